package audio;

/**
 * A key the sound manager plays (MySoundEvent).
 */
public interface SoundEvent {
}
