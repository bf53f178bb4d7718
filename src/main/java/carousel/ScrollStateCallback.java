package carousel;

/**
 * Told by {@link CarouselLayoutManager.ScrollListener} each time the carousel's scroll state changes
 * or settles.
 */
public interface ScrollStateCallback {
    void onChanged();
}
