/*
 * Robolectric tests of two static helpers. RewardUtils answers questions from lists assigned
 * straight into its static fields. PaperLockedUtils keeps unlocked paper ids in shared
 * preferences. The first test sets the lists and checks each lookup; the second adds ids, then
 * reads back both the stored string and the parsed list.
 */
package com.gallatia.paperwallfree.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.RewardPropBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAndPaperUtilsTest {

    private static RewardPropBean.RewardPropData level(int level, int... types) {
        RewardPropBean.RewardPropData data = new RewardPropBean.RewardPropData();
        data.level = level;
        data.props = new ArrayList<>();
        for (int type : types) {
            RewardPropBean.PropsData prop = new RewardPropBean.PropsData();
            prop.type = type;
            data.props.add(prop);
        }
        return data;
    }

    @Test
    public void propLookupsFollowTheLevelList() {
        // Level 4 appears twice, first with no props, and type 1 appears at levels 7 and 9. So
        // getPropLevel(1) gives 7 as the earlier match, and getPropType(4) has to pass over the
        // empty entry to reach type 2.
        RewardUtils.rewardPropsLevels = new ArrayList<>(List.of(level(4), level(4, 2), level(7, 3, 1), level(9, 1)));
        // The first level holding a type; 0 when none does.
        assertEquals(7, RewardUtils.getPropLevel(1));
        assertEquals(0, RewardUtils.getPropLevel(5));
        // An empty entry of a level is skipped; only the first prop counts.
        assertEquals(2, RewardUtils.getPropType(4));
        assertEquals(3, RewardUtils.getPropType(7));
        assertEquals(0, RewardUtils.getPropType(5));
        assertTrue(RewardUtils.isRewardProp(4));
        assertFalse(RewardUtils.isRewardProp(5));

        RewardUtils.rewardLevels = new ArrayList<>(List.of(3, 7));
        assertTrue(RewardUtils.isRewardWallLevel(7));
        assertFalse(RewardUtils.isRewardWallLevel(4));
    }

    @Test
    public void unlockedPapersKeepOrderWithoutRepeats() {
        // With nothing saved yet, the getter returns null rather than an empty list.
        assertNull(PaperLockedUtils.getUnLockedPapers());
        PaperLockedUtils.setUnLockedPaper(3);
        PaperLockedUtils.setUnLockedPaper(7);
        PaperLockedUtils.setUnLockedPaper(3);
        PaperLockedUtils.setUnLockedPaper(12);
        // The repeated 3 is not stored again. Ids are joined with underscores in the order they
        // were first added, under the key "locked_paper".
        assertEquals("3_7_12", SPUtils.getString("locked_paper"));
        assertEquals(List.of(3, 7, 12), PaperLockedUtils.getUnLockedPapers());
    }
}
