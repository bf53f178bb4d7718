// Stand-in for an AppLovin SDK internal under its build name (u_2), called by the merged lambda
// com/applovin/exoplayer2/b/c0_2. Not served under this name; it does nothing.
package com.applovin.impl.sdk;

public class u_2 {
    public static void a(u_2 target, Long value) {
    }
}
