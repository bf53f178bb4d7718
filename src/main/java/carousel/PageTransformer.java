package carousel;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Called for each attached child after every full layout and scroll step, when one is set.
 */
public interface PageTransformer {

    /**
     * @param x           the offset of the page's center from the center of the parent, measured in
     *                    item sizes (item plus spacing); negative before the center, positive after it
     * @param orientation {@code 0} for horizontal, {@code 1} for vertical
     */
    void transformPage(@NonNull View page, float x, int orientation);
}
