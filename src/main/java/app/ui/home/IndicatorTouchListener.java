package app.ui.home;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;

/**
 * Marks a snap as pending when the user touches the indicator, so the scroll that follows ends on
 * a centered marker. The touch itself goes on to the list.
 */
public final class IndicatorTouchListener implements View.OnTouchListener {
    public final HomeIndicator indicator;

    public IndicatorTouchListener(HomeIndicator indicator) {
        this.indicator = indicator;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        indicator.pendingSnap = true;
        return false;
    }
}
