// Stand-in for an AppLovin SDK internal under its build name (g_2, with the nested a_2 whose static
// i(a_2, e_2) the merged lambda com.applovin.exoplayer2.b.a0_2 calls). The SDK's served builds name
// their internals otherwise; this one does nothing.
package com.applovin.exoplayer2.b;

public final class g_2 {
    public static final class a_2 {
        public static void i(a_2 target, com.applovin.exoplayer2.c.e_2 value) {
        }

        public static void a(a_2 target, Exception error) {
        }

        public static void b(a_2 target, String value) {
        }
    }
}
