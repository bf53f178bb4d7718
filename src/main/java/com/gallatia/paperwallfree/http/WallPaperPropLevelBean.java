package com.gallatia.paperwallfree.http;

import com.gallatia.paperwallfree.http.bean.RewardPropBean;

import java.util.List;

/**
 * Answer of the reward-prop levels request: the levels that give a free booster.
 */
public final class WallPaperPropLevelBean {
    public int code;
    public String msg;
    public Data data;

    public static final class Data {
        public List<RewardPropBean.RewardPropData> level;
    }
}
