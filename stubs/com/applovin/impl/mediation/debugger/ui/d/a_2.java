// Stand-in for an AppLovin SDK internal (a debugger list item) under its build name (a_2), called by the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2. Not served under this name; it does nothing.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
