/*
 * Booster prize dialog pushed by PrizeTaskDialog with a doubled amount. Claiming it ends the spin
 * on the WheelSpinDialog that owns the prize task, the same result as claiming the original
 * dialog.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class PrizeTaskDelegate extends BoosterPrizeDialog {
    public final PrizeTaskDialog dialog;

    public PrizeTaskDelegate(final PrizeTaskDialog dialog,
                             final GameActivity activity,
                             final int amount,
                             final int value,
                             final String itemType,
                             final int count) {
        super(activity, amount, itemType, count, true);

        this.dialog = dialog;
    }

    @Override
    public final void claimReward() {
        dialog.parentPopup.onSpinEnded();
    }
}
