package app.home;

import app.ads.RewardedAdManager2;
import app.popup.BaseDialog;

public final class RewardAdAction implements BaseDialog.DialogCallback {

    public final ShopFragment fragment;

    public RewardAdAction(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnlock() {
        RewardedAdManager2.getInstance()
                .showRewardedAd(
                        fragment.getActivity(),
                        new ShopRewardListener(fragment)
                );
    }
}
