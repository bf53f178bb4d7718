// Stand-in for a Facebook SDK internal under its build name (s0_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.facebook.internal;

public class s0_2 {
    public static java.util.Locale o() {
        return java.util.Locale.getDefault();
    }

    /** No restriction is in force here. */
    public static boolean B() {
        return false;
    }
}
