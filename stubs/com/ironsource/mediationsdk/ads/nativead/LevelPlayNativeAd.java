// Stand-in for IronSource LevelPlay's native ad (not on Maven Central), with the fields the merged
// lambdas com.applovin.exoplayer2.b.a0_2 and com.applovin.exoplayer2.h.f0_2 read and set under
// their build names: c (the listener, told of loads and impressions), e (the ad data) and f (the
// view binder); and for com/applovin/impl/a/a/d_2 the ad unit a, the placement b, the native ad
// service d and the set-up flag g.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.l9_2;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public String a;
    public Placement b;
    public l9_2 d;
    public final AtomicBoolean g = new AtomicBoolean();
    public Listener c;
    public AdapterNativeAdData e;
    public AdapterNativeAdViewBinder f;

    /** One listener is told both of the ad's load and of its impressions. */
    public interface Listener extends com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener,
            com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener {
    }
}
