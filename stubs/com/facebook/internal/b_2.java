// Stand-in for a Facebook SDK internal under its build name (b_2), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.facebook.internal;

public class b_2 {
    public static final Reader f = new Reader();

    /** No advertising identifiers are read here. */
    public static b_2 b(android.content.Context context) {
        return null;
    }

    public String a() {
        return null;
    }

    public static class Reader {
        public b_2 b(android.content.Context context) {
            return b_2.b(context);
        }
    }
}
