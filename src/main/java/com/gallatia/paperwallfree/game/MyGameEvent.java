package com.gallatia.paperwallfree.game;

import event.GameEvent;

/**
 * The events of a bubble level, delivered on the game thread to every attached object.
 */
public enum MyGameEvent implements GameEvent {
    SWITCH_BUBBLE,
    SHOOT_BUBBLE,
    BUBBLE_SHOT,
    BUBBLE_POP,
    COLLECT_ITEM,
    BOOSTER_ADDED,
    BOOSTER_REMOVED,
    BOOSTER_SHOT,
    BOOSTER_CONSUMED,
    ADD_EXTRA_MOVE,
    GAME_WIN,
    GAME_OVER,
    SHOW_WIN_DIALOG,
    LOAD_AD,
    EMIT_CONFETTI
}
