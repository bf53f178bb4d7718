/*
 * Callback receiving the adapter position CarouselLayoutManager records as selected after
 * scrolling.
 */
package carousel;

public interface OnPageSelectedListener {

    void onPageSelected(int position);
}
