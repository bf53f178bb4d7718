// Stand-in for the Facebook SDK's app indexing state (an SDK internal, not used here), named by
// app/tasks/IndexingTaskRunnable.
package indexing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppIndexingManager {
    public static final AtomicBoolean indexingEnabled = new AtomicBoolean();
    public static String deviceSessionId;
    public static ScreenIndexer screenIndexer;
    public static boolean requestInFlight;

    private AppIndexingManager() {
    }

    public static String currentDeviceSessionId() {
        return deviceSessionId;
    }

    public interface ScreenIndexer {
        void schedule();
    }
}
