// Stand-in: the common part of the AdMob full-screen ad stand-ins (app-open, interstitial,
// rewarded, rewarded interstitial). A load is answered on the main looper, filled or failed as
// standin.AdNetworkStandIn says; a show runs on the main looper after show() returns, so callbacks
// set after show() still hear it: shown, impression, paid (when revenue is set), reward (rewarded
// kinds), dismissed; or a show failure.
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Supplier;

import standin.AdNetworkStandIn;

public abstract class FullScreenAdStandIn {
    static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T> void answerLoad(AdLoadCallback<T> callback, Supplier<T> ad) {
        AdNetworkStandIn.loads++;
        AdNetworkStandIn.post(() -> {
            if (AdNetworkStandIn.fillLoads) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", DOMAIN));
            }
        });
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdNetworkStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (AdNetworkStandIn.failShows) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad can not be shown.", DOMAIN));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (AdNetworkStandIn.revenueMicros > 0 && onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(AdNetworkStandIn.revenueMicros, AdNetworkStandIn.currency));
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }
}
