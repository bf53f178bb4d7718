package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class ShopPopupWrapper extends PowerupDialog {
    public final ShopPopup owner;

    public ShopPopupWrapper(ShopPopup owner, GameActivity activity) {
        super(activity);
        this.owner = owner;
    }

    /**
     * The shop that opened this popup refreshes its coin label.
     */
    @Override
    public void onRewardGranted() {
        // 通知创建该商店的页面
        owner.onRewardGranted();
    }
}
