// Stand-in for a Unity Ads internal under its build name (LoadOperationState), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
}
