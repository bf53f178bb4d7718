// Stand-in for an AppLovin mediation adapter internal under its build name (AppLovinAdapterAdViewListener), called by the merged lambda
// app/tasks/AdTaskRunnable. Not served under this name; it does nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener target, AppLovinAd ad) {
    }
}
