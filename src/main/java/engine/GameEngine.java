/*
 * Advances a scene and moves its events: one list of objects to update and one of drawables shared
 * with the view, each guarded by its own lock, plus a lock-free event queue any thread can post
 * to. Each update() first delivers queued events, then splits the elapsed time into steps. Each
 * step updates the registered objects, tests collisions, and delivers the events those produced.
 * Last, components that asked for a redraw are refreshed on the UI thread. pause(), resume() and
 * refresh() only set the volatile flags that the update thread reads before its next call.
 */
package engine;

import app.collision.Collidable;

import com.gallatia.paperwallfree.nattery.collision.CollisionType;
import com.gallatia.paperwallfree.nattery.collision.algorithm.CollisionHandler;

import component.GameComponent;
import event.GameEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import sprite.GameDrawable;

/**
 * Runs a scene: the objects to update, the drawables shared with the GameView, collisions and event
 * delivery. TimerThread calls update(); AnimationThread redraws. Tests call update() directly.
 */
public final class GameEngine {

    /** Longest step of one update, so a fast shot cannot pass through a bubble. */
    public static final long MAX_STEP = 2L;

    public final GameContext context;
    public final List<GameDrawable> drawables = new ArrayList<>();
    /**
     * Guarded by its own monitor; each object's registered flag mirrors membership, so register
     * and unregister ignore repeats.
     */
    final List<GameObject> objects = new ArrayList<>();
    final ConcurrentLinkedQueue<GameEvent> events = new ConcurrentLinkedQueue<>();
    public TimerThread timerThread;
    public AnimationThread animationThread;
    /**
     * Read by TimerThread, which skips update() while it is set.
     */
    public volatile boolean paused;
    /** Set by refresh(): the update thread restarts its clock so a pause is not one long step. */
    volatile boolean clockReset;

    public GameEngine(GameContext context) {
        this.context = context;
    }

    final void register(GameObject object) {
        synchronized (objects) {
            if (!object.registered) {
                object.registered = true;
                objects.add(object);
            }
        }
    }

    final void unregister(GameObject object) {
        synchronized (objects) {
            if (object.registered) {
                object.registered = false;
                objects.remove(object);
            }
        }
    }

    final void addDrawable(GameDrawable drawable) {
        synchronized (drawables) {
            // show() can run again on an object already on screen, so each drawable is kept only
            // once.
            if (!drawables.contains(drawable)) {
                drawables.add(drawable);
            }
        }
    }

    final void removeDrawable(GameDrawable drawable) {
        synchronized (drawables) {
            drawables.remove(drawable);
        }
    }

    /**
     * Loops run over a copy, so an object may register or unregister another during its update or
     * event without breaking the iteration.
     */
    private GameObject[] snapshot() {
        synchronized (objects) {
            return objects.toArray(new GameObject[0]);
        }
    }

    /**
     * Queues an event for the attached objects. Safe from any thread.
     */
    public void post(GameEvent event) {
        events.add(event);
    }

    /**
     * Advances the scene by elapsedMillis, in steps of at most MAX_STEP.
     */
    public void update(long elapsedMillis) {
        // Delivering first means events posted between two updates arrive before any object moves.
        deliverEvents();
        long left = elapsedMillis;
        while (left > 0) {
            // For example, update(5) runs steps of 2, 2 and 1 ms; update(0) runs no step but still
            // delivers events and refreshes components.
            long step = Math.min(left, MAX_STEP);
            step(step);
            left -= step;
        }
        refreshComponents();
    }

    private void step(long elapsedMillis) {
        for (GameObject object : snapshot()) {
            // An object unregistered earlier in this pass is still in the copy, so the flag is
            // checked again.
            if (object.registered) {
                object.update(elapsedMillis);
            }
        }
        // Collisions are tested only after every object has moved for this step.
        collide();
        deliverEvents();
    }

    private void collide() {
        // Only solid collidables take part, and each box is brought up to date with the object's
        // current position before any test.
        List<Collidable> targets = new ArrayList<>();
        for (GameObject object : snapshot()) {
            if (object instanceof Collidable && isSolid((Collidable) object)) {
                ((Collidable) object).updateCollisionRect();
                targets.add((Collidable) object);
            }
        }
        for (Collidable active : targets) {
            for (Collidable other : targets) {
                // Checked again on every inner pass because an onCollision call may change the
                // active object's type, visibility or registration.
                if (CollisionType.ACTIVE != active.getCollisionType() || !isSolid(active)) {
                    break;
                }
                // The other object may also have stopped being solid during an earlier collision
                // in this pass.
                if (other == active || !isSolid(other)) {
                    continue;
                }
                if (CollisionHandler.isCollisionsDetected(active, other)) {
                    active.onCollision(other);
                    other.onCollision(active);
                    // onCollision may move the active object, so its box is refreshed before it is
                    // tested against the next object.
                    active.updateCollisionRect();
                }
            }
        }
    }

    /**
     * Solid means it has a collision type other than NONE, has a box, is registered, and, if
     * drawable, is visible.
     */
    private static boolean isSolid(Collidable object) {
        return CollisionType.NONE != object.getCollisionType() && object.getCollisionBox() != null
                && ((GameObject) object).registered
                && (!(object instanceof GameDrawable) || ((GameDrawable) object).isVisible());
    }

    private void deliverEvents() {
        GameEvent event;
        // Events posted by handlers join the queue and are delivered in this same loop, so it ends
        // only when the queue is empty.
        while ((event = events.poll()) != null) {
            for (GameObject object : snapshot()) {
                // Objects that are only shown are updated but receive no events.
                if (object.registered && object.attached) {
                    object.onEvent(event);
                }
            }
        }
    }

    private void refreshComponents() {
        for (GameObject object : snapshot()) {
            if (object instanceof GameComponent && ((GameComponent) object).needsRefresh) {
                final GameComponent component = (GameComponent) object;
                // The flag is cleared before the refresh is queued, so a request made afterwards
                // schedules another refresh.
                component.needsRefresh = false;
                // refreshView touches Android views, which must be changed on the UI thread.
                context.activity.runOnUiThread(component::refreshView);
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        // clockReset is set before paused is cleared, so the update thread restarts its clock
        // instead of counting the pause as elapsed time.
        clockReset = true;
        paused = false;
    }

    /** Same as resume(): the scene runs again from now. */
    public void reset() {
        resume();
    }

    /** Restarts the update clock and redraws the view. */
    public void refresh() {
        clockReset = true;
        if (context.view != null) {
            context.view.postInvalidate();
        }
    }

    /** Same as refresh(). */
    public void stop() {
        refresh();
    }

    /**
     * Ends both threads, if running.
     */
    public void stopThreads() {
        // Clearing running ends the loop; interrupt wakes the thread from its sleep. Nulling the
        // field makes a second call do nothing.
        if (timerThread != null) {
            timerThread.running = false;
            timerThread.interrupt();
            timerThread = null;
        }
        if (animationThread != null) {
            animationThread.running = false;
            animationThread.interrupt();
            animationThread = null;
        }
    }
}
