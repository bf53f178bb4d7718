// Stand-in for an AppLovin SDK internal under its build name (m_2), called by the merged lambda
// copies in app/tasks and com/applovin. Not served under this name; it does nothing.
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class m_2 {
    public static void j(AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    public static void q(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void B(AppLovinAdDisplayListener listener, String error) {
    }

    public static void D(AppLovinAdVideoPlaybackListener listener, AppLovinAd ad) {
    }
}
