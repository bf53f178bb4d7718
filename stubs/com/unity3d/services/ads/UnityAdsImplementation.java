// Stand-in for a Unity Ads internal under its build name (UnityAdsImplementation), called by
// the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2. Not served under this name; it does nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsTokenListener target) {
    }
}
