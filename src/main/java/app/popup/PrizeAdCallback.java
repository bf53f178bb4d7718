/*
 * Reacts to the rewarded-ad load started by PrizeButtonListener. On failure it hides the dialog's
 * progress bar and restores the claim label, so the button can be used again. On success it shows
 * the ad with a RewardGrantAction for the dialog and the prize type.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import app.ads.RewardedAdRouter;

public class PrizeAdCallback implements RewardedAdRouter.RewardedLoadCallback {
    public final PrizeDialog dialog;
    public final TextView button;
    public final GameActivity activity;
    public final int amount;

    public PrizeAdCallback(PrizeDialog dialog, TextView button, GameActivity activity, int amount) {
        this.dialog = dialog;
        this.button = button;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onAdFailed() {
        try {
            dialog.loadingBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        button.setText(R.string.text_claim1);
    }

    @Override
    public void onAdLoadSuccess() {
        PrizeDialog dialogView = dialog;
        GameActivity host = activity;
        // amount carries the prize type chosen in PrizeDialog, not a quantity.
        int itemID = amount;

        RewardedAdRouter.getInstance().showRewardedAd(host, new RewardGrantAction(dialogView, itemID));
    }
}
