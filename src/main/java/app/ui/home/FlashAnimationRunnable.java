/*
 * Plays the flash animation on the source icon and on four flash icons at once. Half a second
 * later it adds one to both the on-screen battery count and the stored "electric_battery" value,
 * then hides the flash view.
 */
package app.ui.home;

import android.view.View;

import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.view.BatteryView;
import com.gallatia.paperwallfree.ui.view.FlashView;

public final class FlashAnimationRunnable implements Runnable { public final FlashView flashView;

public FlashAnimationRunnable(FlashView flashView) {
    this.flashView = flashView;
}

@Override
public final void run() {
    flashView.playFlashAnimation(flashView.sourceIcon);
    flashView.playFlashAnimation(flashView.flashIconA);
    flashView.playFlashAnimation(flashView.flashIconB);
    flashView.playFlashAnimation(flashView.flashIconC);
    flashView.playFlashAnimation(flashView.flashIconD);

    flashView.batteryView.postDelayed(new Runnable() {
        @Override
        public final void run() {
            BatteryView batteryView = flashView.batteryView;
            // The count is raised before refreshBattery, so the redraw shows the new value.
            batteryView.keyCount++;
            batteryView.refreshBattery();
            flashView.setVisibility(View.GONE);
            SPUtils.setInt("electric_battery", SPUtils.getInt("electric_battery") + 1);
        }
    }, 500);
}}
