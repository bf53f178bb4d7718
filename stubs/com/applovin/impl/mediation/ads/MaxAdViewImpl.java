// Stand-in for an AppLovin SDK internal under its build name (MaxAdViewImpl), called by the merged lambda
// com/applovin/exoplayer2/d/b0_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl target, com.applovin.impl.mediation.b.b_2 ad) {
    }
}
