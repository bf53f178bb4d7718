/*
 * Runs a five-step countdown popup that ends either by showing a rewarded interstitial or, when
 * ads are removed, by granting a random booster prize. The constructor preloads the ad, marks the
 * AdAvailability tracker as shown and posts an IndexingTaskRunnable after 730 ms. Message 0
 * decrements countdown and, until it reaches zero, requests a dial redraw and posts a
 * MixedTaskRunnable 730 ms later. The close button dismisses and then calls the abstract
 * startSpin.
 */
package app.popup;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.tasks.MixedTaskRunnable;
import app.tasks.IndexingTaskRunnable;
import app.ads.RewardedInterstitialManager;
import app.prize.PrizeInfo;
import app.prize.PrizeRoller;
import helper.AdAvailability;
import ui.popup.OverlayPopup;

import java.util.Random;

public abstract class WheelSpinDialog extends OverlayPopup implements View.OnClickListener {
    /**
     * Starts at 5 to match the first dial image and is reset to 5 in the constructor; reaching 0
     * ends the countdown.
     */
    public int countdown = 5;
    public ImageView spinnerView;
    /**
     * Marked as shown on construction; grantRandomPrize stores the play time in its preferences.
     */
    public final AdAvailability playTracker;
    public final PrizeRoller prizeProvider;
    // 0 counts down, 1 shows the current count, 2 shows the ad or grants the prize
    public final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Pre-decrement: the first tick takes 5 to 4, and the tick that brings 1 to 0
                    // goes straight to message 2, so five ticks end the countdown.
                    if (0 == --countdown) {
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendEmptyMessage(1);
                        // Inside the anonymous Handler, this refers to the Handler rather than the
                        // dialog, so MixedTaskRunnable receives the Handler.
                        new Handler().postDelayed(new MixedTaskRunnable(this, 9), 730);
                    }
                    break;
                }

                case 1: {
                    int count = countdown;

                    // After a tick only 4 down to 1 arrive here; the 5 image is set in the
                    // constructor.
                    if (5 == count) {
                        spinnerView.setImageResource(R.drawable.dialer_load_five);
                    } else if (4 == count) {
                        spinnerView.setImageResource(R.drawable.dialer_load_four);
                    } else if (3 == count) {
                        spinnerView.setImageResource(R.drawable.dialer_load_three);
                    } else if (2 == count) {
                        spinnerView.setImageResource(R.drawable.dialer_load_two);
                    } else if (1 == count) {
                        spinnerView.setImageResource(R.drawable.dialer_load_one);
                    }
                    break;
                }

                case 2: {
                    final WheelSpinDialog host = WheelSpinDialog.this;

                    // With ads removed, the prize is granted directly, right after dismissing.
                    if (SPUtils.getBoolean("remove_ad", false)) {
                        host.dismiss();
                        host.grantRandomPrize();
                    } else {
                        // Shows the ad only while the popup is still visible. The listener is
                        // installed before showAd so that it is in place when the ad runs.
                        if (host.shown) {
                            RewardedInterstitialManager.getInstance().callback = new DailyOfferAdListener(host);
                            RewardedInterstitialManager.getInstance().showAd(host.activity);
                        }
                    }
                    break;
                }
            }
        }
    };

    public WheelSpinDialog(GameActivity activity, AdAvailability tracker) {
        super(activity);
        inflateContent(R.layout.layout_dailyspin_menu);
        layoutId = R.layout.layout_dailystar_popup;
        enterAnimation = R.anim.popup_bounce_in;
        exitAnimation = R.anim.popup_bounce_out;

        prizeProvider = new PrizeRoller();
        playTracker = tracker;
        playTracker.markShown();

        ImageView outerWheel = findView(R.id.iv_outer_wheel);
        ImageView innerWheel = findView(R.id.iv_inner_wheel);
        ImageView centerWheel = findView(R.id.iv_center_wheel);
        ImageView coinIcon = findView(R.id.iv_coin);

        spinnerView = findView(R.id.iv_spinner);
        TextView title = findView(R.id.tv_spin_title);
        View backBtn = findView(R.id.btn_close);

        backBtn.setOnClickListener(this);

        UIEffect.createButtonEffect(backBtn);
        UIEffect.createPopUpEffect(spinnerView);
        UIEffect.createPopUpEffect(outerWheel);
        UIEffect.createPopUpEffect(centerWheel);
        UIEffect.createPopUpEffect(coinIcon);
        UIEffect.createPopUpEffect(innerWheel);
        UIEffect.createPopUpEffect(title);

        spinnerView.setImageResource(R.drawable.dialer_load_five);
        // Starts loading the interstitial now so that it has the whole countdown to become ready.
        RewardedInterstitialManager.getInstance().loadAd(activity);
        countdown = 5;
        new Handler().postDelayed(new IndexingTaskRunnable(this, 8), 730);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public void onRemoved() {
    }

    public abstract void startSpin();

    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    public final void grantRandomPrize() {
        final AdAvailability tracker = playTracker;
        // nextInt(3) gives 0 to 2, so itemType is 1 to 3: fireball, color ball or bomb, each with
        // one chance in three.
        int itemType = new Random().nextInt(3) + 1;
        PrizeInfo prize;

        if (1 == itemType) {
            prize = prizeProvider.getPrize("prize_fireball");
        } else if (2 == itemType) {
            prize = prizeProvider.getPrize("prize_color_ball");
        } else {
            prize = prizeProvider.getPrize("prize_bomb");
        }
        // The play time is saved before the level check, so it is recorded even when no prize
        // dialog opens.
        tracker.prefs.edit()
                .putLong("last_plays_time", System.currentTimeMillis())
                .apply();

        // The prize dialog is pushed only when currentLevel is not 1.
        if (1 != MyApplication.currentLevel) {
            final GameActivity host = activity;
            PrizeTaskDialog dialog = new PrizeTaskDialog(this, host, prize.count, prize.name, prize.tier, prize);

            activity.pushScreen(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_close == v.getId()) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
            startSpin();
        }
    }

    /**
     * Abstract hook for subclasses; nothing in this class calls it.
     */
    public abstract void onSpinEnded();
}
