// Stand-in for an AppLovin SDK internal under its build name (b_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.adview;

public class b_2 {
    public static void l(b_2 target) {
    }

    public static void r(b_2 target) {
    }

    public static void m(b_2 target, android.view.MotionEvent event) {
    }
}
