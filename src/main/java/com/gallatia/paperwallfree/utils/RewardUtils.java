/*
 * Answers reward questions from shared static lists: rewardPropsLevels links levels to prop types,
 * and rewardLevels holds the wall levels that count as rewards. Each lookup scans in list order
 * and falls back to 0 or false.
 */
package com.gallatia.paperwallfree.utils;

import com.gallatia.paperwallfree.http.bean.RewardPropBean;

import java.util.ArrayList;
import java.util.List;

public enum RewardUtils {
    ;

    public static List<Integer> rewardLevels = new ArrayList<>();
    public static List<String> walls = new ArrayList<>();
    public static List<RewardPropBean.RewardPropData> rewardPropsLevels = new ArrayList<>();

    /**
     * Returns the level of the first entry whose props include the type, or 0 when no entry does.
     */
    public static int getPropLevel(int type){
        for (RewardPropBean.RewardPropData rewardPropData : rewardPropsLevels) {
            if (rewardPropData.props.size() > 0) {
                for (RewardPropBean.PropsData propsData : rewardPropData.props) {
                    if (type == propsData.type) {
                        return rewardPropData.level;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Entries at the level with empty props are passed over, and the first prop of the next
     * matching entry gives the type.
     */
    public static int getPropType(int level) {
        int type = 0;
        for (RewardPropBean.RewardPropData rewardPropData : rewardPropsLevels) {
            if (level == rewardPropData.level) {
                List<RewardPropBean.PropsData> props = rewardPropData.props;
                if (props.size() > 0) {
                    type = props.get(0).type;
                    break;
                }
            }
        }
        return type;
    }

    public static boolean isRewardProp(int level) {
        boolean rewardProp = false;
        for (RewardPropBean.RewardPropData rewardPropData : rewardPropsLevels) {
            // A level match counts even when that entry has no props.
            if (rewardPropData.level == level) {
                rewardProp = true;
                break;
            }
        }
        return rewardProp;
    }

    public static boolean isRewardWallLevel(int wallLevel) {
        return rewardLevels.contains(wallLevel);
    }

}
