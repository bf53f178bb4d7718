// Stand-in for an AppLovin SDK internal under its build name (n_2), called by the merged lambda
// com/applovin/impl/adview/activity/b/{j_2,k_2}. Not served under this name; it does nothing.
package com.applovin.impl.adview;

public class n_2 {
}
