package engine;

/**
 * The update thread: steps the engine by the time that passed, about 200 times a second.
 */
public final class TimerThread extends Thread {

    public final GameEngine engine;
    public volatile boolean running;
    public volatile boolean paused;

    public TimerThread(GameEngine engine) {
        super("game-update");
        this.engine = engine;
    }

    @Override
    public void run() {
        long last = System.nanoTime() / 1000000L;
        while (running) {
            long now = System.nanoTime() / 1000000L;
            if (paused || engine.paused || engine.clockReset) {
                engine.clockReset = false;
                last = now;
            } else if (now > last) {
                // a long stall (debugger, background) is not played back at once
                engine.update(Math.min(now - last, 100L));
                last = now;
            }
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
