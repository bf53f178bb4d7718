package callbacks;

import android.animation.ValueAnimator;

/**
 * Starts the splash progress animator once its delay has passed.
 */
public final class DelayedStartRunnable implements Runnable {
    public final ValueAnimator animator;

    public DelayedStartRunnable(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.start();
    }
}
