/*
 * While running, asks the game view to redraw through postInvalidate every 16 ms, about 60 times a
 * second. It skips frames while either this thread or the engine is paused, or while no view is
 * attached.
 */
package engine;

/**
 * The redraw thread: asks the GameView to draw about 60 times a second.
 */
public final class AnimationThread extends Thread {

    public final GameEngine engine;
    public volatile boolean running;
    public volatile boolean paused;

    public AnimationThread(GameEngine engine) {
        super("game-draw");
        this.engine = engine;
    }

    @Override
    public void run() {
        while (running) {
            if (!paused && !engine.paused && engine.context.view != null) {
                engine.context.view.postInvalidate();
            }
            try {
                Thread.sleep(16L);
            } catch (InterruptedException e) {
                // An interrupt ends the thread at once, even if running is still set.
                return;
            }
        }
    }
}
