/*
 * Loading screen shown before MainNewActivity. onCreate fires network requests and a background
 * GAID fetch, records the first open time, plays a raw video, spins a progress icon and starts a
 * 0-to-100 progress animation after a one-second delay. The two static helpers take the activity
 * as an argument: loadWallpaperLevels fills the static lists in RewardUtils, and openMainScreen
 * replaces this screen with MainNewActivity.
 */
package com.gallatia.paperwallfree;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.ui.MainNewActivity;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;
import java.util.Objects;

import ads.listeners.EmptyClickListener;
import callbacks.WallpaperLoadCallback;
import callbacks.RewardPropCallback;
import app.home.VideoPreparedListener;
import callbacks.ProgressUpdateListener;
import callbacks.ProgressAnimationListener;
import callbacks.DelayedStartRunnable;

import sound.AppSoundManager;

public class ReLoadActivity extends GameActivity {
    public static final int INITIAL_VALUE;

    // Collects the wallpaper urls and the cumulative wallpaper counts per theme as reward levels.
    /** The loading icon's endless turn, cancelled when the screen is destroyed. */
    public ObjectAnimator rotateAnimator;

    /**
     * Appends without clearing. For themes with 3, 5 and 2 wallpapers, rewardLevels gets 3, 8 and
     * 10, and walls gets the 10 urls in theme order. A null bean adds nothing.
     */
    public static void loadWallpaperLevels(ReLoadActivity activity, WallpaperLevelBean bean) {
        Objects.requireNonNull(activity);
        if (bean != null) {
            List<ThemeWallBean> data = bean.data;
            int total = 0;
            for (ThemeWallBean theme : data) {
                List<ThemeWallBean.WallBean> wallpapers = theme.wallpapers;
                total += wallpapers.size();
                RewardUtils.rewardLevels.add(Integer.valueOf(total));
                for (ThemeWallBean.WallBean wallpaper : wallpapers) {
                    RewardUtils.walls.add(wallpaper.url);
                }
            }
        }
    }

    public static void openMainScreen(ReLoadActivity activity) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, MainNewActivity.class));
        // Finishing after the start keeps the loading screen out of the back stack, so Back from
        // MainNewActivity does not return here.
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BubbleTheme);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_reload);

        MyApplication.instance.soundManager.playSound(R.raw.tap_snd);
        MyApplication.instance.adManager.loadAd(this);
        OkHttp3Utils.getIp();
        OkHttp3Utils.getMiniGameLink(this);
        OkHttp3Utils.getPageType(this);
        OkHttp3Utils.getWallPaperConfig(this);
        OkHttp3Utils.getInviteRecord(this);
        // GaidFetchTask runs on a new thread, so the fetch stays off the main thread.
        new Thread(new GaidFetchTask()).start();
        // Written only while the stored value is 0, so the first recorded open time is kept on
        // later launches.
        if (SPUtils.getLong("first_open_app_time") == 0) {
            SPUtils.setLong("first_open_app_time", System.currentTimeMillis());
        }
        OkHttp3Utils.getWallpaper(this, new WallpaperLoadCallback(this));
        OkHttp3Utils.getRewardPropLevel(this, new RewardPropCallback());
        ConstraintLayout constraintLayout = findViewById(R.id.cl_root);
        constraintLayout.setOnClickListener(EmptyClickListener.instance);
        VideoView videoView = findViewById(R.id.pt_vd_view);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the app's own resources.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.skuwr));
        videoView.setOnPreparedListener(new VideoPreparedListener());
        SVGAImageView svgaView = findViewById(R.id.perSvga);
        ImageView imageView = findViewById(R.id.progress_icon);
        final TextView textView = findViewById(R.id.loadProgress);
        // Counts from 0 to 100 over 6000 ms; ProgressUpdateListener gets the text view and the
        // animator itself.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(6000L);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this, textView, progressAnimator));
        // One full turn every 2000 ms, repeated without end. The linear interpolator keeps the
        // speed constant at 180 degrees per second across repeats.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView, "rotation", 360.0f);
        rotate.setDuration(2000L);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.start();
        // Kept in a field so onDestroy can cancel it; an infinite animator would otherwise keep
        // running after the screen is gone.
        rotateAnimator = rotate;
        progressAnimator.addListener(new ProgressAnimationListener(this));
        // The progress animation starts after a 1000 ms delay, so it reaches 100 about 7 seconds
        // after onCreate.
        new Handler().postDelayed(new DelayedStartRunnable(progressAnimator), 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // The loading_complete event is reported every time this screen is destroyed.
        AdjustReportUtils.reportFirebase("loading_complete");
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppSoundManager soundManager = MyApplication.instance.soundManager;
        if (soundManager != null) {
            soundManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppSoundManager soundManager = MyApplication.instance.soundManager;
        if (soundManager != null) {
            soundManager.resume();
        }
    }

    static {
        INITIAL_VALUE = 0;
    }
}
