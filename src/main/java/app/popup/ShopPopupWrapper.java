package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import ads.listeners.LevelSelectFragment;

public final class ShopPopupWrapper extends PowerupDialog {
    public final ShopPopup owner;

    public ShopPopupWrapper(ShopPopup owner, GameActivity activity) {
        super(activity);
        this.owner = owner;
    }

    /**
     * owner must also be a LevelSelectFragment.RewardCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onRewardGranted() {
        // 通知创建该商店的页面
        LevelSelectFragment fragment = ((LevelSelectFragment.RewardCallback) owner).fragment;
        fragment.updateCoinText();
    }
}
