// Stand-in for the Facebook SDK's app-settings manager (its members under build names), called by
// the merged lambdas app/dispatch/DispatchTask, com/applovin/exoplayer2/b/c0_2 and e/b/c_2. Not
// served under these names. No settings are fetched: f() answers none and c() tells no callback.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public class FetchedAppSettingsManager {
    public static final ConcurrentLinkedQueue<a_2> e = new ConcurrentLinkedQueue<>();

    public static Object f(String applicationId, boolean forceRequery) {
        return null;
    }

    public static void c() {
    }

    public interface a_2 {
        void onSuccess();
    }
}
