/*
 * Maps each string resource name to its integer id in the 0x7f12 range. The text itself is not
 * here: Context.getString resolves an id to the text for the current locale, and
 * TextView.setText(int) does the same. Turning the int into text with String.valueOf would instead
 * show the id's digits. Ids follow the names as strings and are copied into each reading class at
 * compile time.
 */
package com.gallatia.paperwallfree;

public final class R$string {


    public static final int ad_is_loading = 0x7f12001d;


    public static final int adjust_id = 0x7f12001e;


    public static final int app_name = 0x7f1200d0;


    public static final int app_wallpaper_tips = 0x7f1200d1;


    /**
     * appid, banner_id, inter_id, native_id, open_id, reward_id and reward_inter_id are ids of
     * string entries, not the configured identifiers. The identifier text is obtained only by
     * resolving the id, and it can change without this constant changing.
     */
    public static final int appid = 0x7f1200d3;


    public static final int avatar = 0x7f1200df;


    public static final int banner_id = 0x7f1200e0;


    /**
     * car, game and home appear here as string ids and in R$id as view ids with other values, and
     * home also appears as a raw id; 0x7f120104 is only the string named car.
     */
    public static final int car = 0x7f120104;


    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12010a;


    public static final int congratulations = 0x7f120134;


    public static final int continue_txt = 0x7f120135;


    public static final int defeat_the_witch_tips = 0x7f120138;


    public static final int dialog_txt_add = 0x7f120139;


    public static final int dialog_txt_exit_dialog = 0x7f12013a;


    /**
     * The weekday strings are interleaved with other dialog_txt_ entries in alphabetical order:
     * fri 0x7f12013b, mon 0x7f12013c, sat 0x7f120141, sun 0x7f120143, thur 0x7f120144, tue
     * 0x7f120145, wed 0x7f120148. Monday's and Tuesday's ids are therefore nine apart. Map a day
     * number to its string with an explicit table of these constants, never base + day.
     */
    public static final int dialog_txt_fri = 0x7f12013b;


    public static final int dialog_txt_mon = 0x7f12013c;


    public static final int dialog_txt_next = 0x7f12013d;


    public static final int dialog_txt_ok = 0x7f12013e;


    public static final int dialog_txt_play = 0x7f12013f;


    public static final int dialog_txt_privacy = 0x7f120140;


    public static final int dialog_txt_sat = 0x7f120141;


    public static final int dialog_txt_signin = 0x7f120142;


    public static final int dialog_txt_sun = 0x7f120143;


    public static final int dialog_txt_thur = 0x7f120144;


    public static final int dialog_txt_tue = 0x7f120145;


    public static final int dialog_txt_version = 0x7f120146;


    public static final int dialog_txt_watch = 0x7f120147;


    public static final int dialog_txt_wed = 0x7f120148;


    public static final int dialog_txt_yes = 0x7f120149;


    public static final int down = 0x7f12014a;


    public static final int download_4k = 0x7f12014b;


    public static final int facebook_id = 0x7f120161;


    public static final int facebook_token = 0x7f120162;


    public static final int failed = 0x7f120163;


    public static final int flame_bead = 0x7f120168;


    public static final int game = 0x7f120169;


    public static final int gametitle = 0x7f12016a;


    public static final int gcm_defaultSenderId = 0x7f12016b;


    public static final int get_coin = 0x7f12016c;


    public static final int gift_wallpaper = 0x7f12016d;


    public static final int girl_tips_one = 0x7f12016e;


    public static final int go_download = 0x7f12016f;


    public static final int google_api_key = 0x7f120170;


    public static final int google_app_id = 0x7f120171;


    public static final int google_crash_reporting_api_key = 0x7f120172;


    public static final int google_storage_bucket = 0x7f120173;


    public static final int help_me = 0x7f120174;


    public static final int help_me_get_my_dreams_back = 0x7f120175;


    public static final int home = 0x7f120177;


    public static final int i_can_t_fall = 0x7f120178;


    public static final int inter_id = 0x7f12017a;


    public static final int invite = 0x7f12017b;


    public static final int invite_desc = 0x7f12017c;


    public static final int level = 0x7f12017f;


    public static final int level_demon_tips = 0x7f120180;


    public static final int loading = 0x7f120181;


    /**
     * loading and loading1 to loading4 are consecutive, 0x7f120181 to 0x7f120185, so loading n for
     * n from 1 to 4 is 0x7f120181 + n, and n = 0 gives loading itself.
     */
    public static final int loading1 = 0x7f120182;


    public static final int loading2 = 0x7f120183;


    public static final int loading3 = 0x7f120184;


    public static final int loading4 = 0x7f120185;


    public static final int more = 0x7f1201c9;


    public static final int more_game = 0x7f1201ca;


    public static final int more_get_txt = 0x7f1201cb;


    public static final int music = 0x7f1201f0;


    public static final int my_pic = 0x7f1201f1;


    public static final int native_id = 0x7f1201f4;


    public static final int no_props = 0x7f1201f8;


    public static final int not_enough_coins = 0x7f1201f9;


    public static final int not_enough_keys_shoot_down_more_bubbles_to_get_keys = 0x7f1201fa;


    public static final int ok = 0x7f120205;


    public static final int open_id = 0x7f120206;


    public static final int paperwall = 0x7f120207;


    public static final int payment_successful = 0x7f12020d;


    public static final int permanently_remove_pop_up_ads_and_banner = 0x7f12020e;


    public static final int play = 0x7f12020f;


    public static final int please_unlock_in_order = 0x7f120210;


    public static final int prince_tips_one = 0x7f120211;


    public static final int project_id = 0x7f120212;


    public static final int props = 0x7f120213;


    public static final int props_txt = 0x7f120214;


    public static final int purchase_successful = 0x7f120215;


    public static final int remove_ad_failed_tips = 0x7f120216;


    public static final int remove_ad_tips = 0x7f120217;


    public static final int remove_ads = 0x7f120218;


    public static final int remove_it = 0x7f120219;


    public static final int rescue_the_princess_with_me = 0x7f12021a;


    public static final int restart = 0x7f12021b;


    public static final int reward_id = 0x7f12021c;


    public static final int reward_inter_id = 0x7f12021d;


    public static final int sale = 0x7f120225;


    public static final int save_success = 0x7f120226;


    public static final int saved_str = 0x7f120227;


    public static final int send_invite = 0x7f120229;


    public static final int sound = 0x7f12022a;


    public static final int spend_a_key_to_unlock_this_pattern = 0x7f12022b;


    public static final int succeeds = 0x7f12022d;


    public static final int tips = 0x7f12022e;


    public static final int try_our_other_games = 0x7f12022f;


    public static final int txt_4k_wallpaper_for_you = 0x7f1202c7;


    public static final int txt_ads_extra_moves = 0x7f1202c8;


    public static final int txt_ads_more_coins = 0x7f1202c9;


    public static final int txt_ads_move_lives = 0x7f1202ca;


    public static final int txt_ads_no_lives = 0x7f1202cb;


    public static final int txt_ads_rateus = 0x7f1202cc;


    public static final int txt_bomb_for_ns = 0x7f1202cd;


    public static final int txt_bonus_dialog = 0x7f1202ce;


    public static final int txt_booster_dialog = 0x7f1202cf;


    public static final int txt_color_ball_goto = 0x7f1202d0;


    public static final int txt_confirm_dialog = 0x7f1202d1;


    public static final int txt_daily_bouns = 0x7f1202d2;


    /**
     * txt_daily_specail and txt_daily_specail_tip are adjacent, 0x7f1202d3 and 0x7f1202d4, as are
     * txt_need_boost and txt_need_boost_tip at 0x7f1202df and 0x7f1202e0; each _tip name sorts
     * directly after its shorter name.
     */
    public static final int txt_daily_specail = 0x7f1202d3;


    public static final int txt_daily_specail_tip = 0x7f1202d4;


    public static final int txt_error_dialog = 0x7f1202d5;


    public static final int txt_exit_dialog = 0x7f1202d6;


    public static final int txt_exiting = 0x7f1202d7;


    public static final int txt_fireball_goto = 0x7f1202d8;


    public static final int txt_get = 0x7f1202d9;


    public static final int txt_item_shop = 0x7f1202da;


    public static final int txt_level_count = 0x7f1202db;


    public static final int txt_level_count_type_collect_get = 0x7f1202dc;


    public static final int txt_level_count_type_pop_get = 0x7f1202dd;


    public static final int txt_lives_full_llena = 0x7f1202de;


    public static final int txt_need_boost = 0x7f1202df;


    public static final int txt_need_boost_tip = 0x7f1202e0;


    public static final int txt_noens = 0x7f1202e1;


    public static final int txt_out_to_move = 0x7f1202e2;


    public static final int txt_rateus = 0x7f1202e3;


    public static final int txt_result_loss = 0x7f1202e4;


    public static final int txt_shop_state = 0x7f1202e5;


    public static final int txt_tips = 0x7f1202e6;


    public static final int txt_to_reward = 0x7f1202e7;


    /**
     * R$id.txt_to_score, 0x7f0a06a8, is a view with the same name; the two ints denote unrelated
     * resources and cannot stand in for each other.
     */
    public static final int txt_to_score = 0x7f1202e8;


    public static final int txt_to_scoretx = 0x7f1202e9;


    public static final int txt_to_setting = 0x7f1202ea;


    /**
     * The nine txt_tutorial_ strings are consecutive, 0x7f1202eb to 0x7f1202f3, and position k in
     * this run pairs with position k of the tutorial_ images in R$mipmap.
     */
    public static final int txt_tutorial_bomb_cew = 0x7f1202eb;


    public static final int txt_tutorial_bounce_state = 0x7f1202ec;


    public static final int txt_tutorial_collect_item_rec = 0x7f1202ed;


    public static final int txt_tutorial_color_a_ball = 0x7f1202ee;


    public static final int txt_tutorial_fireball_paso = 0x7f1202ef;


    public static final int txt_tutorial_locked_bubble_bur = 0x7f1202f0;


    public static final int txt_tutorial_obstacle_bubble_buja = 0x7f1202f1;


    public static final int txt_tutorial_shoot_state = 0x7f1202f2;


    public static final int txt_tutorial_switch_state = 0x7f1202f3;


    public static final int unlock = 0x7f1202f4;


    public static final int wallpaper = 0x7f1202f5;


    public static final int weapon_level_tips = 0x7f1202f7;


    public static final int you_are_true_warrior = 0x7f1202f8;


    public static final int you_will_have_a_sweet_dreams = 0x7f1202f9;
}
