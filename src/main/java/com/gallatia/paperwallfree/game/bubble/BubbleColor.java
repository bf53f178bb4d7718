/*
 * Each constant carries five drawable ids fixed at construction: the bubble itself, its score
 * label, its sparkle, its bonus score label and its aim-line dot. Constants given only a bubble
 * picture share a neutral set of score, sparkle and dot art through the one-argument constructor,
 * while the four shot colours bring their own tinted set.
 */
package com.gallatia.paperwallfree.game.bubble;

import com.gallatia.paperwallfree.R;

/**
 * What a board cell holds, with the pictures for each. PURPLE is drawn with the red art.
 */
public enum BubbleColor {
    BLANK(R.mipmap.bubble_blank),
    DUMMY(R.mipmap.bubble_blank),
    BLUE(R.drawable.bubble_blue, R.mipmap.score_blue, R.mipmap.sparkle_blue, R.mipmap.bonus_score_blue, R.mipmap.dot_blue),
    GREEN(R.drawable.bubble_green, R.mipmap.score_green, R.mipmap.sparkle_green, R.mipmap.bonus_score_green, R.mipmap.dot_green),
    PURPLE(R.drawable.bubble_red, R.mipmap.score_red, R.mipmap.sparkle_red, R.mipmap.bonus_score_red, R.mipmap.dot_red),
    YELLOW(R.drawable.bubble_yellow, R.mipmap.score_yellow, R.mipmap.sparkle_yellow, R.mipmap.bonus_score_yellow, R.mipmap.dot_yellow),
    LOCKED(R.mipmap.bubble_ice),
    OBSTACLE(R.mipmap.bubble_wood),
    LARGE_OBSTACLE(R.mipmap.bubble_large_wood_01),
    ITEM(R.mipmap.bubble_nut),
    LARGE_ITEM(R.mipmap.bubble_large_nut);

    private final int drawableId;
    private final int scoreDrawableId;
    private final int fireworkDrawableId;
    private final int bonusScoreDrawableId;
    private final int dotDrawableId;

    /**
     * Chains to the full constructor with the neutral art, so BLANK, DUMMY, LOCKED and the
     * obstacle and item cells all get score_bgs for both score pictures, the plain sparkle and the
     * white dot.
     */
    BubbleColor(int drawableId) {
        this(drawableId, R.mipmap.score_bgs, R.mipmap.sparkle, R.mipmap.score_bgs, R.mipmap.dot_white);
    }

    BubbleColor(int drawableId, int scoreDrawableId, int fireworkDrawableId, int bonusScoreDrawableId,
            int dotDrawableId) {
        this.drawableId = drawableId;
        this.scoreDrawableId = scoreDrawableId;
        this.fireworkDrawableId = fireworkDrawableId;
        this.bonusScoreDrawableId = bonusScoreDrawableId;
        this.dotDrawableId = dotDrawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getScoreDrawableId() {
        return scoreDrawableId;
    }

    public int getFireworkDrawableId() {
        return fireworkDrawableId;
    }

    public int getBonusScoreDrawableId() {
        return bonusScoreDrawableId;
    }

    /** The dot of the aim line for a shot of this colour. */
    public int getDotDrawableId() {
        return dotDrawableId;
    }

    /** The four colours a shot can have. */
    public boolean isShotColor() {
        // Compared by identity, as enum constants are singletons; BLANK, DUMMY, LOCKED, both
        // obstacles and both items answer false.
        return BLUE == this || GREEN == this || PURPLE == this || YELLOW == this;
    }
}
