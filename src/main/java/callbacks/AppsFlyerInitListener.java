/*
 * Receives AppsFlyer's conversion callbacks and keeps only the media source of a successful
 * conversion in SPUtils; the other three callbacks ignore what they are given.
 */
package callbacks;

import com.appsflyer.AppsFlyerConversionListener;
import com.gallatia.paperwallfree.database.SPUtils;

import java.util.Map;

/**
 * Keeps the install's media source, which AdjustUtils sends with each ad-revenue event.
 */
public final class AppsFlyerInitListener implements AppsFlyerConversionListener {

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Object mediaSource = conversionData.get("media_source");
        // A missing media_source key leaves any earlier stored value in place; a value of another
        // type is stored through String.valueOf.
        if (null != mediaSource) {
            SPUtils.setString("media_source", String.valueOf(mediaSource));
        }
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    @Override
    public void onAttributionFailure(String error) {
    }
}
