package com.gallatia.paperwallfree.level;

import com.gallatia.paperwallfree.R;

/**
 * A level's goal: pop the bubbles, or collect the items.
 */
public enum LevelType {
    POP_BUBBLE(R.mipmap.target_pop),
    COLLECT_ITEM(R.mipmap.target_collect);

    private final int targetDrawableId;

    LevelType(int targetDrawableId) {
        this.targetDrawableId = targetDrawableId;
    }

    public int getTargetDrawableId() {
        return targetDrawableId;
    }
}
