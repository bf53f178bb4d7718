package com.gallatia.paperwallfree.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Has no constants, so it holds only static helpers.
 */
public enum NetWorkUtils {
    ;

    /**
     * Network: WIFI
     */
    public static final String NETWORK_WIFI = "WIFI";
    /**
     * Network: MOBILE
     */
    public static final String NETWORK_MOBILE = "MOBILE";
    /**
     * No network
     */
    public static final String NETWORK_NONE = "no network";

    /**
     * The current network
     *
     * @param context Context
     * @return NetWork information, if there is no network NETWORK_NONE, other network types (mobile network and Wifi network)
     */
    public static String getNetWorkState(Activity context) {
        // Get the network connection management class
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }

        // Active network
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return NETWORK_NONE;
        }

        // An active network that reports itself unavailable counts as no network.
        if (!activeNetInfo.isAvailable()) {
            return NETWORK_NONE;
        }

        // For WIFI situation
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null) {
                // Connected or in the process of connection
                if (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state) {
                    return NETWORK_WIFI;
                }
            }
        }

        // If not WIFI, look at the mobile network
        NetworkInfo gprsInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (gprsInfo != null) {
            NetworkInfo.State gprs = gprsInfo.getState();
            if (gprs != null) {
                // Connected or in the process of connection
                if (NetworkInfo.State.CONNECTED == gprs || NetworkInfo.State.CONNECTING == gprs) {
                    return NETWORK_MOBILE;
                }
            }
        }
        // An active network that is neither Wi-Fi nor mobile, such as Ethernet, also ends here as
        // NETWORK_NONE.
        return NETWORK_NONE;
    }

}
