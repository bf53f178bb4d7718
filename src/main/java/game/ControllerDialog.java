/*
 * Game-over popup pushed by showGameOver(); it keeps a reference to the controller that pushed it.
 */
package game;

import app.popup.GameOverPopup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class ControllerDialog extends GameOverPopup {
    public final BubbleGameController controller;

    public ControllerDialog(final BubbleGameController controller, final GameActivity gameActivity) {
        super(gameActivity);
        this.controller = controller;
    }
}
