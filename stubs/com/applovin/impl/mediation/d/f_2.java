// Stand-in for an AppLovin SDK internal under its build name (f_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.d;

public class f_2 {
    public static void h(f_2 target) {
    }
}
