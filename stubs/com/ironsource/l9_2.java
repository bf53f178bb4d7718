// Stand-in for an IronSource SDK internal under its build name (l9_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.ironsource;

public class l9_2 {
    public void a(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd ad) {
    }

    public void a(com.ironsource.mediationsdk.model.Placement placement) {
    }
}
