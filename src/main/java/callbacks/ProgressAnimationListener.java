package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ReLoadActivity;
import com.gallatia.paperwallfree.database.SPUtils;

import app.ads.AppOpenAdManager;

/**
 * When the splash progress is full: shows the app-open ad, then opens the main screen once the ad
 * is closed or when there is none. With ads removed the main screen opens at once.
 */
public final class ProgressAnimationListener extends AnimatorListenerAdapter
        implements AppOpenAdManager.AppOpenCallback {
    public final ReLoadActivity activity;

    public ProgressAnimationListener(ReLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (SPUtils.getBoolean("remove_ad", false)) {
            ReLoadActivity.openMainScreen(activity);
            return;
        }
        MyApplication.instance.openAd(activity, this);
    }

    @Override
    public void onAdUnavailable() {
        ReLoadActivity.openMainScreen(activity);
    }

    @Override
    public void onAdClosed() {
        ReLoadActivity.openMainScreen(activity);
    }
}
