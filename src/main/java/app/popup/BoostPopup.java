/*
 * Shows a boost offer over the game screen whose action button loads a rewarded ad and, once the
 * ad has loaded while the popup is still up, plays it with a BoostAdCallback that grants the
 * reward. The loading bar's visibility is the in-flight flag. A click only starts a load while the
 * bar is GONE, the bar is shown after the request is made, and the failure path hides it again and
 * restores the button. Sounds mark showing, dismissing and each button press.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.ads.RewardedAdRouter;
import ui.popup.OverlayPopup;

@SuppressWarnings("ConstantConditions")
public class BoostPopup extends OverlayPopup implements View.OnClickListener {
    public ProgressBar loadingBar;
    public TextView actionText;

    /**
     * Builds the popup from layout_boost_popup inside the shared layout_popup frame and sends both
     * buttons' clicks to onClick.
     */
    public BoostPopup(@NonNull GameActivity activity) {
        super(activity);

        inflateContent(R.layout.layout_boost_popup);

        layoutId = R.layout.layout_popup;
        enterAnimation = R.anim.anim_popup_in;
        exitAnimation = R.anim.anim_popup_out;

        loadingBar = (ProgressBar) findView(R.id.progressBar);

        ImageButton closeButton = (ImageButton) findView(R.id.btnClose);
        actionText = (TextView) findView(R.id.txtAction);

        closeButton.setOnClickListener(this);
        actionText.setOnClickListener(this);

        UIEffect.createButtonEffect(closeButton);
        UIEffect.createButtonEffect(actionText);

        //effects
        UIEffect.createPopUpEffect(actionText);
    }

    @Override
    public final void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public final void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public final void onRemoved() {

    }

    /**
     * Dispatches on the clicked view's id; a view other than the two buttons falls through both
     * checks and does nothing.
     */
    @Override
    public final void onClick(final View v) {
        final int id = v.getId();

        if (R.id.btnClose == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
            return;
        }

        if (R.id.txtAction == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // GONE means no load is pending, so tapping again while the spinner shows does nothing
            // instead of requesting a second ad.
            if (View.GONE == loadingBar.getVisibility()) {
                final RewardedAdRouter.RewardedLoadCallback callback = new RewardedAdRouter.RewardedLoadCallback() {

                    @Override
                    public void onAdLoadSuccess() {
                        // The popup may have been closed while the ad was loading; in that case
                        // the loaded ad is not shown.
                        if (shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(activity, new BoostAdCallback(BoostPopup.this));
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        // Restores the green play-now button so the player can tap again; the
                        // visibility change is wrapped so an exception there does not stop the
                        // button reset.
                        try {
                            loadingBar.setVisibility(View.GONE);
                        } catch (Exception ignore) {

                        }

                        actionText.setBackgroundResource(R.mipmap.btn_green_bg);
                        actionText.setText(R.string.label_play_now);
                    }
                };

                RewardedAdRouter.getInstance().loadRewardedAd(activity, callback);

                try {
                    loadingBar.setVisibility(View.VISIBLE);
                } catch (Exception ignore) {

                }

                // The label is emptied so that only the spinner shows while the request is
                // pending.
                actionText.setText("");
            }
        }
    }
}
