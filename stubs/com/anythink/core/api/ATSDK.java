// Stand-in for the TopOn/AnyThink SDK entry point (not on Maven Central): setup calls that
// only record that they happened.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static boolean initialized;
    public static int personalizedAdStatus;

    private ATSDK() {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }
}
