/*
 * Smooth-scrolls the indicator's RecyclerView to a target that depends on paddingCount and on the
 * direction of travel. It then marks the index selected in the adapter and sets the home banner to
 * the matching page. selectedIndex is updated last, so each run compares against the index of the
 * run before.
 */
package app.ui.home;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.RewardedInterstitialEarnedListener;
import app.home.HomeFragment;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;

/** Scrolls the indicator to the chosen index and syncs the adapter and the listener's page. */
public final class ScrollToIndexRunnable implements Runnable {
    public final HomeIndicator indicator;
    public final int index;

    public ScrollToIndexRunnable(HomeIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public final void run() {
        ((LinearLayoutManager) indicator.recyclerView.getLayoutManager()).findViewByPosition(index);
        Log.i("ccb",
            "\u6ed1\u52a8\u540e\u4e2d\u95f4View\u7684\u7d22\u5f15: " + index);

        try {
            // Moving right, the target is index + paddingCount - 1; e.g. with paddingCount 6,
            // index 20 scrolls to 25. Moving left, index 8 scrolls to 3, and index 6 or below
            // scrolls to 0.
            if (index > indicator.selectedIndex) {
                indicator.recyclerView.smoothScrollToPosition(
                    index + indicator.paddingCount - 1);
            } else {
                int targetPosition = index - indicator.paddingCount;
                if (targetPosition - 1 < 0) {
                    indicator.recyclerView.smoothScrollToPosition(0);
                } else {
                    indicator.recyclerView.smoothScrollToPosition(
                        targetPosition + 1);
                }
            }
        } catch (Exception ignored) {
        }

        // Subtracting the leading padding turns a list index into a banner page, e.g. 20 - 6 = 14.
        int adjustedIndex = index - indicator.paddingCount;
        indicator.indicatorAdapter.selectedPosition = index;
        indicator.indicatorAdapter.notifyDataSetChanged();

        HomeIndicator.SelectItemListener selectItemListener
            = indicator.selectListener;
        if (selectItemListener != null) {
            ((HomeFragment) ((RewardedInterstitialEarnedListener) selectItemListener).owner)
                .banner.setCurrentItem(adjustedIndex);
        }
        indicator.selectedIndex = index;
    }
}
