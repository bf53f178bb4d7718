/*
 * Runnable queued on the UI thread at the first loss. It pushes a countdown screen, and the end of
 * that countdown restores play while the controller waits in WAITING.
 */
package game;

import com.gallatia.paperwallfree.game.MyGameEvent;

public final class ExtraMoveTask implements Runnable {
    public final BubbleGameController controller;

    public ExtraMoveTask(final BubbleGameController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        final GameScreen.BubbleGameHost countdownDialog = new GameScreen.BubbleGameHost(this.controller.model, this) {
            @Override
            public final void onCountdownEnd() {
                // The retry flag and the game loop are restored first, so the loop is running
                // again when ADD_EXTRA_MOVE re-enables the shooter and boosters.
                ExtraMoveTask.this.controller.canRetry = true;
                ExtraMoveTask.this.controller.context.gameLoop.resume();
                ExtraMoveTask.this.controller.context.gameLoop.refresh();
                ExtraMoveTask.this.controller.sendEvent(MyGameEvent.ADD_EXTRA_MOVE);
            }
        };
        this.controller.model.pushScreen(countdownDialog);
    }
}
