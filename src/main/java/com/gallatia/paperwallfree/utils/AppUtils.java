/*
 * Returns the advertising ID, preferring the value cached under the "gaid" preference; otherwise
 * it asks Google Play services and caches any non-empty answer.
 */
package com.gallatia.paperwallfree.utils;

import android.text.TextUtils;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public enum AppUtils {
    ;


    public static String getGaid() {
        String oaid = "";

        if (!TextUtils.isEmpty(SPUtils.getString("gaid"))) {
            return SPUtils.getString("gaid");
        }

        // 获取GAID
        AdvertisingIdClient.Info info = null;
        // Any exception from the lookup leaves info null, so the method returns an empty string
        // and caches nothing, and the next call tries again.
        try {
            // 需要 Google Play Service 才能获取
            info = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.instance);
        } catch (Exception ignored) {

        }
        if (info != null) {
            oaid = info.getId();
        }

        if (!TextUtils.isEmpty(oaid)) {
            SPUtils.setString("gaid",oaid);
        }
        return oaid;
    }



}
