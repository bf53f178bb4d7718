// Stand-in for an AppLovin SDK internal under its build name (n_2), called by the merged lambda
// com/applovin/exoplayer2/b/b0_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void b(a_2 target, String value) {
        }
    }
}
