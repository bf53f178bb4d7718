/*
 * Protobuf-lite message with two nested message types: EnvelopeValue, whose layout describes a
 * oneof choosing among nine option messages, and SessionData, whose layout lists session fields
 * behind a presence bit field. Each of the three types follows the same pattern: a default
 * instance registered in a static block, a dynamicMethod the runtime calls for defaults, builders,
 * new instances, layout and parser, and a builder seeded from the default instance. The outer
 * message's layout names two fields, sharedData_ and payload_. Each type creates its parser on the
 * first request and then reuses it.
 */
package proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DataEnvelope extends GeneratedMessageLite<DataEnvelope, DataEnvelope.DataEnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final class EnvelopeValue extends GeneratedMessageLite<EnvelopeValue, EnvelopeValue.EnvelopeValueBuilder> implements MessageLiteOrBuilder {
        public static final EnvelopeValue DEFAULT_INSTANCE;
        public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

        static {
            // Registered at class load so the runtime can resolve the EnvelopeValue default
            // instance by class.
            EnvelopeValue env = new EnvelopeValue();
            DEFAULT_INSTANCE = env;
            GeneratedMessageLite.registerDefaultInstance(EnvelopeValue.class, env);
        }

        public EnvelopeValue() {
        }

        public static EnvelopeValue.EnvelopeValueBuilder newBuilder() {
            // createBuilder routes through dynamicMethod with NEW_BUILDER, and that case returns
            // an EnvelopeValueBuilder, which matches this cast.
            return (EnvelopeValue.EnvelopeValueBuilder) EnvelopeValue.DEFAULT_INSTANCE.createBuilder();
        }

        @Override  // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case GET_DEFAULT_INSTANCE: {
                    return EnvelopeValue.DEFAULT_INSTANCE;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Reporting 1 marks the message as always initialized, so the runtime skips
                    // any required-field check; the matching SET request below is ignored.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    // value_ holds the current oneof option and valueCase_ records which one is
                    // set; the nine classes that follow are the option message types, read in
                    // order alongside the field layout, so reordering them changes which case maps
                    // to which class.
                    Object[] objects = {"value_", "valueCase_", EnvelopeOption01.class, EnvelopeOption02.class, EnvelopeOption03.class, EnvelopeOption04.class, EnvelopeOption05.class, EnvelopeOption06.class, EnvelopeOption07.class, EnvelopeOption08.class, EnvelopeOption09.class};
                    return newMessageInfo(EnvelopeValue.DEFAULT_INSTANCE, "", objects);
                }
                case NEW_BUILDER: {
                    return new EnvelopeValue.EnvelopeValueBuilder();
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new EnvelopeValue();
                }
                case GET_PARSER: {
                    GeneratedMessageLite.DefaultInstanceBasedParser parser = EnvelopeValue.PARSER;
                    if(parser == null) {
                        // The volatile PARSER plus the second read inside the lock lets only one
                        // thread create the parser, while later callers skip the lock.
                        synchronized(EnvelopeValue.class) {
                            parser = EnvelopeValue.PARSER;
                            if(parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EnvelopeValue.DEFAULT_INSTANCE);
                                EnvelopeValue.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            }

            // Any MethodToInvoke not listed above is rejected.
            throw new UnsupportedOperationException();
        }

        public static final class EnvelopeValueBuilder extends GeneratedMessageLite.Builder<EnvelopeValue, EnvelopeValue.EnvelopeValueBuilder> implements MessageLiteOrBuilder {
            public EnvelopeValueBuilder() {
                // The builder copies from the default instance, so every field of a new builder
                // starts at its default value.
                super(EnvelopeValue.DEFAULT_INSTANCE);
            }
        }

    }

    public static final class SessionData extends GeneratedMessageLite<SessionData, SessionData.SessionDataBuilder> implements MessageLiteOrBuilder {
        public static final SessionData DEFAULT_INSTANCE;
        public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

        static {
            // Registered during class initialization, before any SessionData can be built or
            // parsed.
            SessionData sessionData = new SessionData();
            DEFAULT_INSTANCE = sessionData;
            GeneratedMessageLite.registerDefaultInstance(SessionData.class, sessionData);
        }

        public SessionData() {
            ByteString emptyBytes = ByteString.EMPTY;
        }

        @Override  // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case GET_DEFAULT_INSTANCE: {
                    return SessionData.DEFAULT_INSTANCE;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    // bitField0_ comes first and records which optional fields are present; the
                    // rest are read by position along with the field layout, so entries must not
                    // be dropped or reordered.
                    Object[] objects = {"bitField0_", "sessionToken_", "timestamps_", "", "developerConsent_", "", "currentState_", "testData_", "appStartTime_", "sdkStartTime_"};
                    return newMessageInfo(SessionData.DEFAULT_INSTANCE, "", objects);
                }
                case NEW_BUILDER: {
                    return new SessionData.SessionDataBuilder();
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new SessionData();
                }
                case GET_PARSER: {
                    GeneratedMessageLite.DefaultInstanceBasedParser parser = SessionData.PARSER;
                    if(parser == null) {
                        // This uses the same double-checked locking as the other parsers: one
                        // thread builds the SessionData parser, and later calls return the cached
                        // one without locking.
                        synchronized(SessionData.class) {
                            parser = SessionData.PARSER;
                            if(parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SessionData.DEFAULT_INSTANCE);
                                SessionData.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                }
            }

            throw new UnsupportedOperationException();
        }

        public static final class SessionDataBuilder extends GeneratedMessageLite.Builder<SessionData, SessionData.SessionDataBuilder> implements MessageLiteOrBuilder {
            public SessionDataBuilder() {
                // New SessionData builders start from the registered default instance.
                super(SessionData.DEFAULT_INSTANCE);
            }
        }

    }

    public static final DataEnvelope DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    static {
        // The outer default instance is registered when DataEnvelope is initialized; the nested
        // classes initialize separately, on their own first use.
        DataEnvelope dataEnvelope = new DataEnvelope();
        DEFAULT_INSTANCE = dataEnvelope;
        GeneratedMessageLite.registerDefaultInstance(DataEnvelope.class, dataEnvelope);
    }

    public DataEnvelope() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return DataEnvelope.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // The outer layout lists sharedData_ and payload_ by position, with no class
                // entries after them, unlike the repeated and oneof layouts above.
                Object[] objects = {"sharedData_", "payload_"};
                return newMessageInfo(DataEnvelope.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new DataEnvelope.DataEnvelopeBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new DataEnvelope();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = DataEnvelope.PARSER;
                if(parser == null) {
                    // Locks on DataEnvelope.class, which is separate from the nested types' locks,
                    // so creating this parser never waits on theirs.
                    synchronized(DataEnvelope.class) {
                        parser = DataEnvelope.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DataEnvelope.DEFAULT_INSTANCE);
                            DataEnvelope.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Requests outside the handled cases end in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public static final class DataEnvelopeBuilder extends GeneratedMessageLite.Builder<DataEnvelope, DataEnvelope.DataEnvelopeBuilder> implements MessageLiteOrBuilder {
        public DataEnvelopeBuilder() {
            // Seeded from the default instance, so a new DataEnvelopeBuilder starts with default
            // field values.
            super(DataEnvelope.DEFAULT_INSTANCE);
        }
    }

}
