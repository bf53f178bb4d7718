/*
 * Maps each layout file name to its integer id in the 0x7f0d range, the value passed to
 * setContentView or LayoutInflater.inflate. Ids follow names as strings, so each prefix group
 * (activity_, adapter_, dialog_, fragment_ and view_) forms a run in alphabetical order. A layout
 * id and a view id with the same name, such as home_indicator or view_header, are different ints,
 * and only the one here can be inflated.
 */
package com.gallatia.paperwallfree;

public final class R$layout {


    /**
     * The ten activity_ layouts are consecutive, 0x7f0d001c to 0x7f0d0025, followed by ad_unified
     * at 0x7f0d0026 and the adapter_ run from 0x7f0d0027 to 0x7f0d0039.
     */
    public static final int activity_avatar_down = 0x7f0d001c;


    public static final int activity_level_one = 0x7f0d001d;


    public static final int activity_main = 0x7f0d001e;


    public static final int activity_main_new = 0x7f0d001f;


    public static final int activity_main_web = 0x7f0d0020;


    public static final int activity_more_wall = 0x7f0d0021;


    public static final int activity_reload = 0x7f0d0022;


    public static final int activity_wall = 0x7f0d0023;


    public static final int activity_wall_collect = 0x7f0d0024;


    public static final int activity_wall_down = 0x7f0d0025;


    public static final int ad_unified = 0x7f0d0026;


    public static final int adapter_avatar_collect = 0x7f0d0027;


    public static final int adapter_avatar_collect_child = 0x7f0d0028;


    public static final int adapter_battery = 0x7f0d0029;


    public static final int adapter_index = 0x7f0d002a;


    public static final int adapter_more_avatar = 0x7f0d002b;


    public static final int adapter_more_wall = 0x7f0d002c;


    public static final int adapter_pager = 0x7f0d002d;


    public static final int adapter_pager_four = 0x7f0d002e;


    public static final int adapter_theme_wall = 0x7f0d002f;


    /**
     * The six adapter_type_ layouts are ordered five, four, one, six, three, two, 0x7f0d0030 to
     * 0x7f0d0035. A view type number therefore cannot be turned into a layout by offset:
     * adapter_type_one is 0x7f0d0032 and adapter_type_two 0x7f0d0035. Map each type to its
     * constant explicitly.
     */
    public static final int adapter_type_five = 0x7f0d0030;


    public static final int adapter_type_four = 0x7f0d0031;


    public static final int adapter_type_one = 0x7f0d0032;


    public static final int adapter_type_six = 0x7f0d0033;


    public static final int adapter_type_three = 0x7f0d0034;


    public static final int adapter_type_two = 0x7f0d0035;


    public static final int adapter_wall_collect = 0x7f0d0036;


    public static final int adapter_wall_collect_chide = 0x7f0d0037;


    public static final int adapter_wall_item = 0x7f0d0038;


    public static final int adapter_wall_reward = 0x7f0d0039;


    /**
     * The 44 dialog_ layouts fill 0x7f0d0116 to 0x7f0d0141 with no gaps, and the six fragment_
     * layouts continue at 0x7f0d0142 to 0x7f0d0147.
     */
    public static final int dialog_ad_coin = 0x7f0d0116;


    public static final int dialog_ad_daily_special = 0x7f0d0117;


    public static final int dialog_ad_extra_move = 0x7f0d0118;


    public static final int dialog_ad_item_shop = 0x7f0d0119;


    public static final int dialog_ad_lives = 0x7f0d011a;


    public static final int dialog_ad_need_boost = 0x7f0d011b;


    public static final int dialog_addebug_extra_move = 0x7f0d011c;


    public static final int dialog_confirm = 0x7f0d011d;


    public static final int dialog_container = 0x7f0d011e;


    public static final int dialog_daily_bouns_ad = 0x7f0d011f;


    public static final int dialog_error = 0x7f0d0120;


    public static final int dialog_exit = 0x7f0d0121;


    public static final int dialog_exit_use_live = 0x7f0d0122;


    public static final int dialog_game_container = 0x7f0d0123;


    public static final int dialog_game_container_transport = 0x7f0d0124;


    public static final int dialog_give_free_prop = 0x7f0d0125;


    public static final int dialog_infinite_prop = 0x7f0d0126;


    public static final int dialog_invite = 0x7f0d0127;


    public static final int dialog_level = 0x7f0d0128;


    public static final int dialog_loss = 0x7f0d0129;


    public static final int dialog_more_game = 0x7f0d012a;


    public static final int dialog_new_booster = 0x7f0d012b;


    public static final int dialog_new_booster_ok = 0x7f0d012c;


    public static final int dialog_no_lives = 0x7f0d012d;


    public static final int dialog_not_enough_coin = 0x7f0d012e;


    public static final int dialog_pause = 0x7f0d012f;


    public static final int dialog_pay_failed = 0x7f0d0130;


    public static final int dialog_pay_success = 0x7f0d0131;


    public static final int dialog_prop_success = 0x7f0d0132;


    public static final int dialog_rate_us = 0x7f0d0133;


    public static final int dialog_remove_ad = 0x7f0d0134;


    public static final int dialog_remove_ad_failed = 0x7f0d0135;


    public static final int dialog_remove_ad_success = 0x7f0d0136;


    public static final int dialog_reward = 0x7f0d0137;


    public static final int dialog_setting = 0x7f0d0138;


    public static final int dialog_shop = 0x7f0d0139;


    public static final int dialog_slot = 0x7f0d013a;


    public static final int dialog_slot_props = 0x7f0d013b;


    public static final int dialog_start = 0x7f0d013c;


    public static final int dialog_tutorial = 0x7f0d013d;


    public static final int dialog_unlock_key = 0x7f0d013e;


    public static final int dialog_wheel = 0x7f0d013f;


    public static final int dialog_win = 0x7f0d0140;


    public static final int dialog_win_prop = 0x7f0d0141;


    public static final int fragment_game = 0x7f0d0142;


    public static final int fragment_map = 0x7f0d0143;


    public static final int fragment_menu = 0x7f0d0144;


    public static final int fragment_new_car = 0x7f0d0145;


    public static final int fragment_new_game = 0x7f0d0146;


    public static final int fragment_new_home = 0x7f0d0147;


    /**
     * R$id.home_indicator, 0x7f0a0337, names a view; this id names the layout to inflate, and
     * passing one where the other is expected does not find the intended resource.
     */
    public static final int home_indicator = 0x7f0d0148;


    public static final int item_card = 0x7f0d0149;


    public static final int item_image = 0x7f0d014a;


    public static final int item_reward_card = 0x7f0d014b;


    /**
     * The fifteen view_ layouts run 0x7f0d01e0 to 0x7f0d01ee without gaps; view_header here is
     * 0x7f0d01e8 while R$id.view_header is 0x7f0a06bc.
     */
    public static final int view_banner = 0x7f0d01e0;


    public static final int view_banner_wall = 0x7f0d01e1;


    public static final int view_battery_view = 0x7f0d01e2;


    public static final int view_bottom_nav = 0x7f0d01e3;


    public static final int view_flash = 0x7f0d01e4;


    public static final int view_game_booster = 0x7f0d01e5;


    public static final int view_game_input = 0x7f0d01e6;


    public static final int view_game_state = 0x7f0d01e7;


    public static final int view_header = 0x7f0d01e8;


    public static final int view_header_car = 0x7f0d01e9;


    public static final int view_map_level = 0x7f0d01ea;


    public static final int view_map_state = 0x7f0d01eb;


    public static final int view_recycler_level = 0x7f0d01ec;


    public static final int view_recycler_product = 0x7f0d01ed;


    public static final int view_transition = 0x7f0d01ee;
}
