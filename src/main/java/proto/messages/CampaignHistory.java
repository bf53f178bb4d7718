package proto.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class CampaignHistory extends GeneratedMessageLite<CampaignHistory, CampaignHistory.CampaignHistoryBuilder> implements cc.m_2 {
    public static final CampaignHistory DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public com.google.protobuf.p_2.e_2<CampaignEntry> shownCampaigns;
    public com.google.protobuf.p_2.e_2<CampaignEntry> loadedCampaigns;

    static {
        CampaignHistory campaignHistory = new CampaignHistory();
        DEFAULT_INSTANCE = campaignHistory;
        GeneratedMessageLite.registerDefaultInstance(CampaignHistory.class, campaignHistory);
    }

    public CampaignHistory() {
        this.loadedCampaigns = (com.google.protobuf.p_2.e_2<CampaignEntry>) (com.google.protobuf.p_2.e_2) com.google.protobuf.c0_2.v;
        this.shownCampaigns = this.loadedCampaigns;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object q(GeneratedMessageLite.MethodToInvoke method) {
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
                Object[] objects = {"loadedCampaigns_", CampaignEntry.class, "shownCampaigns_", CampaignEntry.class};
                return new cc.s_2(CampaignHistory.DEFAULT_INSTANCE, "", objects);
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

    public static final class CampaignHistoryBuilder extends GeneratedMessageLite.Builder<CampaignHistory, CampaignHistory.CampaignHistoryBuilder> implements cc.m_2 {
        public CampaignHistoryBuilder() {
            super(CampaignHistory.DEFAULT_INSTANCE);
        }
    }

}
