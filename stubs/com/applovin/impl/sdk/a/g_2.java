// Stand-in for an AppLovin SDK internal under its build name (g_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void r(g_2 target) {
    }
}
