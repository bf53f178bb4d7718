/*
 * Posted on the flash view during a win; it makes the view visible and, 500 ms later, starts its
 * flash animation through the view's batteryView.
 */
package game;

import app.ui.home.FlashAnimationRunnable;

import com.gallatia.paperwallfree.ui.view.FlashView;

public final class FlashShower implements Runnable {
    public final FlashView flashView;

    public FlashShower(FlashView flashView) {
        this.flashView = flashView;
    }

    @Override
    public final void run() {
        // 0 is View.VISIBLE.
        this.flashView.setVisibility(0);
        this.flashView.batteryView.postDelayed(new FlashAnimationRunnable(this.flashView), 500);

    }
}
