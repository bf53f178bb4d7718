/*
 * Handles the rewarded-ad outcome started from a PowerupDialog. A failed show preloads again when
 * the RE_AD_INIT_LOAD preference is set, and closing the ad dismisses the dialog. An earned reward
 * adds a fixed 50 to the stored "Coin" item count.
 */
package app.popup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import app.ads.RewardedAdRouter;
import data.PlayerData;

public class CoinRewardHandler implements RewardedAdRouter.RewardedShowCallback {
    public final PowerupDialog host;

    public CoinRewardHandler(PowerupDialog host) {
        this.host = host;
    }

    @Override
    public void onAdFailed() {
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            RewardedAdRouter.getInstance().loadRewardedAd(host.activity, null);
        }
        AdjustReportUtils.powerup_ad_prompt_count();
    }

    @Override
    public void onAdDismissed() {
        host.dismiss();
    }

    @Override
    public void onRewardEarned() {
        PowerupDialog hostView = host;
        PlayerData playerData = MyApplication.instance.playerData;
        // The 50 is written through the item-count store as read-plus-50, not through addCoins.
        playerData.setItemCount("Coin", playerData.getItemCount("Coin") + 50);
        hostView.dismiss();
        // onRewardGranted runs after dismiss has already been called on the popup.
        hostView.onRewardGranted();
    }
}
