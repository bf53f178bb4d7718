/*
 * Reacts to events from showing a rewarded ad for one wall. A failure to show opens
 * WallDownActivity with the wall's URL as "image_id" and its level as "wall_level". The dismiss
 * and reward events have empty bodies here.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallAdOpenCallback implements RewardedAdRouter.RewardedShowCallback {
    public final WallAdapter.WallViewHolder holder;
    public final ThemeWallBean.WallBean wallBean;

    @Override
    public final void onAdFailed() {
        // The activity is started from the holder's item-view context, while the load step used
        // the adapter's activity.
        Intent intent = new Intent(this.holder.itemView.getContext(), WallDownActivity.class);
        intent.putExtra("image_id", this.wallBean.url);
        intent.putExtra("wall_level", this.wallBean.level);
        this.holder.itemView.getContext().startActivity(intent);
    }

    public WallAdOpenCallback(WallAdapter.WallViewHolder wallViewHolder, ThemeWallBean.WallBean wallBean) {
        this.holder = wallViewHolder;
        this.wallBean = wallBean;
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onRewardEarned() {
    }
}
