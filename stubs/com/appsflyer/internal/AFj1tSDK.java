// Stand-in for an AppsFlyer SDK internal under its build name (AFj1tSDK), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.appsflyer.internal;

public class AFj1tSDK {
    public static void a(AFj1tSDK target) {
    }
}
