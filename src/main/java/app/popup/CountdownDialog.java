/*
 * Overlay popup that counts down from 5 and then offers a rewarded interstitial. The constructor
 * preloads the ad, shows the "5" image and schedules a delayed task. The Handler drives the count
 * with three message codes: 0 decrements, 1 redraws the digit image, and 2 finishes by either
 * skipping the ad or showing it. onCountdownEnd is an empty hook in this class. The cancel button
 * dismisses the popup and shows game over.
 */
package app.popup;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.tasks.IndexingTaskRunnable;
import app.ads.RewardedInterstitialManager;
import game.BubbleGameController;
import game.GameScreen;
import ui.popup.OverlayPopup;

public class CountdownDialog extends OverlayPopup implements View.OnClickListener {

    public ImageView countdownIcon;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog, so every
     * message and every change to countdown is handled on that thread.
     */
    public final Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Uses a pre-decrement. From 5, the first decrement makes it 4 and shows
                    // readygo4; the fifth decrement reaches 0 and sends message 2 instead of
                    // scheduling another tick.
                    if(--countdown == 0){
                        handler.sendEmptyMessage(2);
                    }else {
                        handler.sendEmptyMessage(1);
                        // Inside handleMessage, 'this' is the Handler, not the dialog; the task is
                        // posted 800 ms later on a fresh Handler.
                        new Handler().postDelayed(new IndexingTaskRunnable(this, 8), 800);
                    }
                    break;
                case 1:
                    // Only the values 1 to 5 change the image; any other value keeps the current
                    // one.
                    if (5 == countdown) {
                        countdownIcon.setImageResource(R.drawable.readygo5);
                    } else if (4 == countdown) {
                        countdownIcon.setImageResource(R.drawable.readygo4);
                    } else if (3 == countdown) {
                        countdownIcon.setImageResource(R.drawable.readygo3);
                    } else if (2 == countdown) {
                        countdownIcon.setImageResource(R.drawable.readygo2);
                    } else if (1 == countdown) {
                        countdownIcon.setImageResource(R.drawable.readygo1);
                    }
                    break;
                case 2:
                    // When remove_ad is stored as true, the ad is skipped: dismiss, then
                    // onCountdownEnd, if the dialog is still up (a cancel has ended it).
                    if(SPUtils.getBoolean("remove_ad", false)){
                        if (shown) {
                            dismiss();
                            onCountdownEnd();
                        }
                    }else {
                        if (shown) {
                            // The callback is stored on the shared singleton before showAd, so
                            // that call's events reach this dialog. Any later assignment by
                            // another dialog replaces it.
                            RewardedInterstitialManager.getInstance().callback = new CountdownAdCallback(CountdownDialog.this);
                            RewardedInterstitialManager.getInstance().showAd(activity);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Reset to 5 again in the constructor, matching the readygo5 image set there.
     */
    public int countdown = 5;

    public void onCountdownEnd() {
    }

    public CountdownDialog(GameActivity activity) {
        super(activity);
        inflateContent(R.layout.dialog_countdown);
        layoutId = R.layout.layout_popup_extra;
        enterAnimation = R.anim.popup_movement_zoom_cut_out_fade_enter;
        exitAnimation = R.anim.popup_movement_zoom_cut_out_fade_exit;

        countdownIcon = findView(R.id.iv_countdown);

        TextView watchAdTv = findView(R.id.tv_watch_ad);
        ImageButton closeButton = findView(R.id.btn_cancel);

        closeButton.setOnClickListener(this);

        UIEffect.createButtonEffect(closeButton);
        UIEffect.createPopUpEffect(countdownIcon);
        UIEffect.createPopUpEffect(watchAdTv);

        countdownIcon.setImageResource(R.drawable.readygo5);

        // Loading starts at construction, while the count runs, because message 2 only calls
        // showAd.
        RewardedInterstitialManager.getInstance().loadAd(activity);

        countdown = 5;
        new Handler().postDelayed(new com.applovin.impl.a.a.d_2(this, 6), 800);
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
            dismiss();
            // The cast needs this dialog to be a GameScreen.BubbleGameHost; game over is then
            // posted through the model's runOnUiThread.
            BubbleGameController gc = ((GameScreen.BubbleGameHost)this).host.controller;
            gc.model.runOnUiThread(gc::showGameOver);
        }
    }
}
