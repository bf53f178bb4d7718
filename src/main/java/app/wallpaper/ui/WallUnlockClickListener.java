package app.wallpaper.ui;

import android.view.View;

import app.ads.RewardedAdManager2;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;

/**
 * Handles a status 1 wall: it requests a rewarded ad, and WallAdCallback shows the ad once it has
 * loaded.
 */
public final class WallUnlockClickListener implements View.OnClickListener {
    public final WallAdapter adapter;
    public final ThemeWallBean.WallBean wallBean;
    public final WallAdapter.WallViewHolder holder;

    @Override
    public final void onClick(View view) {
        WallAdapter wallAdapter = this.adapter;
        WallAdapter.WallViewHolder wallViewHolder = this.holder;
        ThemeWallBean.WallBean wallBean = this.wallBean;
        RewardedAdManager2.getInstance().loadRewardedAd(wallAdapter.activity, new WallAdCallback(wallAdapter, wallViewHolder, wallBean));
        // The spinner appears after the load request. Any exception from the view is swallowed so
        // the click itself never throws here.
        try {
            wallViewHolder.progressBar.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
        }
    }

    public WallUnlockClickListener(WallAdapter wallAdapter, WallAdapter.WallViewHolder wallViewHolder, ThemeWallBean.WallBean wallBean) {
        this.adapter = wallAdapter;
        this.holder = wallViewHolder;
        this.wallBean = wallBean;
    }
}
