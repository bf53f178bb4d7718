/*
 * Applies the reward from a rewarded ad shown for a RewardPopup2. It always adds 10 coins, then
 * adds three times the popup's pendingCount to one booster chosen by rewardId, and dismisses the
 * popup. A failed show preloads again when RE_AD_INIT_LOAD is set, and closing the ad dismisses
 * the popup.
 */
package app.popup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import app.ads.RewardedAdRouter;
import data.PlayerData;

public class PowerupRewardHandler implements RewardedAdRouter.RewardedShowCallback {
    public final RewardPopup2 host;

    public PowerupRewardHandler(RewardPopup2 host) {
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
        RewardPopup2 hostView = host;
        PlayerData playerData = MyApplication.instance.playerData;
        playerData.addCoins(10);
        int whichProp = hostView.rewardId;

        // rewardId 4 means Color_ball, 8 means Fireball, and any other value falls to Bomb. With
        // pendingCount 2, the chosen count rises by 6.
        if (4 == whichProp) {
            final String ITEM_NAME = "Color_ball";
            final int POINT = playerData.getItemCount(ITEM_NAME) + hostView.pendingCount * 3;
            playerData.setItemCount(ITEM_NAME, POINT);
        } else if (8 == whichProp) {
            final String ITEM_NAME = "Fireball";
            final int POINT = playerData.getItemCount(ITEM_NAME) + hostView.pendingCount * 3;
            playerData.setItemCount(ITEM_NAME, POINT);
        } else {
            final String ITEM_NAME = "Bomb";
            final int POINT = playerData.getItemCount(ITEM_NAME) + hostView.pendingCount * 3;
            playerData.setItemCount(ITEM_NAME, POINT);
        }
        host.dismiss();
    }
}
