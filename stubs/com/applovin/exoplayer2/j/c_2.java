// Stand-in for an AppLovin SDK internal (its copy of a player track-selection helper) under its build name (c_2), called by the merged lambda
// com/applovin/exoplayer2/j/n_2. Not served under this name; it does nothing.
package com.applovin.exoplayer2.j;

public class c_2 {
    /** Orders the two values, a null first. */
    public static int d(Integer first, Integer second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return Integer.compare(first, second);
    }
}
