// Stand-in for AdMob's banner AdView: a plain FrameLayout that layouts can hold. loadAd fills it
// on the main looper (or not, as standin.AdNetworkStandIn says) and reports the paid event.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdNetworkStandIn;

public class AdView extends FrameLayout {
    private String adUnitId;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        AdNetworkStandIn.loads++;
        AdNetworkStandIn.post(() -> {
            if (!AdNetworkStandIn.fillLoads) {
                return;
            }
            responseInfo = new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
            if (AdNetworkStandIn.revenueMicros > 0 && onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(AdNetworkStandIn.revenueMicros, AdNetworkStandIn.currency));
            }
        });
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
