/*
 * Declares the string keys under which app state is kept in the single SharedPreferences file that
 * SPUtils opens. Callers pass these constants to SPUtils getters and setters instead of literal
 * strings. The stored key is the string value, not the constant name. Renaming a constant is
 * harmless, but changing a value leaves data saved under the old value unread.
 */
package com.gallatia.paperwallfree.database;

public enum SPContext {

    /**
     * With no constants, the enum only groups static fields.
     */
    ;

    /**
     * As declared, no two keys share a value; two equal values would read and overwrite the same
     * stored entry. Read each key with the same SPUtils type it was written with, because
     * SharedPreferences throws ClassCastException on a type mismatch.
     */
    public final static String IMAGE_ID = "image_id";
    public final static String ELECTRIC_BATTERY = "electric_battery";
    public static final String CHECK_WALL_POSITION = "check_wall_position";
    public static final String GAID = "gaid";
    public static final String BEAUTY = "beauty";
    public static final String HANDSOME = "handsome";
    public static final String GIVE_PROPS = "give_props";
    public static final String PET = "pet";
    public static final String WALL_LEVEL = "wall_level";
    /**
     * The stored key is reward_level, which differs from the constant name, so search by value
     * when tracing saved data.
     */
    public static final String NO_REWARD_LEVEL = "reward_level";
    public static final String REMOVE_AD = "remove_ad";

    /**
     * The value is stored as locked_paper, whatever the constant name suggests.
     */
    public static final String UNLOCKED_PAPER = "locked_paper";
    public static final String UNLOCK_ALL_PAPER = "unlock_all_paper";
    public static final String UNLOCK_COLOR = "unlock_color";
    public static final String UNLOCK_BOMB = "unlock_bomb";
    public static final String UNLOCK_FIRE = "unlock_fire";

    public static final String TYPE = "type";


    public static final String SEVEN_LEVEL_END = "seven_level_end";
    public static final String LEVEL_DEMON = "level_demon";
    public static final String SHOW_OPEN_AD = "show_open_ad";
    public static final String KEY_COUNT = "key_count";
    /**
     * The value has a space after level and must be kept exactly, or data saved earlier is no
     * longer found.
     */
    public static final String LEVEL_ONE_REWARD = "level _one_reward";
    public static final String SP_IP = "sp_ip";
    public static final String COUNTRY_AD_TYPE = "country_ad_type";
    public static final String FIRST_OPEN_APP_TIME = "first_open_app_time";
    /**
     * From here on the fields are static but not final. Any assignment at run time changes which
     * entry every later read and write uses. RE_AD_INIT_LOAD is stored as ad_loading_strategy.
     */
    public static String RE_AD_INIT_LOAD = "ad_loading_strategy";
    public static String DAY_NOW_SHOW = "day_now_show";
    public static String LEVEL_PRINCE = "level_prince";
    public static String SHOW_PRINCE_TALK = "show_prince_talk";
    public static String LEVEL_PRINCE_END = "level_prince_end";
    public static String FIRST_OPEN_APP = "first_open_app";
    public static String RATE_US_STATE = "rateusstate";
    public static String SHOW_GIRL_TALK = "show_girl_talk";
    public static String SHOW_GIRL_TALK_LOCK = "show_girl_talk_lock";
    public static String DAILY_BOUNS_INDEX = "daily_bouns_index";
    public static String REWARD_INDEX = "reward_index";
    public static String FUn_Game_tab_link = "FUn_Game_tab_link";

    // Written by OkHttp3Utils from the wallpaper config and invite answers.
    public static final String SP_WALL_PAPER_CONFIG_BEAN = "sp_wall_paper_config_bean";
    public static final String SP_WALL_PAPER_GET_TIME = "sp_wall_paper_get_time";
    public static final String SP_WALL_PAPER_TOKEN = "sp_wall_paper_token";
    public static final String SP_WALL_PAPER_TOKEN_TIMESTAMP = "sp_wall_paper_token_timestamp";
    public static final String SP_WALL_PAPER_INVITE_SHARE_CODE = "sp_wall_paper_invite_share_code";
    public static final String SP_WALL_PAPER_INVITE_SHARE_URL = "sp_wall_paper_invite_share_url";
    public static final String SP_WALL_PAPER_INVITE_LINK_URL = "sp_wall_paper_invite_link_url";
    public static final String SP_WALL_PAPER_INVITE_TASK_DAY_FINISH = "sp_wall_paper_invite_task_day_finish";
    public static final String SP_WALL_PAPER_INVITE_TASK_FINISH = "sp_wall_paper_invite_task_finish";
    public static final String SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_ENABLE = "sp_wall_paper_dynamic_delay_open_ad_enable";
    public static final String SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_INTERVAL = "sp_wall_paper_dynamic_delay_open_ad_interval";
    public static final String SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_DELAY = "sp_wall_paper_dynamic_delay_open_ad_delay";
    public static final String SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_COUNT = "sp_wall_paper_dynamic_delay_open_ad_count";
    public static final String SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_WALL = "sp_wall_paper_ad_placement_key_for_wall";
    public static final String SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_UNLIMITED = "sp_wall_paper_ad_placement_key_for_unlimited";
    public static final String SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_SHAKE = "sp_wall_paper_ad_placement_key_for_shake";
    public static final String SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_BACKGROUND_REPLACE = "sp_wall_paper_ad_placement_key_for_background_replace";
    public static final String SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_SCAN = "sp_wall_paper_ad_placement_key_for_scan";
    public static final String SP_WALL_PAPER_CONFIG_APP_KEY_WALLPAPER = "sp_wall_paper_config_app_key_wallpaper";

}
