/*
 * Rewarded-ad callbacks for the shop, reached through a buy-list callback. An earned reward adds
 * 100 coins and refreshes the shop counts, a dismissal shows a short toast, and a failed ad does
 * nothing.
 */
package app.home;

import android.widget.Toast;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.R;

public final class BuyListRewardListener implements RewardedAdRouter.RewardedShowCallback {

    public final BuyListCallback buyListCallback;

    public BuyListRewardListener(BuyListCallback buyListCallback) {
        this.buyListCallback = buyListCallback;
    }

    @Override
    public void onRewardEarned() {
        // Add coins
        buyListCallback.fragment.gameData.addCoins(100);
        // Update
        buyListCallback.fragment.refreshCounts();
    }

    @Override
    public void onAdDismissed() {
        Toast.makeText(
                buyListCallback.fragment.getContext(),
                buyListCallback.fragment.getString(R.string.dialog_power_up_get_fail_content),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onAdFailed() {

    }
}
