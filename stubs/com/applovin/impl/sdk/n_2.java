// Stand-in for an AppLovin SDK internal under its build name (n_2, static c(n_2, String)),
// called by the merged lambda com.applovin.exoplayer2.b.a0_2 (and e, g by com/applovin/impl/a/a/d_2 and
// app/tasks/MixedTaskRunnable). It does nothing.
package com.applovin.impl.sdk;

public final class n_2 {
    public static void c(n_2 target, String value) {
    }

    public static void e(n_2 target) {
    }

    public static void g(n_2 target) {
    }
}
