// Stand-in for an IronSource SDK internal under its build name (kc.b), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name.
package com.ironsource.kc;

public interface b {
    void onUIReady();
}
