// Stand-in for an AppLovin SDK internal under its build name (a_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.a.a;

public class a_2 {
    public static void d(a_2 target) {
    }
}
