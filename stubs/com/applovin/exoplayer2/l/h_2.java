// Stand-in for an AppLovin SDK internal (a consumer) under its build name (h_2), called by the merged lambda
// com/applovin/exoplayer2/d/x_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
