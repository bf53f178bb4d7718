/*
 * Works with IndicatorTouchListener: a touch sets indicator.pendingSnap, and this listener uses up
 * that flag once the list goes idle, moving the indicator to the child that lies at the list's
 * center.
 */
package app.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;

/**
 * When a scroll the user started comes to rest, selects the marker nearest the indicator's center.
 */
public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final HomeIndicator indicator;

    public IndicatorScrollListener(HomeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Dragging and settling fall through, and an idle state only acts when a touch has set the
        // flag.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !indicator.pendingSnap) {
            return;
        }
        // The flag is cleared before the lookup, so each touch leads to at most one snap.
        indicator.pendingSnap = false;
        View center = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
        // When no child sits under the center point, nothing scrolls.
        if (center != null) {
            indicator.scrollToPosition(recyclerView.getChildAdapterPosition(center));
        }
    }
}
