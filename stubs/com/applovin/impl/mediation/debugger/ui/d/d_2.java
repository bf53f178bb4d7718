// Stand-in for an AppLovin SDK internal (a debugger list adapter) under its build name (d_2), called by the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell);
    }
}
