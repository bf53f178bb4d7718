package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that {@link DataEnvelope.EnvelopeValue} names by type only. Its fields are not in the tree, so it is
 * written as a message with none.
 */
public final class EnvelopeOption08 extends GeneratedMessageLite<EnvelopeOption08, EnvelopeOption08.EnvelopeOption08Builder> implements MessageLiteOrBuilder {
    public static final EnvelopeOption08 DEFAULT_INSTANCE = new EnvelopeOption08();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser<EnvelopeOption08> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EnvelopeOption08.class, DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // No flags and no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_BUILDER:
                return new EnvelopeOption08Builder();
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeOption08();
            case GET_PARSER:
                synchronized (EnvelopeOption08.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                    return PARSER;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static final class EnvelopeOption08Builder extends GeneratedMessageLite.Builder<EnvelopeOption08, EnvelopeOption08Builder> implements MessageLiteOrBuilder {
        public EnvelopeOption08Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
