/*
 * Registered as an update listener, it rewrites the given text view on every animation frame.
 */
package callbacks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.TextView;

/**
 * Shows the splash progress animator's value as a percentage.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Activity activity;
    public final TextView textView;
    public final ValueAnimator animator;

    public ProgressUpdateListener(Activity activity, TextView textView, ValueAnimator animator) {
        this.activity = activity;
        this.textView = textView;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the stored animator rather than the callback argument; an Integer value of 42
        // shows as "42%", while a float value would show its decimals.
        textView.setText(animator.getAnimatedValue() + "%");
    }
}
