package engine;

import event.GameEvent;
import sprite.GameDrawable;

/**
 * A game object. attach() registers it for updates and events and resets it; show() puts it on
 * screen (and keeps it updated while shown). An object only shown, not attached, leaves the update
 * list when hidden and gets onFinish().
 */
public abstract class GameObject {

    public final GameContext context;
    protected boolean attached;
    protected boolean shown;
    boolean registered;

    public GameObject(GameContext context) {
        this.context = context;
    }

    public void attach() {
        attached = true;
        context.engine.register(this);
        onAdd();
        reset();
    }

    public void detach() {
        attached = false;
        if (!shown) {
            context.engine.unregister(this);
        }
        onRemove();
    }

    public void show() {
        shown = true;
        context.engine.register(this);
        if (this instanceof GameDrawable) {
            context.engine.addDrawable((GameDrawable) this);
        }
        onReset();
    }

    public void hide() {
        shown = false;
        if (this instanceof GameDrawable) {
            context.engine.removeDrawable((GameDrawable) this);
        }
        onRecycle();
        if (!attached && registered) {
            context.engine.unregister(this);
            onFinish();
        }
    }

    /**
     * Ends the object: it is detached and onFinish() runs.
     */
    public void finish() {
        detach();
        onFinish();
    }

    /**
     * Takes the object off screen and out of the engine.
     */
    public void recycle() {
        if (shown) {
            hide();
        }
        if (attached) {
            detach();
        }
    }

    public final boolean isAttached() {
        return attached;
    }

    /**
     * Posts an event; it reaches every attached object on the game thread.
     */
    public final void sendEvent(GameEvent event) {
        context.engine.post(event);
    }

    /** Called by the engine with the milliseconds since the last step. */
    public void update(long elapsedMillis) {
        tick(elapsedMillis);
    }

    public void tick(long elapsedMillis) {
    }

    public void onEvent(GameEvent event) {
    }

    /** Set-up run on attach, after onAdd. */
    public void reset() {
    }

    public void onAdd() {
    }

    public void onRemove() {
    }

    /** Run when shown. */
    public void onReset() {
    }

    /** Run when hidden. */
    public void onRecycle() {
    }

    public void onFinish() {
    }
}
