// Stand-in for an AppLovin SDK internal (an extractor factory) under its build name (l_2), called by the merged lambda
// com/applovin/exoplayer2/e/b/c_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();
}
