/*
 * Dialog callback that shows a rewarded ad from the shop fragment's activity when the user picks
 * unlock. The ad's results go to a ShopRewardListener for that fragment.
 */
package app.home;

import app.ads.RewardedAdRouter;
import app.popup.BaseDialog;

public final class RewardAdAction implements BaseDialog.DialogCallback {

    public final ShopFragment fragment;

    public RewardAdAction(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnlock() {
        RewardedAdRouter.getInstance()
                .showRewardedAd(
                        fragment.getActivity(),
                        new ShopRewardListener(fragment)
                );
    }
}
