// Stand-in for IronSource LevelPlay's native ad data (not on Maven Central); the merged lambda
// com.applovin.exoplayer2.h.f0_2 only stores it on the ad.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
