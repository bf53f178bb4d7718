/*
 * Protobuf-lite message whose layout lists loadTimeoutMs_ and showTimeoutMs_, with a default
 * instance registered at class load, a builder seeded from it and a parser built on first request,
 * all served through dynamicMethod.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeoutConfig extends GeneratedMessageLite<TimeoutConfig, TimeoutConfig.TimeoutConfigBuilder> implements MessageLiteOrBuilder {
    public static final TimeoutConfig DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    static {
        // The static block runs once, so DEFAULT_INSTANCE is the single shared default that every
        // builder and parser in this class uses.
        TimeoutConfig timeoutConfig = new TimeoutConfig();
        DEFAULT_INSTANCE = timeoutConfig;
        GeneratedMessageLite.registerDefaultInstance(TimeoutConfig.class, timeoutConfig);
    }

    public TimeoutConfig() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return TimeoutConfig.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // The two names are read in order, so swapping them would swap which field each
                // layout slot describes.
                Object[] objects = {"loadTimeoutMs_", "showTimeoutMs_"};
                return newMessageInfo(TimeoutConfig.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new TimeoutConfig.TimeoutConfigBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new TimeoutConfig();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = TimeoutConfig.PARSER;
                if(parser == null) {
                    // Checking PARSER again under the class lock keeps a second thread from
                    // replacing a parser that was just published.
                    synchronized(TimeoutConfig.class) {
                        parser = TimeoutConfig.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(TimeoutConfig.DEFAULT_INSTANCE);
                            TimeoutConfig.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Requests not handled above end in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public static final class TimeoutConfigBuilder extends GeneratedMessageLite.Builder<TimeoutConfig, TimeoutConfig.TimeoutConfigBuilder> implements MessageLiteOrBuilder {
        public TimeoutConfigBuilder() {
            // New builders begin from the default instance, so both fields start at their default
            // values.
            super(TimeoutConfig.DEFAULT_INSTANCE);
        }
    }

}
