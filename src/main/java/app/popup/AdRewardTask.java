/*
 * A BoosterDialog tied to a LuckyWheelPopup prize. Showing a doubled amount pushes an
 * AdRewardCallback screen built from the PrizeInfo's type, label and amount. Claiming, whether
 * here or in that nested screen, ends the wheel spin and then shows the prize on the owning popup.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import app.prize.PrizeInfo;

public final class AdRewardTask extends BoosterDialog {

    public final PrizeInfo adSource;
    public final LuckyWheelPopup owner;

    public AdRewardTask(final LuckyWheelPopup owner, GameActivity gameActivity, int x, String tag, int value, PrizeInfo adSource) {
        super(gameActivity, tag, value);
        this.owner = owner;
        this.adSource = adSource;
    }

    @Override
    public void showDoubledAmount(int val) {
        // Any exception while building or pushing the screen is swallowed, so the doubled-prize
        // screen simply does not appear.
        try {
            BoosterPrizeDialog item = new AdRewardCallback(this,
                    activity, val, adSource.type, adSource.label, adSource.amount);
            activity.pushScreen(item);
        } catch (Exception ee) {
        }
    }

    @Override
    public void onClaimed() {
        owner.onSpinEnd();
        owner.showPrize();
    }

    public static final class AdRewardCallback extends BoosterPrizeDialog {

        public final AdRewardTask task;

        public AdRewardCallback(final AdRewardTask confirmDialog, GameActivity gameActivity, int x, int tag, String value, int adSource) {
            super(gameActivity, x, value, adSource, true);
            this.task = confirmDialog;
        }

        @Override
        public void claimReward() {
            // Calls the same two steps, in the same order, as the outer onClaimed.
            task.owner.onSpinEnd();
            task.owner.showPrize();
        }
    }
}
