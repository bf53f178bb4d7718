/*
 * Handles rewarded-ad outcomes for the wallpaper screen, and only a failed ad leads to a save.
 * Below Android 10, the image is saved only if write-storage permission is already granted;
 * otherwise the permission is requested. The reward and dismiss callbacks do nothing.
 */
package app.ui.download;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallPermissionCallback implements RewardedAdRouter.RewardedShowCallback {
    private final WallDownActivity activity;

    public WallPermissionCallback(WallDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardEarned() {

    }

    @Override
    public void onAdFailed() {
        // the storage permission is only requested below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Nothing is saved here; the grant result is delivered to the activity under
                // request code 101.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                // The file name is made distinct per millisecond by the current time, and
                // imageSaved is set only after saveImage returns.
                activity.saveImage("image_" + System.currentTimeMillis());
                activity.imageSaved = true;
            }
        } else {
            activity.saveImage("image_" + System.currentTimeMillis());
            activity.imageSaved = true;
        }
    }

    @Override
    public void onAdDismissed() {

    }
}
