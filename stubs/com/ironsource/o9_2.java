// Stand-in for an IronSource SDK internal under its build name (o9_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.ironsource;

public class o9_2 {
    public void q() {
    }
}
