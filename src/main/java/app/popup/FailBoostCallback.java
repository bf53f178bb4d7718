/*
 * Handles the rewarded ad offered on the game-over popup. Earning the reward closes the popup,
 * plays a sound and resumes the level: the controller is marked retryable, its state is reset and
 * then stopped, and an ADD_EXTRA_MOVE event is sent. A failed ad triggers a reload only when the
 * stored RE_AD_INIT_LOAD flag is true, and it is always reported; closing the ad does nothing.
 */
package app.popup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.ads.RewardedAdRouter;
import game.BubbleGameController;
import game.ControllerDialog;

public final class FailBoostCallback implements RewardedAdRouter.RewardedShowCallback {
    public final GameOverPopup owner;
    public FailBoostCallback(final GameOverPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onRewardEarned() {
        owner.dismiss();

        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);

        // The owner is cast to ControllerDialog, so the GameOverPopup passed in must also be one,
        // or this throws ClassCastException.
        BubbleGameController controller = ((ControllerDialog) owner).controller;
        controller.canRetry = true;
        controller.context.state.reset();
        controller.context.state.stop();
        controller.sendEvent(MyGameEvent.ADD_EXTRA_MOVE);
    }

    @Override
    public final void onAdFailed() {
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            RewardedAdRouter.getInstance().loadRewardedAd(owner.activity, null);
        }

        AdjustReportUtils.fail_boost_ad_view();
    }
}
