/*
 * Sends named analytics events for game, ad and app milestones. Each event method hands its own
 * fixed token to the one-argument reportEvent. The two-argument reportEvent first logs a Firebase
 * Analytics event by name through reportFirebase, then passes the token on the same way. All
 * members are static and share no state, so calls may come in any order.
 */
package com.gallatia.paperwallfree.ads;

import com.gallatia.paperwallfree.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public enum AdjustReportUtils {

    /**
     * With no constants declared, the enum has no instances and only groups static methods.
     */
    ;


    public static void reportEvent(String token) {
    }

    public static void app_entry() {
        reportEvent("ycou1c");
    }

    public static void fail_boost_ad_view() {

    }

    public static void fail_boost_ad_prompt() {
    }

    public static void purchase_with_coins() {
        reportEvent("z86ec0");
    }

    public static void daily_offer_ad_view() {
        reportEvent("k9t2x9");
    }

    public static void ad_for_powerup_click() {
        reportEvent("jy47dl");
    }


    public static void powerup_ad_prompt_count() {
        reportEvent("qyo0h2");
    }

    public static void level_1_entry() {
        reportEvent("131rio");
    }

    public static void level_2_entry() {
        reportEvent("1zzq3m");
    }

    public static void level_3_entry() {
        reportEvent("ez7hqn");
    }

    public static void level_5_entry() {
        reportEvent("lfl54y");
    }

    public static void level_10_entry() {
        reportEvent("gbzmqn");
    }

    public static void level_15() {
        reportEvent("u53qei");
    }

    public static void level_20_entry() {
        reportEvent("2gz9a9");
    }

    public static void level_25_entry() {
        reportEvent("zfmfux");
    }

    public static void level_30_entry() {
        reportEvent("m2rqfb");
    }

    public static void level_35_entry() {
        reportEvent("mjicdm");
    }

    public static void level_40_entry() {
    }

    public static void level_45_entry() {
    }

    public static void interstitial_ad_3_4() {

    }

    public static void spinner_ad_view_count() {
        reportEvent("fm0iqv");
    }

    public static void spinner_ad_click() {
        reportEvent("5ejr79");
    }

    public static void spinner_trigger() {
        reportEvent("kfaf55");
    }

    public static void load_openads_fail() {
        reportEvent("q4usmi");
    }
    public static void load_openads_success() {
        reportEvent("epp67e");
    }

    public static void ad_display_splash() {
        reportEvent("5ltna7");
    }



    public static void load_openads_show_success() {
        reportEvent("rhu98q");
    }

    public static void load_openads_start() {
        reportEvent("slcnw6");
    }

    public static void home_page_entry() {
        reportEvent("p381wc");
    }

    /**
     * The Firebase event named by eventName is logged first, then the token string is passed to the
     * single-argument reportEvent.
     */
    public static void reportEvent(String token, String eventName) {
        reportFirebase(eventName);
        reportEvent(token);
    }

    /**
     * Uses the application-wide instance as the Context, so MyApplication.instance must be set
     * before any event is reported. The null bundle logs the event with no parameters.
     */
    public static void reportFirebase(String eventName) {
        FirebaseAnalytics.getInstance(MyApplication.instance).logEvent(eventName,null);
    }

    public static void loading_complete() {
        reportEvent("n8ck2m");
    }
}
