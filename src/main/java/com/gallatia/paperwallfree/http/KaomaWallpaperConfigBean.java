/*
 * Public fields mirror the response: a status code and message, then a data block with a session
 * token and its expiry, the invite settings, the timing of the app-open ad, the ad placement names
 * for each reward feature and a config app key.
 */
package com.gallatia.paperwallfree.http;

/**
 * Answer of the wallpaper config request.
 */
public final class KaomaWallpaperConfigBean {
    public int code;
    public String msg;
    public Data data;

    public static final class Data {
        public String token;
        public long expires_timestamp;
        public InviteConfig invite_config;
        public DynamicDelay dynamic_delay_show_appopen;
        public AdPlacement ad_placement;
        public String config_app_key;
    }

    public static final class InviteConfig {
        public String invite_code;
        public String invite_share_url;
        public String invite_link;
        public boolean invite_task_day_finish;
        public boolean invite_task_finish;
    }

    /**
     * Settings for the app-open ad: whether it is on, the seconds between ads and before the
     * first, and appopen_num.
     */
    public static final class DynamicDelay {
        public boolean appopen_enable;
        public int ad_interval_sec;
        public int init_delay_sec;
        public int appopen_num;
    }

    public static final class AdPlacement {
        public String reward_ad_place_for_wall;
        public String reward_ad_place_for_unlimited;
        public String reward_place_for_shake;
        public String reward_place_for_background_replace;
        public String reward_place_for_scan;
    }
}
