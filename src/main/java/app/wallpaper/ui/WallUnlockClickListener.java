/*
 * Starts the rewarded-ad unlock of one wall. A tap asks RewardedAdRouter to load an ad from the
 * adapter's activity and shows the holder's progress bar. WallAdCallback later hides the bar
 * whether the load succeeds or fails, and on success shows the ad.
 */
package app.wallpaper.ui;

import android.view.View;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;

public final class WallUnlockClickListener implements View.OnClickListener {
    public final WallAdapter adapter;
    public final ThemeWallBean.WallBean wallBean;
    public final WallAdapter.WallViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The load is requested first, and the bar is shown afterwards.
        RewardedAdRouter.getInstance().loadRewardedAd(adapter.activity, new WallAdCallback(adapter, holder, wallBean));
        try {
            // Any exception from showing the bar is caught and ignored, so it does not stop the
            // load already requested.
            holder.progressBar.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
        }
    }

    public WallUnlockClickListener(WallAdapter wallAdapter, WallAdapter.WallViewHolder wallViewHolder, ThemeWallBean.WallBean wallBean) {
        this.adapter = wallAdapter;
        this.holder = wallViewHolder;
        this.wallBean = wallBean;
    }
}
