package com.gallatia.paperwallfree.http.bean;

import java.util.List;

/**
 * The levels that give free boosters, and which.
 */
public final class RewardPropBean {

    public static final class RewardPropData {
        public int level;
        public List<PropsData> props;
    }

    public static final class PropsData {
        /** 1 colour ball, 2 fireball, 3 bomb. */
        public int type;
    }
}
