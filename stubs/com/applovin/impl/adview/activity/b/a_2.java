// Stand-in for an AppLovin SDK internal under its build name (a_2), called by the merged lambda
// com/applovin/impl/adview/activity/b/{j_2,k_2}. Not served under this name; it does nothing.
package com.applovin.impl.adview.activity.b;

import com.applovin.impl.adview.n_2;

public class a_2 {
    public static void g(n_2 target, Runnable task) {
    }

    public static void i(n_2 target, Runnable task) {
    }
}
