/*
 * Routes the outcome of a rewarded ad shown from a RewardPopup: an earned reward grants 10 coins
 * times the popup's multiplier and then closes the popup, a dismissal just closes it, and a
 * failure may reload and is reported.
 */
package app.popup;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

public final class AdCallbackForBonus implements RewardedAdRouter.RewardedShowCallback
{
    public final RewardPopup owner;

    public AdCallbackForBonus(RewardPopup rewardPopup)
    {
        this.owner = rewardPopup;
    }

    @Override
    public final void onAdDismissed()
    {
        this.owner.dismiss();
    }

    @Override
    public final void onRewardEarned()
    {
        // A multiplier of 3 grants 30 coins.
        int amount = 10 * this.owner.multiplier;
        MyApplication.instance.playerData.addCoins(amount);
        this.owner.dismiss();
    }

    @Override
    public final void onAdFailed()
    {
        // A fresh ad is requested, with no load callback, only when the stored RE_AD_INIT_LOAD
        // flag is true; the prompt count is reported either way.
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false))
            RewardedAdRouter.getInstance().loadRewardedAd(this.owner.activity, (RewardedAdRouter.RewardedLoadCallback) null);
        AdjustReportUtils.powerup_ad_prompt_count();
    }
}
