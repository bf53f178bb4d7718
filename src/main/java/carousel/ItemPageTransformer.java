/*
 * Callback that adjusts one page view using its data item and position.
 */
package carousel;

import android.view.View;

public interface ItemPageTransformer<T> {

    void apply(View page, T data, int position);
}
