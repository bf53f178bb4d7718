/*
 * Protobuf-lite message whose layout lists timestamp_ and sessionTimestamp_. newBuilder asks the
 * default instance for a builder, which dynamicMethod supplies, and parsing goes through a parser
 * created once and then shared. The static default instance must be registered before either is
 * requested.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionTimestamps extends GeneratedMessageLite<SessionTimestamps, SessionTimestamps.SessionTimestampsBuilder> implements MessageLiteOrBuilder {
    public static final SessionTimestamps DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public com.google.protobuf.UnknownFieldSetLite unknownFields;

    static {
        // Registered at class load so builders and the parser can start from it.
        SessionTimestamps sessionTimestamps = new SessionTimestamps();
        DEFAULT_INSTANCE = sessionTimestamps;
        GeneratedMessageLite.registerDefaultInstance(SessionTimestamps.class, sessionTimestamps);
    }

    public SessionTimestamps() {
    }

    public static SessionTimestamps.SessionTimestampsBuilder newBuilder() {
        // createBuilder calls back into dynamicMethod with NEW_BUILDER, which returns a
        // SessionTimestampsBuilder, matching this cast.
        return (SessionTimestamps.SessionTimestampsBuilder) SessionTimestamps.DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return SessionTimestamps.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // A value of 1 means the message always counts as initialized; the SET request
                // below is ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // Names are read by position together with the field layout, so reordering them
                // would swap which field each slot describes.
                Object[] objects = {"timestamp_", "sessionTimestamp_"};
                return newMessageInfo(SessionTimestamps.DEFAULT_INSTANCE, "", objects);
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
                    // The lock with a second null check ensures only one parser is created, even
                    // when threads race on the first call.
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

        // Any other request type is unsupported.
        throw new UnsupportedOperationException();
    }

    public static final class SessionTimestampsBuilder extends GeneratedMessageLite.Builder<SessionTimestamps, SessionTimestamps.SessionTimestampsBuilder> implements MessageLiteOrBuilder {
        public SessionTimestampsBuilder() {
            super(SessionTimestamps.DEFAULT_INSTANCE);
        }
    }

}
