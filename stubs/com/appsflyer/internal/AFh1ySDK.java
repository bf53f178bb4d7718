// Stand-in for an AppsFlyer SDK internal under its build name (AFh1ySDK), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.appsflyer.internal;

public class AFh1ySDK {
}
