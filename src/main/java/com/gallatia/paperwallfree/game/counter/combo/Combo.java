/*
 * Maps each combo rating to the drawable resource shown for it.
 */
package com.gallatia.paperwallfree.game.counter.combo;

public enum Combo {
    WOW, GOOD, WONDERFUL;

    public int getDrawableId() {
        switch (this) {
            case WOW:
                return com.gallatia.paperwallfree.R.drawable.inmo_combo_unity_text_1;

            case GOOD:
                return com.gallatia.paperwallfree.R.drawable.inmo_combo_unity_text_3;

            case WONDERFUL:
                return com.gallatia.paperwallfree.R.drawable.inmo_combo_unity_text_4;
        }
        // Reached only if the switch matches no case; Java still requires a return after it.
        return 0;
    }
}
