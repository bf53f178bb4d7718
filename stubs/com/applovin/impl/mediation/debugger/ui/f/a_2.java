// Stand-in for an AppLovin SDK internal under its build name (a_2), called by the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.n_2;

public class a_2 {
    public static void a(a_2 target, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell) {
    }
}
