// Stand-in for an AppLovin SDK internal under its build name (m_2), called by the merged lambda
// com/applovin/exoplayer2/d/b0_2. Not served under this name; it does nothing.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 target, String value) {
    }
}
