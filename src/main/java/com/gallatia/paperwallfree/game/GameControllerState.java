package com.gallatia.paperwallfree.game;

/**
 * Enumeration used to specify states of {@link GameController}
 */
public enum GameControllerState {
    /**
     * Declaration order fixes ordinal() and values().
     */
    WAITING,
    SHIFT_BUBBLE,
    START_INTRO,
    PLAYER_WIN,
    PLAYER_LOSS,
    BONUS_TIME,
}
