// Stand-in for IronSource LevelPlay's ad info (not on Maven Central), passed on to the native ad
// listeners by the merged lambdas com.applovin.exoplayer2.b.a0_2 and com.applovin.exoplayer2.h.f0_2.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
