// Stand-in for IronSource LevelPlay's native ad view binder (not on Maven Central); the merged lambda
// com.applovin.exoplayer2.h.f0_2 only stores it on the ad.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
