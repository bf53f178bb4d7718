// Stand-in for Unity Ads' token listener (the SDK is not used here), named by the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
