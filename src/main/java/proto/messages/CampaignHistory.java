/*
 * Protobuf-lite message holding two repeated lists of CampaignEntry messages. The runtime drives
 * every operation through dynamicMethod, which returns the shared default instance, a fresh
 * builder or instance, the field layout, or a parser created on first use. The static default
 * instance has to exist before any of those requests is made.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CampaignHistory extends GeneratedMessageLite<CampaignHistory, CampaignHistory.CampaignHistoryBuilder> implements MessageLiteOrBuilder {
    public static final CampaignHistory DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public com.google.protobuf.Internal.ProtobufList<CampaignEntry> shownCampaigns;
    public com.google.protobuf.Internal.ProtobufList<CampaignEntry> loadedCampaigns;

    static {
        // Created and registered during class initialization so the runtime can find the default
        // instance by class before any build or parse.
        CampaignHistory campaignHistory = new CampaignHistory();
        DEFAULT_INSTANCE = campaignHistory;
        GeneratedMessageLite.registerDefaultInstance(CampaignHistory.class, campaignHistory);
    }

    public CampaignHistory() {
        // emptyProtobufList returns an unmodifiable empty list, so both fields share that one
        // object and hold nothing until a new list is assigned.
        this.loadedCampaigns = emptyProtobufList();
        this.shownCampaigns = this.loadedCampaigns;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return CampaignHistory.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // Each repeated field name is followed by its element class; the runtime reads
                // these entries by position, so their order matters.
                Object[] objects = {"loadedCampaigns_", CampaignEntry.class, "shownCampaigns_", CampaignEntry.class};
                return newMessageInfo(CampaignHistory.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new CampaignHistory.CampaignHistoryBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CampaignHistory();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = CampaignHistory.PARSER;
                if(parser == null) {
                    // The second read under the lock keeps two racing threads from each creating
                    // and publishing a parser.
                    synchronized(CampaignHistory.class) {
                        parser = CampaignHistory.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(CampaignHistory.DEFAULT_INSTANCE);
                            CampaignHistory.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static final class CampaignHistoryBuilder extends GeneratedMessageLite.Builder<CampaignHistory, CampaignHistory.CampaignHistoryBuilder> implements MessageLiteOrBuilder {
        public CampaignHistoryBuilder() {
            super(CampaignHistory.DEFAULT_INSTANCE);
        }
    }

}
