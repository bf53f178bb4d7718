// Stand-in for an AppLovin SDK internal under its build name (w_2), called by the merged lambda
// app/tasks/AdTaskRunnable. Not served under this name; it does nothing.
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void a(w_2 target, b_2 event) {
    }

    public static class b_2 {
    }
}
