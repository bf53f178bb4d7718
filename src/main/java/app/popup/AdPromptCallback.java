/*
 * Handles the outcome of a rewarded ad shown from AdPromptDialog. On reward it grants lives
 * through the current screen's LivesManager, dismisses the dialog, then refills lives. Closing the
 * ad only dismisses the dialog, and a failed show may start a fresh ad load.
 */
package app.popup;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.GameContainerActivity;

import app.ads.RewardedAdRouter;
import ads.listeners.BonusLevelDialog;
import lives.LivesManager;

public final class AdPromptCallback implements RewardedAdRouter.RewardedShowCallback {

    public final AdPromptDialog owner;

    public AdPromptCallback(AdPromptDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onRewardEarned() {
        // A level screen's lives, else those of the map that opened this popup.
        if (owner.activity instanceof GameContainerActivity) {
            ((GameContainerActivity) owner.activity).livesManager.grantReward();
        } else {
            ((BonusLevelDialog) owner).fragment.livesManager.grantReward();
        }
        owner.dismiss();
        final LivesManager lc = ((BonusLevelDialog)AdPromptCallback.this.owner).fragment.livesManager;
        // The refill runs only when the map's LivesManager exists, after the dialog has already
        // been dismissed.
        if (lc != null) {
            lc.refill();
        }
    }

    @Override
    public void onAdDismissed() {
        owner.dismiss();
    }

    @Override
    public void onAdFailed() {
        // A new background load, with no load callback, starts only when the RE_AD_INIT_LOAD
        // preference is stored as true, because a missing value reads as false.
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            RewardedAdRouter.getInstance().loadRewardedAd(owner.activity, null);
        }
    }
}
