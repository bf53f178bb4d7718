/*
 * Lucky wheel popup that spins a wheel image to a random angle and awards the prize for the sector
 * it stops in. The first play, recognised by last_play_time reading 0 in the helper's preferences,
 * spins for free and stores the current time; later plays first load a rewarded ad and hand it to
 * SpinnerAdCallback. When the four-second spin ends, the popup dismisses itself, maps the final
 * angle to a prize from PrizeRoller, calls the subclass's showPrize and pushes an AdRewardTask
 * screen for that prize.
 */
package app.popup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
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
import helper.RewardAdHelper;
import ui.popup.OverlayPopup;
import app.prize.PrizeInfo;
import app.prize.PrizeRoller;

import java.util.Random;

@SuppressWarnings("ConstantConditions")
public abstract class LuckyWheelPopup extends OverlayPopup implements View.OnClickListener {
    /**
     * Holds the preferences where last_play_time is read at construction and written on the free
     * spin.
     */
    public final RewardAdHelper userData;
    public final PrizeRoller prizeTable;
    /**
     * Fixed at construction; true when last_play_time reads as 0, which includes when it was never
     * stored.
     */
    public final boolean firstPlay;

    public ProgressBar loadingBar;
    public TextView actionText;
    public ImageView giftIcon;
    /**
     * Total rotation in degrees while the wheel spins; reduced to 0..359 when the spin ends, to
     * pick the prize sector.
     */
    public int spinAngle;

    public LuckyWheelPopup(final GameActivity activity, final RewardAdHelper rewardAdData) {
        super(activity);

        inflateContent(R.layout.layout_lucky_wheel);

        layoutId = R.layout.layout_popup;
        enterAnimation = R.anim.anim_popup_in;

        prizeTable = new PrizeRoller();
        userData = rewardAdData;
        firstPlay = 0 == rewardAdData.prefs.getLong("last_play_time", 0);

        loadingBar = (ProgressBar) findView(R.id.progressBar);

        ImageButton closeButton = (ImageButton) findView(R.id.btnClose);

        // The action button uses a literal id that onClick compares against, so both must stay
        // equal.
        actionText = (TextView) findView(2131362399);
        giftIcon = (ImageView) findView(R.id.img_gift);

        closeButton.setOnClickListener(this);
        actionText.setOnClickListener(this);

        //effects
        UIEffect.createButtonEffect(closeButton);
        UIEffect.createButtonEffect(actionText);

        // Returning players see the green play-now button and an animated gift; first-time players
        // get the BT_RW_01 label and no gift.
        if (!firstPlay) {
            actionText.setBackgroundResource(R.mipmap.btn_green_bg);
            actionText.setText(R.string.label_play_now);

            //effects
            UIEffect.createPopUpEffect(giftIcon);
        } else {
            actionText.setText(R.string.BT_RW_01);
            try {
                giftIcon.setVisibility(View.GONE);
            } catch (Exception ignore) {

            }
        }

        //effects
        UIEffect.createPopUpEffect(closeButton);
        UIEffect.createPopUpEffect(findView(R.id.background), 2);
        UIEffect.createPopUpEffect(actionText, 4);

        AdjustReportUtils.spinner_trigger();
    }

    @Override
    public final void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    /**
     * Hook run when the close button is tapped, before dismiss; it is empty here and subclasses
     * may override it.
     */
    public void onSpinClick() {

    }

    public void onSpinEnd() {

    }

    /**
     * Refreshes what shows the prize (the coin label) after a spin.
     */
    public abstract void showPrize();

    /**
     * Hides the controls, rotates the wheel image about its centre and plays the spin sound; the
     * prize is settled in the animation's end callback.
     */
    public final void spinWheel() {
        try {
            loadingBar.setVisibility(View.GONE);
            actionText.setVisibility(View.GONE);
            giftIcon.setVisibility(View.GONE);
        } catch (Exception ignore) {

        }

        // Always 720 plus 0..359, so the wheel makes at least two full turns; a random 100 gives
        // 820 degrees.
        spinAngle = new Random().nextInt(360) + 360 * 2;

        // The negative end angle turns the wheel counterclockwise, pivoting at half the view's
        // width and height.
        RotateAnimation animation = new RotateAnimation(0, -spinAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(4 * 1000);
        // Keeps the wheel at its final angle after the animation, instead of snapping back to 0.
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // The popup closes as soon as the wheel stops; the prize screen is pushed
                // afterwards.
                dismiss();

                // Only the position within one turn matters: 820 % 360 = 100.
                spinAngle = spinAngle % 360;

                // Six 60-degree sectors. The 330..359 and 0..29 ranges together make one 20-coin
                // sector, which is why two branches give the same prize. With 100, the 90..149
                // branch yields prize_coin_50.
                PrizeInfo prize;

                //30,90,150,210,270,330
                if (30 > spinAngle) {
                    //20
                    prize = prizeTable.getPrize("prize_coin_20");
                } else if (90 > spinAngle) {
                    //fireball
                    prize = prizeTable.getPrize("prize_fireball");
                } else if (150 > spinAngle) {
                    //50
                    prize = prizeTable.getPrize("prize_coin_50");
                } else if (210 > spinAngle) {
                    //Bomb
                    prize = prizeTable.getPrize("prize_bomb");
                } else if (270 > spinAngle) {
                    //30
                    prize = prizeTable.getPrize("prize_coin_30");
                } else if (330 > spinAngle) {
                    prize = prizeTable.getPrize("prize_color_ball");
                } else {
                    //20
                    prize = prizeTable.getPrize("prize_coin_20");
                }

                // showPrize runs before the reward screen is pushed; any exception thrown while
                // building or pushing that screen is ignored.
                showPrize();
                try {
                    activity.pushScreen(new AdRewardTask(LuckyWheelPopup.this,
                            activity, prize.type, prize.name, prize.amount, prize));

                } catch (Exception ignore) {

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findView(R.id.img_wheel).startAnimation(animation);

        MyApplication.instance.soundManager.play(MySoundEvent.WHEEL_SPIN);
    }

    @Override
    public final void onClick(final View v) {
        final int id = v.getId();

        if (R.id.btnClose == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // The close path runs the onSpinClick hook before dismissing.
            onSpinClick();
            dismiss();
            return;
        }

        if (2131362399 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // The free spin stores the current time, so later popups read a nonzero last_play_time
            // and require an ad.
            if (firstPlay) {
                userData.prefs.edit().putLong("last_play_time", System.currentTimeMillis()).apply();

                spinWheel();
            } else if (View.GONE == loadingBar.getVisibility()) {

                AdjustReportUtils.spinner_ad_click();
                RewardedAdRouter.getInstance().loadRewardedAd(activity, new RewardedAdRouter.RewardedLoadCallback() {

                    @Override
                    public void onAdLoadSuccess() {
                        // Shows the ad only if the popup is still open when loading finishes.
                        if (shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(activity, new SpinnerAdCallback(LuckyWheelPopup.this));
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        // On failure the gift returns and the button goes back to play-now, so the
                        // player can try again.
                        try {
                            giftIcon.setVisibility(View.VISIBLE);
                            loadingBar.setVisibility(View.GONE);
                        } catch (Exception ignore) {

                        }

                        actionText.setBackgroundResource(R.mipmap.btn_green_bg);
                        actionText.setText(R.string.label_play_now);
                    }
                });

                // While the ad loads, the spinner is shown and the gift and label are hidden.
                try {
                    loadingBar.setVisibility(View.VISIBLE);
                    giftIcon.setVisibility(View.GONE);
                } catch (Exception ignore) {

                }

                actionText.setText("");
            }
        }
    }
}
