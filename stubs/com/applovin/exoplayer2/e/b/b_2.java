// Stand-in for an AppLovin SDK internal under its build name (b_2), called by the merged lambda
// com/applovin/exoplayer2/e/b/c_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public class b_2 {
    /** No extractor is held here. */
    public static h_2[] a() {
        return new h_2[0];
    }
}
