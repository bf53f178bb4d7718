// Stand-in for TopOn/AnyThink's ATRewardVideoAd (see ATAdStandIn for how it behaves).
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd extends ATAdStandIn {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onShown(ATAdInfo info) {
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
    }

    /**
     * Reward and close follow play start at once, without the SDK's play-end or click callbacks.
     */
    @Override
    protected void onShowEnded(ATAdInfo info) {
        if (listener != null) {
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }
    }

    @Override
    protected void onShowFailed(AdError error, ATAdInfo info) {
        if (listener != null) listener.onRewardedVideoAdPlayFailed(error, info);
    }
}
