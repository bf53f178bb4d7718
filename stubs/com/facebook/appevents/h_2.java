// Stand-in for a Facebook SDK internal under its build name (h_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.facebook.appevents;

public class h_2 {
    public static void a(FlushReason target) {
    }
}
