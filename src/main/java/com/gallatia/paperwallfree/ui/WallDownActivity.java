/*
 * Shows the wallpaper at the "image_id" address through Glide, and fetches the same address a
 * second time as a bitmap on a worker thread into wallBitmap. The pulsing download label hands the
 * level from "wall_level" and the progress bar to WallDownloadClickListener. DownloadAdCallback
 * reacts to the rewarded ad's load result, and saveImage writes wallBitmap into the media store
 * with a toast.
 */
package com.gallatia.paperwallfree.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ads.RewardedAdRouter;
import app.ui.download.WallDownloadClickListener;
import app.ui.download.WallPermissionCallback;

import com.bumptech.glide.Glide;
import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;

/**
 * The wallpaper counterpart of AvatarDownActivity: shows the wallpaper named by the "image_id"
 * extra and, after a rewarded ad, saves it to the gallery.
 */
public class WallDownActivity extends BaseActivity {

    public TextView downloadText;
    /** Set once the wallpaper is saved; a second save only shows a toast. */
    public boolean imageSaved;
    /**
     * Filled by the background thread started in onCreate; until that get() returns, or if it
     * throws, the field stays null.
     */
    public Bitmap wallBitmap;

    /**
     * MediaStore.Images.Media.insertImage adds the bitmap to the gallery under the given title
     * with an empty description; any exception is swallowed, so a failed save shows no toast.
     */
    public final void saveImage(String title) {
        if (!imageSaved) {
            try {
                Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), wallBitmap, title, ""));
                Toast.makeText(this, getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else Toast.makeText(this, R.string.saved_str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wall_down);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        downloadText = findViewById(R.id.tv_status);
        // Two animators, one per axis, each shrink the label to 80% and back over one second and
        // repeat forever, which gives a pulse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(downloadText, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(downloadText, "scaleY", 1f, 0.8f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        animator2.setDuration(1000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.start();
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ImageView imageView = findViewById(R.id.iv_wall);
        String imageId = getIntent().getStringExtra("image_id");
        // -1 when the extra is missing; the value is passed to the click listener unchanged.
        int wallLevel = getIntent().getIntExtra("wall_level", -1);
        // The bitmap to save is fetched apart from the one displayed.
        new Thread(() -> {
            try {
                // submit().get() blocks until the bitmap is ready, which is why this runs off the
                // main thread.
                wallBitmap = Glide.with(imageView).asBitmap().load(imageId).submit().get();
            } catch (Exception ignored) {
            }
        }).start();
        Glide.with(imageView).load(imageId).into(imageView);
        downloadText.setOnClickListener(new WallDownloadClickListener(this, wallLevel, progressBar));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The same flags are set again in onWindowFocusChanged, so system UI changes made while
        // the window had no focus are undone when it gets focus back.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * The rewarded ad's load result: the spinner goes and the label comes back either way; a
     * loaded ad is shown, and WallPermissionCallback saves the wallpaper when it closes.
     */
    public static final class DownloadAdCallback implements RewardedAdRouter.RewardedLoadCallback {
        public final WallDownActivity activity;
        public final ProgressBar progressBar;

        public DownloadAdCallback(WallDownActivity activity, ProgressBar progressBar) {
            this.activity = activity;
            this.progressBar = progressBar;
        }

        @Override
        public void onAdLoadSuccess() {
            progressBar.setVisibility(View.GONE);
            activity.downloadText.setText(R.string.download_4k);
            // The event is reported only after a successful load, right before the show request.
            AdjustReportUtils.reportFirebase("ad_batterykey_exp");
            RewardedAdRouter.getInstance().showRewardedAd(activity, new WallPermissionCallback(activity));
        }

        @Override
        public void onAdFailed() {
            progressBar.setVisibility(View.GONE);
            activity.downloadText.setText(R.string.download_4k);
        }
    }
}
