package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that {@link OptionList} names by type only. Its fields are not in the tree, so it is
 * written as a message with none.
 */
public final class OptionEntry extends GeneratedMessageLite<OptionEntry, OptionEntry.OptionEntryBuilder> implements MessageLiteOrBuilder {
    public static final OptionEntry DEFAULT_INSTANCE = new OptionEntry();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser<OptionEntry> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionEntry.class, DEFAULT_INSTANCE);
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
                return new OptionEntryBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new OptionEntry();
            case GET_PARSER:
                synchronized (OptionEntry.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                    return PARSER;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static final class OptionEntryBuilder extends GeneratedMessageLite.Builder<OptionEntry, OptionEntryBuilder> implements MessageLiteOrBuilder {
        public OptionEntryBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
