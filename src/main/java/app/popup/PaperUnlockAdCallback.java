/*
 * Handles the rewarded ad started from LevelPassDialog. Earning the reward adds coins, unlocks the
 * wallpaper at the dialog's current paperId and dismisses the dialog. Closing the ad only
 * dismisses, and a failed show may start a new load and then reports an analytics count.
 */
package app.popup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.utils.PaperLockedUtils;

import app.ads.RewardedAdRouter;

public final class PaperUnlockAdCallback implements RewardedAdRouter.RewardedShowCallback {

    public final LevelPassDialog owner;

    public PaperUnlockAdCallback(LevelPassDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onRewardEarned() {
        // Computed as 5 × (stars × 2), so 3 stars gives 30 coins, five times the payout of the
        // prompt banner.
        final int coinsReward = 5 *(owner.rewardAmount * 2);
        MyApplication.instance.playerData.addCoins(coinsReward);
        PaperLockedUtils.setUnLockedPaper(owner.paperId);
        owner.dismiss();
    }

    @Override
    public void onAdDismissed() {
        owner.dismiss();
    }

    @Override
    public void onAdFailed() {
        // The reload happens only when the RE_AD_INIT_LOAD preference is stored as true; the count
        // is reported in either case.
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            RewardedAdRouter.getInstance().loadRewardedAd(owner.activity, null);
        }

        AdjustReportUtils.powerup_ad_prompt_count();
    }
}
