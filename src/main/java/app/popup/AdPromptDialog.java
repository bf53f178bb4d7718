/*
 * Overlay popup offering a reward for watching a rewarded ad. Tapping the reward button starts an
 * ad load, swaps the lock icon for a spinner and blanks the button text. If the load succeeds and
 * the popup is still shown, the ad plays with an AdPromptCallback; if it fails, the spinner is
 * hidden and the button turns into a "watch again" button. The close button only dismisses, and a
 * sound plays on show, on dismiss and on each click.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.ads.RewardedAdRouter;
import ui.popup.OverlayPopup;

public class AdPromptDialog extends OverlayPopup implements View.OnClickListener {

    /**
     * These views are fields because the asynchronous load callbacks change them after onClick has
     * returned.
     */
    public TextView rewardButton;
    public ImageView  lockIcon;
    public ProgressBar loadingBar;

    public AdPromptDialog(GameActivity activity) {
        super(activity);
        inflateContent(R.layout.dialog_ad_prompt);
        layoutId = R.layout.layout_popup_extra;
        enterAnimation = R.anim.popup_movement_zoom_cut_out_fade_enter;
        exitAnimation = R.anim.popup_movement_zoom_cut_out_fade_exit;

        loadingBar = findView(R.id.progressBar);

        final ImageButton closeButton = findView(R.id.btn_cancel);
        rewardButton = findView(R.id.btn_get_reward);
        lockIcon = findView(R.id.iv_lock);

        closeButton.setOnClickListener(this);
        rewardButton.setOnClickListener(this);

        UIEffect.createButtonEffect(closeButton);
        UIEffect.createButtonEffect(rewardButton);
        UIEffect.createPopUpEffect(rewardButton);
        UIEffect.createPopUpEffect(lockIcon);
    }

    @Override
    public void onRemoved() {
        // Nothing to do
    }

    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btn_cancel == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            this.dismiss();
        } else if (R.id.btn_get_reward == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // The spinner's visibility doubles as the busy flag. While it is VISIBLE a second tap
            // does nothing, and in this class it goes back to GONE only when the load fails.
            if (View.GONE == loadingBar.getVisibility()) {
                RewardedAdRouter.getInstance().loadRewardedAd(
                        activity,
                        new RewardedAdRouter.RewardedLoadCallback(){

                            @Override
                            public void onAdLoadSuccess() {
                                // The load can finish after the popup was closed; in that case the
                                // ad is not shown.
                                if(AdPromptDialog.this.shown) {
                                    RewardedAdRouter.getInstance().showRewardedAd(activity, new AdPromptCallback(AdPromptDialog.this));
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                try {
                                    loadingBar.setVisibility(View.GONE);
                                    lockIcon.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }

                                // Only the failure path changes the button background, so after
                                // one failure it keeps the try-again look.
                                rewardButton.setBackgroundResource(R.drawable.ad_try_again_btn);
                                rewardButton.setText(R.string.watch_again);
                            }
                        }
                );

                // These lines run after loadRewardedAd returns. The spinner replaces the lock icon
                // and the empty text leaves only the spinner on the button.
                try {
                    lockIcon.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                rewardButton.setText("");
            }
        }
    }
}
