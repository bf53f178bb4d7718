package game;

import app.popup.CountdownDialog;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

/**
 * The level's popups that need to reach the running level.
 */
public final class GameScreen {

    private GameScreen() {
    }

    /** The extra-moves countdown, holding the task that opened it (and so the controller). */
    public static class BubbleGameHost extends CountdownDialog {
        public final ExtraMoveTask host;

        public BubbleGameHost(GameActivity activity, ExtraMoveTask host) {
            super(activity);
            this.host = host;
        }
    }
}
