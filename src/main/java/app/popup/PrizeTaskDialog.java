/*
 * Booster dialog for a wheel prize that reports back to its WheelSpinDialog when claimed. Asking
 * for a doubled amount pushes a PrizeTaskDelegate carrying that amount and this prize's fields,
 * and claiming the delegate ends the same spin.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import app.prize.PrizeInfo;

public final class PrizeTaskDialog extends BoosterDialog {
    public final WheelSpinDialog parentPopup;
    public final PrizeInfo prizeInfo;

    public PrizeTaskDialog(final WheelSpinDialog parentPopup, final GameActivity activity, final int i, String str, final int i2, final PrizeInfo prizeInfo) {
        super(activity, str, i2);

        this.parentPopup = parentPopup;
        this.prizeInfo = prizeInfo;
    }

    @Override
    public final void onClaimed() {
        parentPopup.onSpinEnded();
    }

    @Override
    public final void showDoubledAmount(final int doubledAmount) {
        // An exception while building or pushing the doubled screen is ignored, leaving the
        // current dialog as it is.
        try {
            activity.pushScreen(new PrizeTaskDelegate(PrizeTaskDialog.this,
                    activity, doubledAmount, prizeInfo.type, prizeInfo.name, prizeInfo.amount));
        } catch (Exception ignore) {

        }
    }
}
