/*
 * Protobuf-lite message wrapping one repeated list of OptionEntry messages, with a registered
 * default instance, a builder seeded from it and a parser created on first request, all reached
 * through dynamicMethod.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionList extends GeneratedMessageLite<OptionList, OptionList.OptionListBuilder> implements MessageLiteOrBuilder {
    public static final OptionList DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public com.google.protobuf.Internal.ProtobufList<OptionEntry> options;

    static {
        // Registering at class load lets the runtime map OptionList.class to its default instance.
        OptionList optionList = new OptionList();
        DEFAULT_INSTANCE = optionList;
        GeneratedMessageLite.registerDefaultInstance(OptionList.class, optionList);
    }

    public OptionList() {
        // Starts as the unmodifiable empty list, so a new message holds no options until another
        // list is assigned.
        this.options = emptyProtobufList();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return OptionList.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // The repeated field name is paired with OptionEntry.class so the runtime knows
                // which message type to parse for each element.
                Object[] objects = {"options_", OptionEntry.class};
                return newMessageInfo(OptionList.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new OptionList.OptionListBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new OptionList();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = OptionList.PARSER;
                if(parser == null) {
                    // Double-checked locking on the volatile PARSER: once it is set, later calls
                    // return it without taking the lock.
                    synchronized(OptionList.class) {
                        parser = OptionList.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(OptionList.DEFAULT_INSTANCE);
                            OptionList.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Unhandled MethodToInvoke values are rejected here.
        throw new UnsupportedOperationException();
    }

    public static final class OptionListBuilder extends GeneratedMessageLite.Builder<OptionList, OptionList.OptionListBuilder> implements MessageLiteOrBuilder {
        public OptionListBuilder() {
            // Builder state is copied from the default instance, so options start empty.
            super(OptionList.DEFAULT_INSTANCE);
        }
    }

}
