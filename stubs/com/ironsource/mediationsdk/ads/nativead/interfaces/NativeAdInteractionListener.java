// Stand-in for IronSource LevelPlay's native ad interaction listener (not on Maven Central), told by
// the merged lambda com.applovin.exoplayer2.b.a0_2 of an impression.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface NativeAdInteractionListener {
    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
