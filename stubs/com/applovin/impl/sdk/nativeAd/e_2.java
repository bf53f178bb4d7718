// Stand-in for an AppLovin SDK internal under its build name (e_2), called by the merged lambda
// app/tasks/AdTaskRunnable. Not served under this name; it does nothing.
package com.applovin.impl.sdk.nativeAd;

public class e_2 {
    public static void a(e_2 target, AppLovinNativeAdImpl ad) {
    }
}
