// Stand-in for IronSource LevelPlay's native ad load listener (not on Maven Central), told by the
// merged lambda com.applovin.exoplayer2.h.f0_2 that an ad loaded.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface NativeAdLoadListener {
    void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
