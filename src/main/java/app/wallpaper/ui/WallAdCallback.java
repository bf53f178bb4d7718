/*
 * Receives the result of a rewarded-ad load started by WallUnlockClickListener. Both results hide
 * the holder's progress bar. On success it goes on to show the ad, with a WallAdOpenCallback for
 * the same holder and wall. The adapter is kept only for its activity, which the ad is shown from.
 */
package app.wallpaper.ui;

import android.view.View;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;

public final class WallAdCallback implements RewardedAdRouter.RewardedLoadCallback {
    public final WallAdapter adapter;
    public final WallAdapter.WallViewHolder holder;
    public final ThemeWallBean.WallBean wallBean;

    @Override
    public final void onAdFailed() {
        // Any exception from hiding the bar is caught and ignored, so a failed load never throws
        // out of this callback.
        try {
            this.holder.progressBar.setVisibility(View.GONE);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onAdLoadSuccess() {
        this.holder.progressBar.setVisibility(View.GONE);
        // The bar is hidden before the ad is shown, so it is not left spinning behind the ad.
        RewardedAdRouter.getInstance().showRewardedAd(adapter.activity, new WallAdOpenCallback(holder, wallBean));
    }

    public WallAdCallback(WallAdapter wallAdapter, WallAdapter.WallViewHolder wallViewHolder, ThemeWallBean.WallBean wallBean) {
        this.adapter = wallAdapter;
        this.holder = wallViewHolder;
        this.wallBean = wallBean;
    }
}
