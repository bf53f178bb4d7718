package proto.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionTimestamps extends GeneratedMessageLite<SessionTimestamps, SessionTimestamps.SessionTimestampsBuilder> implements cc.m_2 {
    public static final SessionTimestamps DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public com.google.protobuf.i0_2 unknownFields;

    static {
        SessionTimestamps sessionTimestamps = new SessionTimestamps();
        DEFAULT_INSTANCE = sessionTimestamps;
        GeneratedMessageLite.registerDefaultInstance(SessionTimestamps.class, sessionTimestamps);
    }

    public SessionTimestamps() {
    }

    public static SessionTimestamps.SessionTimestampsBuilder newBuilder() {
        return (SessionTimestamps.SessionTimestampsBuilder) SessionTimestamps.DEFAULT_INSTANCE.p();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object q(GeneratedMessageLite.MethodToInvoke method) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return SessionTimestamps.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"timestamp_", "sessionTimestamp_"};
                return new cc.s_2(SessionTimestamps.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new SessionTimestamps.SessionTimestampsBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new SessionTimestamps();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = SessionTimestamps.PARSER;
                if(parser == null) {
                    synchronized(SessionTimestamps.class) {
                        parser = SessionTimestamps.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SessionTimestamps.DEFAULT_INSTANCE);
                            SessionTimestamps.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static final class SessionTimestampsBuilder extends GeneratedMessageLite.Builder<SessionTimestamps, SessionTimestamps.SessionTimestampsBuilder> implements cc.m_2 {
        public SessionTimestampsBuilder() {
            super(SessionTimestamps.DEFAULT_INSTANCE);
        }
    }

}
