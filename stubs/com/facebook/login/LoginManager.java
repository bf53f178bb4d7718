// Stand-in for a Facebook Login internal member under its build name (LoginManager), called by the merged lambda
// com/applovin/impl/mediation/debugger/c_2. Not served under this name; it does nothing.
package com.facebook.login;

public class LoginManager {
    public void e() {
    }
}
