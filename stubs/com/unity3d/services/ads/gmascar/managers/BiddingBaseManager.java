// Stand-in for a Unity Ads internal (not on Maven Central) under its build name: the static
// b(BiddingBaseManager, String) that the merged lambda com.applovin.exoplayer2.b.a0_2 calls. It does
// nothing, as does a(BiddingBaseManager), called by com/applovin/impl/a/a/d_2.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager target, String value) {
    }

    public static void a(BiddingBaseManager target) {
    }
}
