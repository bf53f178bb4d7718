// Stand-in for an AppsFlyer SDK internal under its build name (AFj1vSDK), called by the merged lambda
// app/dispatch/DispatchTask and com/applovin/impl/adview/activity/b/{j_2,k_2}. Not served under this name; it does nothing.
package com.appsflyer.internal;

public class AFj1vSDK {
    public static void b(AFj1vSDK target, Runnable task) {
    }

    public static void c(AFj1vSDK target, Runnable task) {
    }

    public static void f(AFj1vSDK target, Runnable task) {
    }
}
