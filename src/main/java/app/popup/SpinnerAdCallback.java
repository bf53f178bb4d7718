/*
 * Handles a rewarded ad shown for LuckyWheelPopup. Earning the reward spins the wheel and closing
 * the ad does nothing. A failed show starts a new background load when RE_AD_INIT_LOAD is stored
 * as true, then reports an analytics count.
 */
package app.popup;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import app.ads.RewardedAdRouter;

public final class SpinnerAdCallback implements RewardedAdRouter.RewardedShowCallback {

    public final LuckyWheelPopup owner;

    public SpinnerAdCallback(LuckyWheelPopup dialog) {
        this.owner = dialog;
    }

    @Override
    public void onRewardEarned() {
        owner.spinWheel();
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdFailed() {
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            RewardedAdRouter.getInstance().loadRewardedAd(owner.activity, null);
        }

        AdjustReportUtils.spinner_ad_view_count();
    }
}
