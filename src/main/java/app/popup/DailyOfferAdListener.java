/*
 * Reacts to a rewarded interstitial shown from the wheel spin dialog. A reward dismisses the
 * dialog and grants a random prize, and a show failure dismisses it and starts the spin instead.
 * Closing the ad preloads the next one, reports the view and dismisses the dialog.
 */
package app.popup;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

import app.ads.RewardedInterstitialManager;

public final class DailyOfferAdListener implements RewardedInterstitialManager.RewardedInterstitialCallback {
    public final WheelSpinDialog owner;

    public DailyOfferAdListener(final WheelSpinDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRewarded() {
        owner.dismiss();
        owner.grantRandomPrize();
    }

    @Override
    public final void onShowFailed() {
        owner.dismiss();

        owner.startSpin();
    }

    @Override
    public final void onDismissed() {
        RewardedInterstitialManager.getInstance().loadAd(owner.activity);

        AdjustReportUtils.daily_offer_ad_view();

        owner.dismiss();
    }


}
