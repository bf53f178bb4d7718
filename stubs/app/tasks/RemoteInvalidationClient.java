// Stand-in for Room's multi-instance invalidation client (a Room internal, not public API), named by
// app/tasks/MixedTaskRunnable: the observer it removes and the tracker that counts the observers of
// each table.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public class RemoteInvalidationClient {
    public Tracker tracker = new Tracker();
    public Object observer;

    public static class Tracker {
        public final Map<Object, ObserverWrapper> observerMap = new HashMap<>();
        public final TableCounts observedTableCounts = new TableCounts();

        public void syncTriggers() {
        }
    }

    public static class ObserverWrapper {
        public int[] tableIds = new int[0];
    }

    public static class TableCounts {
        public long[] counts = new long[0];
        public boolean needsSync;
    }
}
