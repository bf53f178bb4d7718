// Stand-in for an AppLovin SDK internal under its build name (ae_2, static d(ae_2, String)),
// called by the merged lambda com.applovin.exoplayer2.b.a0_2 (and c(ae_2) by app/tasks/MixedTaskRunnable).
// It does nothing.
package com.applovin.impl.sdk;

public final class ae_2 {
    public static void d(ae_2 target, String value) {
    }

    public static void c(ae_2 target) {
    }
}
