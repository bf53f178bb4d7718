// Stand-in for a Unity Ads internal under its build name (ShowOperationState), called by the merged lambda
// app/tasks/AdTaskRunnable. Not served under this name; it does nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void b(ShowOperationState target, String message) {
    }
}
