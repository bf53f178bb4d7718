// Stand-in for an AppsFlyer SDK internal under its build name (AFLogger), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.appsflyer;

public class AFLogger {
    public static void a(com.appsflyer.internal.AFh1ySDK[] targets) {
    }

    public static void b(kotlin.jvm.functions.Function1<?, ?> target) {
    }

    public static void c(com.appsflyer.internal.AFh1ySDK[] targets) {
    }
}
