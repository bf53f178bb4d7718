// Stand-in for AppsFlyer's conversion listener (the served 6.13.0 SDK lacks the ad-revenue API
// the app calls, so the whole AppsFlyer surface it uses is stood in).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
