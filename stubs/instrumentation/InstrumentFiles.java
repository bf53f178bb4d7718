// Stand-in for the Facebook SDK's instrumentation files (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. There is no report directory here.
package instrumentation;

import java.io.File;

public final class InstrumentFiles {
    public static File getDirectory() {
        return null;
    }
}
