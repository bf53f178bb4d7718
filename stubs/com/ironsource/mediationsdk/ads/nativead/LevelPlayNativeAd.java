// Stand-in for IronSource LevelPlay's native ad (not on Maven Central), with the fields the merged
// lambdas com.applovin.exoplayer2.b.a0_2 and com.applovin.exoplayer2.h.f0_2 read and set under
// their build names: c (the listener, told of loads and impressions), e (the ad data) and f (the
// view binder).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class LevelPlayNativeAd {
    public Listener c;
    public AdapterNativeAdData e;
    public AdapterNativeAdViewBinder f;

    /** One listener is told both of the ad's load and of its impressions. */
    public interface Listener extends com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener,
            com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener {
    }
}
