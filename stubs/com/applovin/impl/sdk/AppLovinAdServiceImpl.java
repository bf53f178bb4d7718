// Stand-in for an AppLovin SDK internal under its build name (AppLovinAdServiceImpl), called by the merged lambda
// com/applovin/impl/adview/activity/b/k_2. Not served under this name; it does nothing.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void a(AppLovinAdServiceImpl target, com.applovin.impl.adview.activity.b.a_2 ad) {
    }
}
