// Stand-in for an IronSource SDK internal under its build name (p_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.ironsource.mediationsdk;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static p_2 o() {
        return INSTANCE;
    }

    /** No native ad service is held here. */
    public com.ironsource.l9_2 i() {
        return null;
    }

    public com.ironsource.n9_2 o(String adUnit) {
        return new com.ironsource.n9_2();
    }
}
