/*
 * Maps each mipmap image name to its integer id in the 0x7f0f range, for APIs that take an image
 * resource id such as ImageView.setImageResource or ContextCompat.getDrawable. Ids rise with the
 * name compared as a string. Families like slot_one to slot_six or battery_one to battery_five are
 * therefore contiguous but in alphabetical, not numeric, order. Zero-padded families such as
 * bubble_pop_01 to bubble_pop_05 do follow their numbers. Several names also appear in other
 * resource classes with different values.
 */
package com.gallatia.paperwallfree;

public final class R$mipmap {


    /**
     * ad_mind, ad_options and ad_video_ic take the first three ids, 0x7f0f0000 to 0x7f0f0002,
     * because names starting with ad_ sort ahead of every other mipmap name.
     */
    public static final int ad_mind = 0x7f0f0000;


    public static final int ad_options = 0x7f0f0001;


    public static final int ad_video_ic = 0x7f0f0002;


    /**
     * avatar_pet_default sorts ahead of the two avater_ entries because a comes before e at the
     * fifth letter, giving 0x7f0f0003, then 0x7f0f0004 and 0x7f0f0005; the differing spellings
     * must be typed exactly as shown.
     */
    public static final int avatar_pet_default = 0x7f0f0003;


    public static final int avater_men_default = 0x7f0f0004;


    public static final int avater_women_default = 0x7f0f0005;


    public static final int battery_bg = 0x7f0f0006;


    public static final int battery_ele = 0x7f0f0007;


    /**
     * The five battery_ level images take 0x7f0f0008 to 0x7f0f000c in the order five, four, one,
     * three, two. A charge level n therefore cannot become an id by adding n to a base:
     * battery_one is 0x7f0f000a while battery_two is 0x7f0f000c. Map levels through an explicit
     * table of these constants.
     */
    public static final int battery_five = 0x7f0f0008;


    public static final int battery_four = 0x7f0f0009;


    public static final int battery_one = 0x7f0f000a;


    public static final int battery_three = 0x7f0f000b;


    public static final int battery_two = 0x7f0f000c;


    public static final int bg_avatar_container = 0x7f0f000d;


    public static final int bg_bubble_next = 0x7f0f000e;


    public static final int bg_buy_dol = 0x7f0f000f;


    public static final int bg_car_item = 0x7f0f0010;


    public static final int bg_car_tv = 0x7f0f0011;


    public static final int bg_cash = 0x7f0f0012;


    public static final int bg_daily_item = 0x7f0f0013;


    public static final int bg_discount = 0x7f0f0014;


    public static final int bg_download = 0x7f0f0015;


    public static final int bg_front = 0x7f0f0016;


    public static final int bg_game_bottom = 0x7f0f0017;


    public static final int bg_game_in_level = 0x7f0f0018;


    public static final int bg_game_top = 0x7f0f0019;


    public static final int bg_invite = 0x7f0f001a;


    public static final int bg_key_top = 0x7f0f001b;


    public static final int bg_level_girl = 0x7f0f001c;


    public static final int bg_level_pager = 0x7f0f001d;


    public static final int bg_level_prince = 0x7f0f001e;


    public static final int bg_nav_bottom = 0x7f0f001f;


    public static final int bg_next = 0x7f0f0020;


    public static final int bg_no_prop = 0x7f0f0021;


    public static final int bg_on_sale = 0x7f0f0022;


    public static final int bg_packet = 0x7f0f0023;


    public static final int bg_pager = 0x7f0f0024;


    public static final int bg_point = 0x7f0f0025;


    public static final int bg_pop = 0x7f0f0026;


    public static final int bg_progress = 0x7f0f0027;


    public static final int bg_prop_count = 0x7f0f0028;


    public static final int bg_type_check = 0x7f0f0029;


    public static final int bg_type_title = 0x7f0f002a;


    public static final int bg_wall = 0x7f0f002b;


    public static final int bg_wall_container = 0x7f0f002c;


    public static final int bg_wall_index = 0x7f0f002d;


    public static final int bg_wall_level = 0x7f0f002e;


    public static final int bg_wall_step = 0x7f0f002f;


    public static final int bg_wall_stroke = 0x7f0f0030;


    public static final int bg_wall_theme = 0x7f0f0031;


    public static final int board_score = 0x7f0f0032;


    public static final int board_target = 0x7f0f0033;


    public static final int board_target_ff = 0x7f0f0034;


    /**
     * bomb_bubble and bomb_bubble_bg are adjacent, 0x7f0f0035 and 0x7f0f0036, and fire_bubble and
     * fire_bubble_bg pair the same way at 0x7f0f0084 and 0x7f0f0085; each is a separate image, and
     * neither id resolves to the other.
     */
    public static final int bomb_bubble = 0x7f0f0035;


    public static final int bomb_bubble_bg = 0x7f0f0036;


    public static final int bomb_hint = 0x7f0f0037;


    public static final int bomb_particle = 0x7f0f0038;


    public static final int bomb_prop = 0x7f0f0039;


    /**
     * The four bonus_score_ colors sit at 0x7f0f003a to 0x7f0f003d in the order blue, green, red,
     * yellow. The score_ images (from 0x7f0f0125) and sparkle_ images (from 0x7f0f0133) use the
     * same four colors in the same order. A color index k from 0 to 3 therefore picks matching
     * images in all three sets: k = 2 gives bonus_score_red 0x7f0f003c, score_red 0x7f0f0127 and
     * sparkle_red 0x7f0f0135.
     */
    public static final int bonus_score_blue = 0x7f0f003a;


    public static final int bonus_score_green = 0x7f0f003b;


    public static final int bonus_score_red = 0x7f0f003c;


    public static final int bonus_score_yellow = 0x7f0f003d;


    public static final int btn_add_bubble = 0x7f0f003e;


    /**
     * For the three booster buttons the locked image directly follows the unlocked one: bomb at
     * 0x7f0f003f and 0x7f0f0040, color at 0x7f0f0042 and 0x7f0f0043, fire at 0x7f0f0045 and
     * 0x7f0f0046. The view id of the same name, R$id.btn_bomb_bubble 0x7f0a0214, is the button
     * itself, not this image.
     */
    public static final int btn_bomb_bubble = 0x7f0f003f;


    public static final int btn_bomb_bubble_lock = 0x7f0f0040;


    public static final int btn_cancel = 0x7f0f0041;


    public static final int btn_color_bubble = 0x7f0f0042;


    public static final int btn_color_bubble_lock = 0x7f0f0043;


    public static final int btn_color_more_game = 0x7f0f0044;


    public static final int btn_fire_bubble = 0x7f0f0045;


    public static final int btn_fire_bubble_lock = 0x7f0f0046;


    public static final int btn_level = 0x7f0f0047;


    public static final int btn_level_green = 0x7f0f0048;


    public static final int btn_level_lock = 0x7f0f0049;


    /**
     * Each on/off pair sorts with off first, so the off image is one below the on image. This
     * holds for btn_music_off 0x7f0f004a and btn_music_on 0x7f0f004b, and likewise for btn_off and
     * btn_on, btn_sound_off and btn_sound_on, and switch_track_off and switch_track_on. Swapping
     * the pair in a toggle shows the wrong state.
     */
    public static final int btn_music_off = 0x7f0f004a;


    public static final int btn_music_on = 0x7f0f004b;


    public static final int btn_off = 0x7f0f004c;


    public static final int btn_on = 0x7f0f004d;


    public static final int btn_play = 0x7f0f004e;


    /**
     * btn_price_50, btn_price_60 and btn_price_70 are consecutive ids, 0x7f0f004f to 0x7f0f0051;
     * the ints carry no amount, only the position of the name in sorted order.
     */
    public static final int btn_price_50 = 0x7f0f004f;


    public static final int btn_price_60 = 0x7f0f0050;


    public static final int btn_price_70 = 0x7f0f0051;


    public static final int btn_remove_ad = 0x7f0f0052;


    public static final int btn_setting = 0x7f0f0053;


    public static final int btn_shop = 0x7f0f0054;


    public static final int btn_sound_off = 0x7f0f0055;


    public static final int btn_sound_on = 0x7f0f0056;


    public static final int btn_start = 0x7f0f0057;


    public static final int btn_tv_long = 0x7f0f0058;


    public static final int btn_wheel = 0x7f0f0059;


    public static final int bubble_bg = 0x7f0f005a;


    public static final int bubble_blank = 0x7f0f005b;


    public static final int bubble_blank_debug = 0x7f0f005c;


    public static final int bubble_ice = 0x7f0f005d;


    public static final int bubble_large_nut = 0x7f0f005e;


    public static final int bubble_large_wood_01 = 0x7f0f005f;


    public static final int bubble_large_wood_02 = 0x7f0f0060;


    public static final int bubble_nut = 0x7f0f0061;


    /**
     * The five pop frames are consecutive and zero-padded, so frame k from 1 to 5 is 0x7f0f0061 +
     * k: frame 1 is 0x7f0f0062 and frame 5 is 0x7f0f0066. The base 0x7f0f0061 is bubble_nut
     * itself, so k = 0 yields a different image, not a frame.
     */
    public static final int bubble_pop_01 = 0x7f0f0062;


    public static final int bubble_pop_02 = 0x7f0f0063;


    public static final int bubble_pop_03 = 0x7f0f0064;


    public static final int bubble_pop_04 = 0x7f0f0065;


    public static final int bubble_pop_05 = 0x7f0f0066;


    public static final int bubble_wood = 0x7f0f0067;


    public static final int circle_light = 0x7f0f0068;


    public static final int coin = 0x7f0f0069;


    public static final int collect_girl = 0x7f0f006a;


    public static final int color_bubble = 0x7f0f006b;


    public static final int color_prop = 0x7f0f006c;


    /**
     * The confetti_ set runs 0x7f0f006d to 0x7f0f0070 as blue, green, pink, yellow. Its third slot
     * is pink, so it does not line up with the blue, green, red, yellow order of the bonus_score_,
     * score_ and sparkle_ sets, even though it also has four entries.
     */
    public static final int confetti_blue = 0x7f0f006d;


    public static final int confetti_green = 0x7f0f006e;


    public static final int confetti_pink = 0x7f0f006f;


    public static final int confetti_yellow = 0x7f0f0070;


    public static final int congratulations = 0x7f0f0071;


    public static final int daily_bouns_item_right = 0x7f0f0072;


    public static final int daily_icon = 0x7f0f0073;


    public static final int daily_video = 0x7f0f0074;


    public static final int dia_exit = 0x7f0f0075;


    public static final int dia_next = 0x7f0f0076;


    public static final int dia_rate = 0x7f0f0077;


    /**
     * Same name as R$style.dialog, 0x7f13048e; this one is an image id, and passing it where a
     * theme id is expected, or the reverse, picks up the wrong resource.
     */
    public static final int dialog = 0x7f0f0078;


    public static final int dialog_game = 0x7f0f0079;


    public static final int dialog_nolive = 0x7f0f007a;


    /**
     * The seven dot_ images, 0x7f0f007b to 0x7f0f0081, interleave colors with bomb, fire and white
     * in alphabetical order, so dot_green is 0x7f0f007e, three after dot_blue rather than one;
     * index them by name.
     */
    public static final int dot_blue = 0x7f0f007b;


    public static final int dot_bomb = 0x7f0f007c;


    public static final int dot_fire = 0x7f0f007d;


    public static final int dot_green = 0x7f0f007e;


    public static final int dot_red = 0x7f0f007f;


    public static final int dot_white = 0x7f0f0080;


    public static final int dot_yellow = 0x7f0f0081;


    public static final int double_ddddd = 0x7f0f0082;


    public static final int extra_move = 0x7f0f0083;


    public static final int fire_bubble = 0x7f0f0084;


    public static final int fire_bubble_bg = 0x7f0f0085;


    public static final int fire_flame = 0x7f0f0086;


    public static final int fire_particle = 0x7f0f0087;


    public static final int fire_prop = 0x7f0f0088;


    public static final int flash_bar = 0x7f0f0089;


    public static final int full_electric = 0x7f0f008a;


    public static final int game_cat = 0x7f0f008b;


    public static final int game_girl_one = 0x7f0f008c;


    public static final int game_prince = 0x7f0f008d;


    public static final int goto_home = 0x7f0f008e;


    public static final int grright = 0x7f0f008f;


    public static final int guide_1 = 0x7f0f0090;


    public static final int guide_2 = 0x7f0f0091;


    public static final int guide_3 = 0x7f0f0092;


    public static final int help_talk = 0x7f0f0093;


    public static final int ic_add_btn = 0x7f0f0094;


    public static final int ic_add_bubble = 0x7f0f0095;


    public static final int ic_app_one = 0x7f0f0096;


    public static final int ic_app_three = 0x7f0f0097;


    public static final int ic_app_two = 0x7f0f0098;


    public static final int ic_bg_need = 0x7f0f0099;


    public static final int ic_bg_need_title = 0x7f0f009a;


    public static final int ic_bg_shop_icon = 0x7f0f009b;


    public static final int ic_bomb_bubble = 0x7f0f009c;


    public static final int ic_coin_packet = 0x7f0f009d;


    public static final int ic_color_bubble = 0x7f0f009e;


    public static final int ic_congratulations = 0x7f0f009f;


    public static final int ic_current_level = 0x7f0f00a0;


    public static final int ic_dial_plate = 0x7f0f00a1;


    public static final int ic_failed = 0x7f0f00a2;


    public static final int ic_fire_bubble = 0x7f0f00a3;


    public static final int ic_flash = 0x7f0f00a4;


    public static final int ic_get_free = 0x7f0f00a5;


    public static final int ic_girl = 0x7f0f00a6;


    public static final int ic_inivte = 0x7f0f00a7;


    public static final int ic_invite_coin = 0x7f0f00a8;


    public static final int ic_key = 0x7f0f00a9;


    public static final int ic_key_title = 0x7f0f00aa;


    public static final int ic_level_n = 0x7f0f00ab;


    public static final int ic_level_n_check = 0x7f0f00ac;


    public static final int ic_level_reward = 0x7f0f00ad;


    public static final int ic_light = 0x7f0f00ae;


    public static final int ic_live_close = 0x7f0f00af;


    public static final int ic_load_pop = 0x7f0f00b0;


    public static final int ic_lock_paperwall = 0x7f0f00b1;


    public static final int ic_lock_prop = 0x7f0f00b2;


    public static final int ic_men_default = 0x7f0f00b3;


    public static final int ic_more_game = 0x7f0f00b4;


    public static final int ic_my_pic = 0x7f0f00b5;


    public static final int ic_payment_failed = 0x7f0f00b6;


    public static final int ic_payment_success = 0x7f0f00b7;


    public static final int ic_pet_default = 0x7f0f00b8;


    public static final int ic_pointer = 0x7f0f00b9;


    public static final int ic_pop = 0x7f0f00ba;


    public static final int ic_props = 0x7f0f00bb;


    public static final int ic_r_ad = 0x7f0f00bc;


    public static final int ic_r_girl_one = 0x7f0f00bd;


    public static final int ic_refresh = 0x7f0f00be;


    public static final int ic_remove_ad = 0x7f0f00bf;


    public static final int ic_ribbon_remove_ad = 0x7f0f00c0;


    public static final int ic_skip = 0x7f0f00c1;


    public static final int ic_slot_close = 0x7f0f00c2;


    public static final int ic_theme_can_lock = 0x7f0f00c3;


    public static final int ic_theme_lock = 0x7f0f00c4;


    public static final int ic_unlock_key = 0x7f0f00c5;


    public static final int ic_wall_key = 0x7f0f00c6;


    public static final int ic_wall_lock = 0x7f0f00c7;


    public static final int ic_women_default = 0x7f0f00c8;


    public static final int ice_particle = 0x7f0f00c9;


    public static final int icon_ad = 0x7f0f00ca;


    public static final int icon_bg = 0x7f0f00cb;


    public static final int id_d_no_ad = 0x7f0f00cc;


    public static final int item_field = 0x7f0f00cd;


    public static final int ive_xined = 0x7f0f00ce;


    public static final int ive_xinedsss = 0x7f0f00cf;


    public static final int left_dinosaur = 0x7f0f00d0;


    public static final int left_girl_one = 0x7f0f00d1;


    public static final int left_girl_three = 0x7f0f00d2;


    public static final int left_girl_two = 0x7f0f00d3;


    public static final int left_prince_one = 0x7f0f00d4;


    public static final int left_prince_two = 0x7f0f00d5;


    public static final int left_talk = 0x7f0f00d6;


    /**
     * Each _un portrait whose base name also exists directly follows it, for example level_cat
     * 0x7f0f00d7 and level_cat_un 0x7f0f00d8. The exception is level_prince_un: level_prince_blue
     * and level_prince_green sort between it and level_prince. The _un image is therefore
     * 0x7f0f00ef, three after 0x7f0f00ec. Pair portraits by name, not by adding one.
     */
    public static final int level_cat = 0x7f0f00d7;


    public static final int level_cat_un = 0x7f0f00d8;


    public static final int level_dinosaur = 0x7f0f00d9;


    public static final int level_dinosaur_un = 0x7f0f00da;


    public static final int level_girl_blue_one = 0x7f0f00db;


    public static final int level_girl_five = 0x7f0f00dc;


    public static final int level_girl_five_un = 0x7f0f00dd;


    public static final int level_girl_four = 0x7f0f00de;


    public static final int level_girl_four_un = 0x7f0f00df;


    public static final int level_girl_green_one = 0x7f0f00e0;


    public static final int level_girl_one = 0x7f0f00e1;


    public static final int level_girl_one_un = 0x7f0f00e2;


    public static final int level_girl_six = 0x7f0f00e3;


    public static final int level_girl_three = 0x7f0f00e4;


    public static final int level_girl_three_un = 0x7f0f00e5;


    public static final int level_girl_two = 0x7f0f00e6;


    public static final int level_girl_two_un = 0x7f0f00e7;


    public static final int level_girl_un = 0x7f0f00e8;


    public static final int level_left_talk = 0x7f0f00e9;


    public static final int level_master = 0x7f0f00ea;


    public static final int level_master_un = 0x7f0f00eb;


    public static final int level_prince = 0x7f0f00ec;


    public static final int level_prince_blue = 0x7f0f00ed;


    public static final int level_prince_green = 0x7f0f00ee;


    public static final int level_prince_un = 0x7f0f00ef;


    public static final int level_right_talk = 0x7f0f00f0;


    public static final int level_robot = 0x7f0f00f1;


    public static final int level_robot_un = 0x7f0f00f2;


    public static final int lives = 0x7f0f00f3;


    public static final int lives_lock = 0x7f0f00f4;


    public static final int loading_dinosaur = 0x7f0f00f5;


    public static final int loading_icon = 0x7f0f00f6;


    public static final int logo = 0x7f0f00f7;


    /**
     * lot_coin is 0x7f0f00f8, with lot_coin_20, _30 and _50 following at 0x7f0f00f9 to 0x7f0f00fb.
     * product_coin_20, _30, _50 and product_coin_max take 0x7f0f0110 to 0x7f0f0113. The suffixes
     * shape only the sort order; the ints carry no amount.
     */
    public static final int lot_coin = 0x7f0f00f8;


    public static final int lot_coin_20 = 0x7f0f00f9;


    public static final int lot_coin_30 = 0x7f0f00fa;


    public static final int lot_coin_50 = 0x7f0f00fb;


    public static final int main_game_top_bg = 0x7f0f00fc;


    public static final int mainbg = 0x7f0f00fd;


    public static final int mainbg_gg = 0x7f0f00fe;


    public static final int map_1 = 0x7f0f00ff;


    public static final int map_2 = 0x7f0f0100;


    public static final int map_3 = 0x7f0f0101;


    public static final int munn_box = 0x7f0f0102;


    /**
     * need_number_1 to need_number_5 are consecutive single-digit names, so need_number_n is
     * 0x7f0f0102 + n for n from 1 to 5; for example, 3 gives 0x7f0f0105. The base 0x7f0f0102 is
     * munn_box and 0x7f0f0108 is nut, so n = 0 or n = 6 yields those images instead.
     */
    public static final int need_number_1 = 0x7f0f0103;


    public static final int need_number_2 = 0x7f0f0104;


    public static final int need_number_3 = 0x7f0f0105;


    public static final int need_number_4 = 0x7f0f0106;


    public static final int need_number_5 = 0x7f0f0107;


    public static final int nut = 0x7f0f0108;


    public static final int oncoinst = 0x7f0f0109;


    public static final int one_log = 0x7f0f010a;


    public static final int player_circle = 0x7f0f010b;


    public static final int player_shadow = 0x7f0f010c;


    public static final int prince_girl_bubble = 0x7f0f010d;


    public static final int prince_talk = 0x7f0f010e;


    public static final int product_bomb = 0x7f0f010f;


    public static final int product_coin_20 = 0x7f0f0110;


    public static final int product_coin_30 = 0x7f0f0111;


    public static final int product_coin_50 = 0x7f0f0112;


    public static final int product_coin_max = 0x7f0f0113;


    public static final int product_color_ball = 0x7f0f0114;


    public static final int product_fireball = 0x7f0f0115;


    public static final int progress_bar = 0x7f0f0116;


    public static final int progress_bar_bg = 0x7f0f0117;


    public static final int proidfdfdfdf = 0x7f0f0118;


    public static final int reward_bomb_prop = 0x7f0f0119;


    public static final int reward_box_un = 0x7f0f011a;


    public static final int reward_boxsss = 0x7f0f011b;


    public static final int reward_boxsss_open = 0x7f0f011c;


    public static final int reward_color_prop = 0x7f0f011d;


    public static final int reward_fire_prop = 0x7f0f011e;


    public static final int right_arrows = 0x7f0f011f;


    public static final int right_talk = 0x7f0f0120;


    public static final int right_witch_one = 0x7f0f0121;


    public static final int right_witch_two = 0x7f0f0122;


    public static final int score_bgs = 0x7f0f0123;


    public static final int score_bgs_win = 0x7f0f0124;


    public static final int score_blue = 0x7f0f0125;


    public static final int score_green = 0x7f0f0126;


    public static final int score_red = 0x7f0f0127;


    public static final int score_yellow = 0x7f0f0128;


    public static final int seekba_dra = 0x7f0f0129;


    /**
     * The slot_ images are ordered bg, five, four, one, six, tap, three, two from 0x7f0f012a to
     * 0x7f0f0131, so slot_one is 0x7f0f012d and slot_two 0x7f0f0131. A symbol index must go
     * through an explicit table of these constants rather than an offset from slot_one.
     */
    public static final int slot_bg = 0x7f0f012a;


    public static final int slot_five = 0x7f0f012b;


    public static final int slot_four = 0x7f0f012c;


    public static final int slot_one = 0x7f0f012d;


    public static final int slot_six = 0x7f0f012e;


    public static final int slot_tap = 0x7f0f012f;


    public static final int slot_three = 0x7f0f0130;


    public static final int slot_two = 0x7f0f0131;


    public static final int sparkle = 0x7f0f0132;


    public static final int sparkle_blue = 0x7f0f0133;


    public static final int sparkle_green = 0x7f0f0134;


    public static final int sparkle_red = 0x7f0f0135;


    public static final int sparkle_yellow = 0x7f0f0136;


    public static final int star = 0x7f0f0137;


    public static final int star_bg = 0x7f0f0138;


    public static final int star_set_01 = 0x7f0f0139;


    public static final int star_set_02 = 0x7f0f013a;


    public static final int star_set_03 = 0x7f0f013b;


    public static final int star_set_bg = 0x7f0f013c;


    public static final int startddd = 0x7f0f013d;


    public static final int switch_thumb = 0x7f0f013e;


    public static final int switch_track_off = 0x7f0f013f;


    public static final int switch_track_on = 0x7f0f0140;


    public static final int tab_car = 0x7f0f0141;


    public static final int tab_check = 0x7f0f0142;


    public static final int tab_game = 0x7f0f0143;


    public static final int tab_home = 0x7f0f0144;


    public static final int target_collect = 0x7f0f0145;


    public static final int target_pop = 0x7f0f0146;


    public static final int text_good = 0x7f0f0147;


    public static final int text_win = 0x7f0f0148;


    public static final int text_wonderful = 0x7f0f0149;


    public static final int text_wow = 0x7f0f014a;


    public static final int text_you = 0x7f0f014b;


    public static final int theme_girl_onr = 0x7f0f014c;


    /**
     * The nine tutorial_ images, 0x7f0f014d to 0x7f0f0155, and the nine txt_tutorial_ strings in
     * R$string, 0x7f1202eb to 0x7f1202f3, sort into the same topic order, so position k pairs
     * them. k = 0 gives tutorial_bomb_bubble and txt_tutorial_bomb_cew, and k = 8 gives
     * tutorial_switch and txt_tutorial_switch_state. A name added to either set that sorts inside
     * its run breaks an offset-based pairing.
     */
    public static final int tutorial_bomb_bubble = 0x7f0f014d;


    public static final int tutorial_bounce = 0x7f0f014e;


    public static final int tutorial_collect_items = 0x7f0f014f;


    public static final int tutorial_color_bubble = 0x7f0f0150;


    public static final int tutorial_fire_bubble = 0x7f0f0151;


    public static final int tutorial_locked_bubble = 0x7f0f0152;


    public static final int tutorial_obstacle_bubble = 0x7f0f0153;


    public static final int tutorial_shoot = 0x7f0f0154;


    public static final int tutorial_switch = 0x7f0f0155;


    public static final int wheel = 0x7f0f0156;


    public static final int wheel_pointer = 0x7f0f0157;


    public static final int white_particle = 0x7f0f0158;


    public static final int wood_particle_01 = 0x7f0f0159;


    public static final int wood_particle_02 = 0x7f0f015a;
}
