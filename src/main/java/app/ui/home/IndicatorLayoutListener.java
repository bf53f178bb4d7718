/*
 * Runs on the first global layout of the indicator's RecyclerView, because the sizing needs the
 * real width. It builds the item list as 60 labels with paddingCount null entries at each end and
 * installs a LevelAdapter over that list. It then attaches the selection, scroll and touch
 * listeners that keep the indicator in step.
 */
package app.ui.home;

import android.util.Log;
import android.view.ViewTreeObserver;

import app.ads.RewardedRevenueListener;
import app.wallpaper.ui.LevelAdapter;

import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.ui.view.HomeIndicator;

import java.util.ArrayList;

/** Measures the indicator once laid out and populates the level adapter. */
public final class IndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeIndicator indicator;

    public IndicatorLayoutListener(HomeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first stops later layout passes from appending another 60 labels and
        // more padding.
        indicator.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        indicator.startIndex = indicator.recyclerView.getWidth() / 2;
        int width = UiUtils.dip2px(30.0F);
        // Half the number of 30 dp cells that fit, rounded up; e.g. a width of 1080 and a 90 px
        // cell give (12 + 1) / 2 = 6.
        indicator.paddingCount = (indicator.recyclerView.getWidth() / width + 1) / 2;
        Log.d("ccb", new StringBuilder("childViewHalfCount: ")
            .append(indicator.paddingCount).toString());
        if (indicator.itemList == null) {
            indicator.itemList = new ArrayList<>();
        }

        for (int i = 0; 60 > i; ++i) {
            indicator.itemList.add(String.valueOf(i));
        }

        for (int i = 0; i < indicator.paddingCount; ++i) {
            indicator.itemList.add(0, null);
        }

        for (int i = 0; i < indicator.paddingCount; ++i) {
            indicator.itemList.add(null);
        }

        indicator.indicatorAdapter = new LevelAdapter(
            indicator.itemList, indicator.paddingCount);
        indicator.recyclerView.setAdapter(indicator.indicatorAdapter);
        indicator.indicatorAdapter.selectionListener = new RewardedRevenueListener(indicator);
        indicator.recyclerView.addOnScrollListener(new IndicatorScrollListener(indicator));
        indicator.recyclerView.setOnTouchListener(new IndicatorTouchListener(indicator));
    }
}
