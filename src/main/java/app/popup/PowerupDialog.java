/*
 * Offers coins for watching a rewarded ad. Tapping the get-coin text reports a click and loads an
 * ad. If the ad loads while the popup is still shown, CoinRewardHandler shows it, credits 50
 * coins, dismisses this popup and calls onRewardGranted. The progress bar serves as the busy flag,
 * and a failed load relabels the button as skip. The close button only dismisses.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.ads.RewardedAdRouter;
import ui.popup.OverlayPopup;

public class PowerupDialog extends OverlayPopup implements View.OnClickListener {
    public ProgressBar loadingBar;
    public ImageView iconView;
    public TextView actionText;

    public PowerupDialog(GameActivity host) {
        super(host);
        inflateContent(R.layout.layout_powerup);
        layoutId = R.layout.layout_dailystar_popup;
        enterAnimation = R.anim.popup_bounce_in;
        exitAnimation = R.anim.popup_bounce_out;

        loadingBar = findView(R.id.progressBar);
        View closeButton = findView(R.id.btn_close);
        iconView = findView(R.id.iv_icon);
        actionText = findView(R.id.tv_get_coin);

        closeButton.setOnClickListener(this);
        actionText.setOnClickListener(this);

        UIEffect.createButtonEffect(closeButton);
        UIEffect.createButtonEffect(actionText);
        UIEffect.createPopUpEffect(actionText);
        UIEffect.createPopUpEffect(iconView);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public void onRemoved() {
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (R.id.btn_close == viewId) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        } else if (R.id.tv_get_coin == viewId) {
            // The click is reported before the busy check, so each tap is counted, including taps
            // during loading.
            AdjustReportUtils.ad_for_powerup_click();
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // Starts a load only when no request is pending, which the hidden progress bar marks.
            if (View.GONE == loadingBar.getVisibility()) {
                final PowerupDialog dialog = this;

                RewardedAdRouter.getInstance().loadRewardedAd(activity, new RewardedAdRouter.RewardedLoadCallback() {
                    @Override
                    public void onAdFailed() {
                        // Leaves the loading state. The button then reads skip, but tapping it
                        // requests another ad, because only the bar's visibility is checked.
                        try {
                            loadingBar.setVisibility(View.GONE);
                            iconView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                        actionText.setBackgroundResource(R.drawable.button_bg3);
                        actionText.setText(R.string.text_skip);
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        // Skips showing if the popup was closed while the ad loaded.
                        if (shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(activity, new CoinRewardHandler(dialog));
                        }
                    }
                });

                // Shows the spinner in place of the icon and clears the label until a callback
                // fires.
                try {
                    loadingBar.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                actionText.setText("");
            }
        }
    }

    /**
     * Empty hook for subclasses; CoinRewardHandler calls it after crediting and dismissing.
     */
    public void onRewardGranted() {
    }
}
