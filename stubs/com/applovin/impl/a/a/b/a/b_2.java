// Stand-in for an AppLovin SDK internal under its build name (b_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.applovin.impl.a.a.b.a;

public class b_2 {
    public void notifyDataSetChanged() {
    }
}
