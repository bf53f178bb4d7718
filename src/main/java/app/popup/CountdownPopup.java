/*
 * Shows a bottom-sliding popup that counts down with number images and then shows a rewarded ad.
 * The constructor starts loading the ad and, 800 ms later, posts a ViewTaskRunnable with code 11.
 * CountdownHandler drives the count through three messages that share the countdown field. Message
 * 0 decrements the count and either refreshes the image (message 1) and schedules itself again 800
 * ms later, or, at zero, sends message 2. Message 2 shows the ad with a BonusPropCallback, but
 * only while the popup is still shown, so closing it early skips the ad.
 */
package app.popup;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.tasks.ViewTaskRunnable;
import app.ads.RewardedInterstitialManager;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;
import ui.popup.OverlayPopup;

/**
 * 倒计时结束后展示激励广告的弹窗
 */
public final class CountdownPopup extends OverlayPopup implements View.OnClickListener {
    /**
     * Ticks remaining. Starting from 5, successive ticks give 4, 3, 2, 1 and then 0, so image 4 is
     * the first image swapped in, and the fifth tick triggers the ad instead of an image change.
     */
    public int countdown = 5; // 倒计时5次
    public ImageView countdownImage; // 资源图片
    /**
     * Created in the field initializer, so the no-argument Handler binds to the Looper of the
     * thread that constructs the popup, and all three messages run there.
     */
    public final CountdownHandler countdownHandler = new CountdownHandler();

    public CountdownPopup(GameActivity activity) {
        super(activity);

        inflateContent(R.layout.content_countdown);
        layoutId = R.layout.popup_result;
        enterAnimation = R.anim.slide_in_bottom;
        exitAnimation = R.anim.slide_out_bottom;

        countdownImage = (ImageView) findView(R.id.image);

        // 关闭按钮
        ImageButton closeButton = (ImageButton) findView(R.id.close_button);
        closeButton.setOnClickListener(this);
        UIEffect.createButtonEffect(closeButton);

        UIEffect.createPopUpEffect(countdownImage);

        // 初始化图片
        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_5);

        // 加载激励广告
        RewardedInterstitialManager manager = RewardedInterstitialManager.getInstance();
        // Loading starts at construction, well before message 2 calls showAd at the end of the
        // count.
        manager.loadAd(activity);
        // Reset to 5 so the first decrement shows image 4, matching the image 5 set above.
        countdown = 5;
        // 延迟800毫秒开启计数器
        new Handler().postDelayed(new ViewTaskRunnable(this, 11), 800);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public void onRemoved() {
    }

    /**
     * 移除对话框
     */
    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close button is handled. Dismissing here makes the shown check in message 2
        // fail, so no ad is shown.
        if (R.id.close_button == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        }
    }

    private class CountdownHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            // Message 0 ticks, message 1 refreshes the image from countdown, and message 2 ends
            // the count.
            switch (message.what) {
                // 倒数一次
                case 0:
                    // 递减1
                    countdown--;

                    // 判断次数
                    if (0 == countdown) {
                        // 被移除
                        countdownHandler.sendEmptyMessage(2);
                    } else {
                        // 改变资源
                        countdownHandler.sendEmptyMessage(1);
                        // 递归
                        Handler handler = new Handler();
                        // Each non-final tick schedules the next one 800 ms later. Ticks continue
                        // after a dismissal, because only message 2 checks shown.
                        handler.postDelayed(() -> countdownHandler.sendEmptyMessage(0), 800);
                    }
                    break;

                // 动画图片特效
                case 1:
                    // 判断图片并取得下一张资源
                    if (5 == countdown) {
                        // Message 1 is sent only while countdown is between 1 and 4, so one of
                        // these branches always matches it.
                        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_5);
                    } else if (4 == countdown) {
                        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_4);
                    } else if (3 == countdown) {
                        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_3);
                    } else if (2 == countdown) {
                        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_2);
                    } else if (1 == countdown) {
                        countdownImage.setImageResource(R.drawable.ic_numbers_dlg_1);
                    }
                    break;

                // 被移除
                case 2:
                    // Guards against showing the ad after the user has already closed the popup.
                    if (CountdownPopup.this.shown) {
                        // 显示广告
                        RewardedInterstitialManager manager = RewardedInterstitialManager.getInstance();
                        // The callback is installed before showAd, so the reward and show-failure
                        // events close this popup and grant the item.
                        manager.callback = new BonusPropCallback(CountdownPopup.this);
                        manager.showAd(activity);
                    }
                    break;
            }
        }
    }
}
