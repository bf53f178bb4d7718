// Stand-in for an AppsFlyer SDK internal under its build name (AFb1tSDK), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.appsflyer.internal;

public class AFb1tSDK {
    public static void c(AFb1tSDK target) {
    }
}
