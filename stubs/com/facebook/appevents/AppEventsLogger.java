// Stand-in for the Facebook SDK's app-events logger under its build name (AppEventsLogger), called by the merged lambda
// com/applovin/exoplayer2/b/b0_2 and com/applovin/impl/adview/activity/b/k_2. Not served under this name; it does nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static final AppEventsLogger a = new AppEventsLogger();

    /** No app-events id is kept here. */
    public String a(Context context) {
        return null;
    }

    public enum FlushBehavior {
        AUTO, EXPLICIT_ONLY
    }
}
