// Stand-in for a Facebook SDK internal under its build name (h_2), the app-event queue that the merged
// lambdas in app/tasks, com/applovin/impl/a/a/d_2 and com/applovin/exoplayer2/b/b0_2 reach: the
// pending events (b), the executor (c), the scheduled flush (d) and the flush task (e). Not served
// under this name; a flush sends nothing and only clears the scheduled one.
package com.facebook.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class h_2 {
    public static final PendingEvents b = new PendingEvents();
    public static final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> d;
    public static final Runnable e = () -> a(FlushReason.TIMER);

    public static void a(FlushReason target) {
        d = null;
    }
}
