package component;

import engine.GameContext;
import engine.GameObject;

/**
 * A game object with a view on screen: when needsRefresh is set, the engine runs refreshView() on
 * the UI thread. complete() stops its ticking.
 */
public abstract class GameComponent extends GameObject {

    public volatile boolean needsRefresh;
    public boolean completed;

    public GameComponent(GameContext gameContext) {
        super(gameContext);
    }

    @Override
    public void update(long elapsedMillis) {
        if (!completed) {
            tick(elapsedMillis);
        }
    }

    public void complete() {
        completed = true;
    }

    @Override
    public void reset() {
    }

    public abstract void refreshView();
}
