// Stand-in for an AppLovin SDK internal under its build name (e_2), handed to g_2.a_2.i by the
// merged lambda com.applovin.exoplayer2.b.a0_2. It carries nothing.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
