// Stand-in for an AppLovin SDK internal (an extractor) under its build name (h_2), called by the merged lambda
// com/applovin/exoplayer2/e/b/c_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
