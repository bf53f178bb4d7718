/*
 * Game-over popup that offers extra moves for watching a rewarded ad. The close button stops the
 * game state, sends GAME_OVER to the controller and dismisses the popup. The action button reports
 * the prompt and then, if no load is pending (loading bar GONE), requests an ad. When it loads,
 * the popup is dismissed and, if still marked shown, the ad plays with FailBoostCallback, which
 * adds moves on reward. If the load fails, the bar is hidden and the button restored.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.ads.RewardedAdRouter;
import ui.popup.OverlayPopup;
import engine.GameObject;
import game.ControllerDialog;

@SuppressWarnings("ConstantConditions")
public class GameOverPopup extends OverlayPopup implements View.OnClickListener {
    public ProgressBar loadingBar;
    public TextView actionText;

    public GameOverPopup(@NonNull GameActivity activity) {
        super(activity);

        inflateContent(R.layout.layout_gameover_popup);

        layoutId = R.layout.layout_popup;
        enterAnimation = R.anim.anim_popup_in;
        exitAnimation = R.anim.anim_popup_out;

        loadingBar = (ProgressBar) findView(R.id.progressBar);
        actionText = (TextView) findView(R.id.txtAction);

        // The close button is found by a literal id, and onClick compares against the same
        // literal, so the two must be changed together.
        ImageButton closeButton = (ImageButton) findView(2131362401);

        actionText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        //effects
        UIEffect.createButtonEffect(actionText);

        UIEffect.createButtonEffect(closeButton);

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

    @Override
    public final void onClick(final View v) {
        final int id = v.getId();

        // Declining the offer stops the game state before GAME_OVER is sent, and the popup is
        // dismissed last.
        if (2131362401 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // This cast requires the popup to also be a ControllerDialog, because controller is
            // read from that type.
            GameObject controller = ((ControllerDialog) this).controller;
            controller.context.state.stop();

            controller.sendEvent(MyGameEvent.GAME_OVER);

            dismiss();

            return;
        }

        if (R.id.txtAction == id) {

            // The prompt is reported on every tap, even when a load is already pending and nothing
            // else happens.
            AdjustReportUtils.fail_boost_ad_prompt();

            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // GONE means no ad request is in flight; taps made while loading are ignored.
            if (View.GONE == loadingBar.getVisibility()) {
                RewardedAdRouter.getInstance().loadRewardedAd(activity, new RewardedAdRouter.RewardedLoadCallback() {

                    @Override
                    public void onAdLoadSuccess() {
                        dismiss();

                        if (shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(activity, new FailBoostCallback(GameOverPopup.this));
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        // A failure hides the spinner and shows the green play-now button, so
                        // another tap retries the load.
                        try {
                            loadingBar.setVisibility(View.GONE);
                        } catch (Exception ignore) {

                        }

                        actionText.setBackgroundResource(R.mipmap.btn_green_bg);
                        actionText.setText(R.string.label_play_now);
                    }
                });

                // Set after the request is made, so the spinner and the empty label mark the
                // pending load.
                try {
                    loadingBar.setVisibility(View.VISIBLE);
                } catch (Exception ignore) {

                }

                actionText.setText("");
            }
        }
    }
}
