/*
 * Receives the rewarded-ad outcome for a BoosterDialog. On reward it grants twice the dialog's
 * multiplier, reports the doubled count and closes the dialog. On a failed show it preloads
 * another ad when the RE_AD_INIT_LOAD preference is set, and counts the prompt.
 */
package app.popup;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import app.ads.RewardedAdRouter;

public class BoosterRewardHandler implements RewardedAdRouter.RewardedShowCallback {
    public final BoosterDialog host;

    public BoosterRewardHandler(BoosterDialog host) {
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
        BoosterDialog host = this.host;
        // Shifting left by one doubles the value: multiplier 1 becomes 2 units.
        int multi = host.multiplier << 1;
        host.grantItem(host.itemType, multi);
        host.showDoubledAmount(multi);
        host.dismiss();
    }
}
