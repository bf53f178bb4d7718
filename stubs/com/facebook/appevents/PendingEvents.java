// Stand-in for the Facebook SDK's store of app events not yet sent (an SDK internal with no name in
// the code), as com/applovin/exoplayer2/b/b0_2 uses it: a queue per app id (a), made on first use.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingEvents {
    public final Map<AccessTokenAppIdPair, Queue> a = new HashMap<>();

    public synchronized Queue a(AccessTokenAppIdPair key) {
        Queue queue = a.get(key);
        if (queue == null) {
            queue = new Queue();
            a.put(key, queue);
        }
        return queue;
    }

    public static class Queue {
        public final List<AppEvent> c = new ArrayList<>();

        public synchronized void a(AppEvent event) {
            c.add(event);
        }
    }
}
