/*
 * Rewarded-ad callbacks for the shop fragment. An earned reward adds 100 coins to the player data
 * and refreshes the shown counts, a dismissal shows a short toast, and a failed ad does nothing.
 */
package app.home;

import android.widget.Toast;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.R;

public final class ShopRewardListener implements RewardedAdRouter.RewardedShowCallback {

    public final ShopFragment fragment;

    public ShopRewardListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardEarned() {
        fragment.gameData.addCoins(100);
        fragment.refreshCounts();
    }

    @Override
    public void onAdDismissed() {
        Toast.makeText(
                fragment.getContext(),
                fragment.getString(R.string.dialog_power_up_get_fail_content),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onAdFailed() {

    }
}
