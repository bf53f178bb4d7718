// Stand-in for an AppLovin SDK internal under its build name (b_2), called by the merged lambda
// com/applovin/exoplayer2/d/b0_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.b;

public class b_2 {
}
