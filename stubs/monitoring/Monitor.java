// Stand-in for the Facebook SDK's performance monitor (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. Starting it records nothing.
package monitoring;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Monitor {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    public static void start() {
    }
}
