// Stand-in for an AppLovin SDK internal under its build name (f_2), called by the merged lambda
// com/applovin/impl/adview/activity/b/j_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.b;

public class f_2 {
}
