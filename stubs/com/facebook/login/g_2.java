// Stand-in for a Facebook Login internal (a login dialog) under its build name (g_2), called by the merged lambda
// com/applovin/impl/sdk/b/f_2. Not served under this name; it does nothing.
package com.facebook.login;

import android.app.Dialog;
import android.view.View;

public class g_2 {
    public Dialog dialog;
    public Object S;

    /** No view is built here. */
    public View f(boolean expanded) {
        return null;
    }

    public void m(Object state) {
    }
}
