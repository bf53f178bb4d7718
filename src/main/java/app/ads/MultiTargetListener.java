/*
 * Holds one untyped target and uses it from whichever of its two interface methods the caller
 * invokes. Nothing checks the target's type until the cast inside that method.
 */
package app.ads;

import android.util.Log;

import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.gallatia.paperwallfree.ui.view.HomeIndicator;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.home.HomeFragment;
import carousel.OnPageSelectedListener;

/**
 * One listener serves two roles (rewarded interstitial paid events, home banner pages). Each method casts target to its own type, so target must match
 * the method that gets called.
 */
public final class MultiTargetListener
        implements OnPaidEventListener, OnPageSelectedListener {
    public final Object target;

    public MultiTargetListener(Object target) {
        this.target = target;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The revenue record takes the source name and unit id from the manager's current ad,
        // tagged "Rewarded Interstitial"; value micros and currency pass through unchanged.
        RewardedInterstitialManager manager = (RewardedInterstitialManager) target;
        AdjustUtils.sendRevenue(manager.ad.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                1,
                                "",
                                manager.ad.getAdUnitId(),
                                "Rewarded Interstitial"
        );
    }

    @Override
    public void onPageSelected(int position) {
        HomeFragment fragment = (HomeFragment) target;
        Log.d(fragment.TAG, "onViewCreated: position:" + position);
        HomeIndicator indicator = fragment.indicator;
        // The position is shifted by the indicator's paddingCount. For example, page 2 with a
        // paddingCount of 1 scrolls the indicator to position 3.
        indicator.scrollToPosition(position + indicator.paddingCount);
    }

}
