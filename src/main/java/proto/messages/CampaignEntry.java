package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that {@link CampaignHistory} names by type only. Its fields are not in the tree, so it is
 * written as a message with none.
 */
public final class CampaignEntry extends GeneratedMessageLite<CampaignEntry, CampaignEntry.CampaignEntryBuilder> implements MessageLiteOrBuilder {
    public static final CampaignEntry DEFAULT_INSTANCE = new CampaignEntry();
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser<CampaignEntry> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CampaignEntry.class, DEFAULT_INSTANCE);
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
                return new CampaignEntryBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new CampaignEntry();
            case GET_PARSER:
                synchronized (CampaignEntry.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                    return PARSER;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static final class CampaignEntryBuilder extends GeneratedMessageLite.Builder<CampaignEntry, CampaignEntryBuilder> implements MessageLiteOrBuilder {
        public CampaignEntryBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
