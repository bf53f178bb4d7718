package events;

/**
 * Posted through EventBus when a level's stars are saved; the home tab then unlocks its banner
 * levels up to the stars count.
 */
public final class LevelStarEvent {
}
