// Stand-in for an AppLovin SDK internal under its build name (a0_2), called by the merged lambda
// com/applovin/exoplayer2/d/x_2 (the cursor reader it hands on). Not served under this name; it does nothing.
package com.applovin.exoplayer2;

import persistence.EventStore;

public class a0_2 {
    /** Reads nothing from the cursor. */
    public static final EventStore.StoreFunction x = cursor -> null;
}
