// Stand-in for a Facebook SDK internal (an instrumentation report) under its build name (InstrumentData), called by the merged lambda
// com/applovin/exoplayer2/j/n_2 and d/x_2. Not served under this name; it does nothing.
package com.facebook.internal.instrument;

import java.io.File;

public class InstrumentData {
    /** Reports are not ordered here. */
    public int b(InstrumentData other) {
        return 0;
    }

    /** No report is valid here. */
    public boolean c() {
        return false;
    }

    public static class a_2 {
        public static InstrumentData a(File file) {
            return new InstrumentData();
        }
    }
}
