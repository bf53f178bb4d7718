// Stand-in for a Facebook SDK internal (an app-events logger) under its build name (k_2), called by the merged lambda
// com/applovin/exoplayer2/b/{b0_2,c0_2}. Not served under this name; it does nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class k_2 {
    public static final Session c = new Session();
    public static volatile AppEventsLogger.FlushBehavior e = AppEventsLogger.FlushBehavior.AUTO;

    public k_2(Context context, String applicationId) {
    }

    public void b(String eventName, Bundle parameters) {
    }

    public static class Session {
        public void b() {
        }
    }
}
