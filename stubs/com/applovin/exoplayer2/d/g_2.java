// Stand-in for an AppLovin SDK internal under its build name (g_2), called by the merged lambda
// com/applovin/exoplayer2/b/{b0_2,c0_2}, d/b0_2 and d/x_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void d(a_2 target, g_2 value) {
        }

        public static void e(a_2 target, g_2 value) {
        }

        public static void f(a_2 target, g_2 value) {
        }

        public void hH() {
        }
    }
}
