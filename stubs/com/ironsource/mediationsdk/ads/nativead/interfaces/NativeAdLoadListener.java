// Stand-in for IronSource LevelPlay's native ad load listener (not on Maven Central), told by the
// merged lambda com.applovin.exoplayer2.h.f0_2 that an ad loaded, and by com/applovin/impl/a/a/d_2 that a
// load failed.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdLoadListener {
    void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    default void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error) {
    }
}
