// Stand-in for AppsFlyer's AppsFlyerLib: nothing leaves the device. start() answers the
// conversion listener on the main looper with an organic install, and logAdRevenue keeps each
// event in revenueEvents.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Each logged revenue event with its additional parameters. */
    public final List<Map.Entry<AFAdRevenueData, Map<String, Object>>> revenueEvents = new ArrayList<>();
    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener listener = conversionListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, Object> data = new HashMap<>();
            data.put("af_status", "Organic");
            listener.onConversionDataSuccess(data);
        });
    }

    public void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
        revenueEvents.add(new java.util.AbstractMap.SimpleEntry<>(data, additionalParameters));
    }
}
