// Stand-in for an AppLovin SDK internal under its build name (q_2, with the nested a_2 whose static
// b(a_2, q_2, j_2, m_2) the merged lambda com.applovin.exoplayer2.h.f0_2 calls). It does nothing.
package com.applovin.exoplayer2.h;

public final class q_2 {
    public static final class a_2 {
        public static void b(a_2 target, q_2 source, j_2 first, m_2 second) {
        }
    }
}
