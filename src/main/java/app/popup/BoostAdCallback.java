package app.popup;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.GameContainerActivity;

import app.ads.RewardedAdRouter;
import ads.listeners.TipDialog;
import lives.LivesManager;

public final class BoostAdCallback implements RewardedAdRouter.RewardedShowCallback {
    public final BoostPopup owner;


    public BoostAdCallback(final BoostPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissed() {
        owner.dismiss();
    }

    @Override
    public final void onRewardEarned() {
        // A level screen's lives, else those of the map that opened this popup.
        if (owner.activity instanceof GameContainerActivity) {
            ((GameContainerActivity) owner.activity).livesManager.grantReward();
        } else {
            ((TipDialog) owner).fragment.livesManager.grantReward();
        }

        owner.dismiss();

        // The owner must be a TipDialog. Lives are refreshed only when its fragment holds a
        // manager.
        LivesManager livesManager = ((TipDialog) owner).fragment.livesManager;

        if (null != livesManager) {
            livesManager.refresh();
        }
    }

    @Override
    public final void onAdFailed() {
        // Check if a re-initial or re-load is needed
        if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
            // A failed show starts a fresh load, with no callback, only when RE_AD_INIT_LOAD is
            // set.
            RewardedAdRouter.getInstance().loadRewardedAd(owner.activity, null);
        }
    }
}
