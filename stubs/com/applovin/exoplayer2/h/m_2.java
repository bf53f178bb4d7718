// Stand-in for an AppLovin SDK internal under its build name (m_2), handed to q_2.a_2.b by the
// merged lambda com.applovin.exoplayer2.h.f0_2. It carries nothing.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
