/*
 * Reports one ad impression's revenue twice: to AppsFlyer as ad revenue with country, ad unit,
 * type and placement details, and to the app's server through OkHttp3Utils. sendRevenue takes raw
 * values and names AdMob as the mediation network. handledAdjustRevenueReport reads its values
 * from a TopOn ATAdInfo. Each AppsFlyer record carries the media source stored under media_source
 * in SPUtils.
 */
package com.gallatia.paperwallfree.ads;

import com.anythink.core.api.ATAdInfo;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;

import java.util.HashMap;
import java.util.Locale;

public enum AdjustUtils {

    ;

    public static void sendRevenue(String network, double valueMicros, String currencyCode, int adsourcePlatform, String networkPlacementId, String placementId, String adType){
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // Converts micros to currency units, for example 2,500,000 gives 2.5. valueMicros is
        // already a double, so the fraction is kept.
        double revenue = valueMicros / 1000000;
        AFAdRevenueData adRevenueData = new AFAdRevenueData(SPUtils.getString("media_source"), MediationNetwork.GOOGLE_ADMOB, currencyCode, revenue);
        HashMap<String, Object> eventValues = new HashMap<>();
        // Country comes from the device's default locale, not from the ad network, and is empty
        // when the locale has no region.
        eventValues.put("country", Locale.getDefault().getCountry());
        eventValues.put("ad_unit", placementId);//id
        eventValues.put("ad_type", adType);
        // adType is sent as both ad_type and placement.
        eventValues.put("placement", adType);
        instance.logAdRevenue(adRevenueData, eventValues);
        // revenue + "" uses Double.toString, so values below 0.001 are sent in scientific form, for
        // example 0.0005 becomes "5.0E-4".
        OkHttp3Utils.reportAdRevenue(revenue + "", placementId, currencyCode, adType, network);
    }

    public static void handledAdjustRevenueReport(ATAdInfo atAdInfo) {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // Scaled by 1,000,000 as in sendRevenue; the cast keeps the division in floating point,
        // for example 1,200 gives 0.0012.
        double revenue = ((double) atAdInfo.getPublisherRevenue() / 1000000);
        AFAdRevenueData adRevenueData = new AFAdRevenueData(SPUtils.getString("media_source"), MediationNetwork.TOPON, atAdInfo.getCurrency(), revenue);

        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put("country", Locale.getDefault().getCountry());
        eventValues.put("ad_unit", atAdInfo.getAdsourceId());//id
        eventValues.put("ad_type", atAdInfo.getTopOnPlacementId());
        eventValues.put("placement", atAdInfo.getTopOnPlacementId());
        instance.logAdRevenue(adRevenueData, eventValues);
        // The TopOn placement id fills the server's ad-type slot, and the network firm id, turned
        // into a string, fills the network slot.
        OkHttp3Utils.reportAdRevenue(revenue + "", atAdInfo.getAdsourceId(), atAdInfo.getCurrency(), atAdInfo.getTopOnPlacementId(), atAdInfo.getNetworkFirmId()+"");
    }
}
