// Stand-in for an AppLovin SDK internal under its build name (b_2), called by the merged lambda
// com/applovin/impl/sdk/b/f_2. Not served under this name; it does nothing.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void f(Runnable target, DialogInterface dialog, int which) {
    }
}
