package event;

/**
 * Marker for what a game object posts to the others through the engine. The handlers cast it to
 * MyGameEvent.
 */
public interface GameEvent {
}
