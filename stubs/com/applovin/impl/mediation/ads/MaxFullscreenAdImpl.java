// Stand-in for an AppLovin SDK internal under its build name (MaxFullscreenAdImpl), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void k(MaxFullscreenAdImpl target) {
    }

    public static void c(MaxFullscreenAdImpl target, String value) {
    }
}
