/*
 * Scrolls the indicator to position paddingCount, which in the list IndicatorLayoutListener builds
 * is the label "0" just after the leading nulls.
 */
package app.ui.home;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;

public final class ScrollToMiddleRunnable implements Runnable {

    public final HomeIndicator indicator;

    public ScrollToMiddleRunnable(HomeIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        indicator.scrollToPosition(indicator.paddingCount);
    }
}
