// Stand-in for an AppLovin SDK internal under its build name (e_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    public void te() {
    }

    public static void n(e_2 target) {
    }

    public static void o(e_2 target) {
    }

    public static void p(e_2 target) {
    }
}
