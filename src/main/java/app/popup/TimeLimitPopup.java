/*
 * Top-sliding notice shown after a failure. Constructing it takes one life, starts the refill
 * countdown if none is running and saves lives, millis_left and end_time to preferences. It then
 * schedules its own dismissal 1500 ms later with PopupShowRunnable. Once the popup is removed, it
 * shows an OverlayAnimator whose listener is this popup. onHidden then stops the game timer and
 * finishes the activity.
 */
package app.popup;

import android.view.View;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import app.ui.download.OverlayAnimator;
import game.LifeLostPopup;
import lives.LivesManager;
import ui.popup.OverlayPopup;

/**
 * 失败后扣除生命的提示弹窗
 */
public class TimeLimitPopup extends OverlayPopup implements OverlayAnimator.OverlayListener {
    /**
     * Created in the constructor with this popup as its listener. It is shown only from onRemoved.
     */
    public final OverlayAnimator lifeTimer;

    public TimeLimitPopup(GameActivity activity) {
        super(activity);

        inflateContent(R.layout.content_time_limit);
        layoutId = R.layout.popup_notice;
        enterAnimation = R.anim.slide_in_top;
        exitAnimation = R.anim.slide_out_top;

        lifeTimer = new OverlayAnimator(activity);
        lifeTimer.listener = this;

        // 扣除一条生命
        LivesManager livesManager = ((GameContainerActivity) activity).livesManager;
        // Lives never go below zero: 0 stays 0, and 3 becomes 2.
        if (livesManager.lives == 0) livesManager.lives = 0;
        else livesManager.lives--;
        // 尚未计时则开始计时
        if (0L == livesManager.millisLeft) {
            livesManager.millisLeft = LivesManager.REFILL_MILLIS; // 20 分钟体力
            // 新的结束时间
            livesManager.endTime = System.currentTimeMillis() + livesManager.millisLeft;
        }
        // apply() writes the three values asynchronously under the keys lives, millis_left and
        // end_time.
        livesManager.preferences.edit()
                .putInt("lives", livesManager.lives)
                .putLong("millis_left", livesManager.millisLeft)
                .putLong("end_time", livesManager.endTime)
                .apply();

        View container = findView(R.id.container);

        // 1500 毫秒后关闭
        container.postDelayed(new PopupShowRunnable(this), 1500);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.PLAYER_LOSS);
    }

    @Override
    public void onRemoved() {
        // The overlay is chained to removal rather than dismissal, so it appears after the popup's
        // exit.
        lifeTimer.show();
    }

    /**
     * 移除对话框
     */
    @Override
    public void onDismissed() {
        // 对话框关闭
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    /**
     * 被隐藏
     */
    @Override
    public void onHidden() {
        // 在此处退出关卡
        LifeLostPopup dialog = (LifeLostPopup) this;
        // Any exception is swallowed. If stopping the timer throws, finish is skipped as well.
        try {
            dialog.bubbleGameController.context.timer.stop();
            dialog.activity.finish();
        } catch (Exception e) {
            // 错误未处理
        }
    }
}
