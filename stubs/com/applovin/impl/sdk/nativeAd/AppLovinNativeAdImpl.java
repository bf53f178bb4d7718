// Stand-in for an AppLovin SDK internal under its build name (AppLovinNativeAdImpl), called by the merged lambda
// app/tasks/AdTaskRunnable. Not served under this name; it does nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
