// Stand-in for an AppLovin SDK internal under its build name (a_2), called by the merged lambda
// com/applovin/impl/adview/activity/b/j_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.d;

public class a_2 {
    public static void a(a_2 target, com.applovin.impl.mediation.b.f_2 ad) {
    }
}
