/*
 * Handles clicks on PrizeDialog's watch-video text. It plays a click sound and, unless a load is
 * already pending, requests a rewarded ad with a PrizeAdCallback. It then switches the dialog into
 * its loading state.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.ads.RewardedAdRouter;

public class PrizeButtonListener implements View.OnClickListener {
    public final PrizeDialog dialog;
    public final TextView button;
    public final GameActivity activity;
    /**
     * The prize type from PrizeDialog, forwarded unchanged to PrizeAdCallback and from there to
     * the reward grant.
     */
    public final int amount;

    public PrizeButtonListener(PrizeDialog dialog, TextView button, GameActivity activity, int amount) {
        this.dialog = dialog;
        this.button = button;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        PrizeDialog dialogView = dialog;
        TextView buttonView = button;
        GameActivity host = activity;

        MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

        // A visible progress bar marks a pending request, so extra taps only play the sound.
        if (View.GONE == dialogView.loadingBar.getVisibility()) {
            RewardedAdRouter.getInstance().loadRewardedAd(dialogView.activity, new PrizeAdCallback(dialogView, buttonView, host, amount));

            try {
                dialogView.loadingBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            buttonView.setText("");
        }
    }
}
