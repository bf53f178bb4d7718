/*
 * Assigns integer view ids in the 0x7f0a range to named views and layout elements, for
 * findViewById and constraint references. Ids rise with the name compared as a string, capitals
 * before lowercase, not with any number inside a name. Numbered families such as btn_level_1 to
 * btn_level_50 are therefore contiguous yet out of numeric order. The same name can carry a
 * different int in another resource class, for example home here, in R$string and in R$raw, so the
 * class read from decides which resource a constant denotes.
 */
package com.gallatia.paperwallfree;

/**
 * Each member is a static final int set from a literal, so the Java compiler copies the value into
 * every class that reads it. A class compiled against an old value keeps that value until it is
 * itself recompiled. None of these reads can fail or have side effects.
 */
public final class R$id {


    /**
     * Names starting with a capital sort before lowercase ones, so RecyclerViewLayout at
     * 0x7f0a000a and the StrokeTextView_ pair lie well below adView, the first lowercase name here
     * at 0x7f0a004e; recyclerViewLayoutFg, with a lowercase r, is a separate id at 0x7f0a0592.
     */
    public static final int RecyclerViewLayout = 0x7f0a000a;


    /**
     * Although it shares a prefix with R$styleable.StrokeTextView, this is a view id, not an index
     * into that attribute array; the left and right views are the adjacent ids 0x7f0a0010 and
     * 0x7f0a0011.
     */
    public static final int StrokeTextView_left = 0x7f0a0010;


    public static final int StrokeTextView_right = 0x7f0a0011;


    public static final int adView = 0x7f0a004e;


    /**
     * The ad_ view ids span 0x7f0a004f to 0x7f0a005a but skip from 0x7f0a0052 to 0x7f0a0055 and
     * from 0x7f0a0056 to 0x7f0a0058. A loop stepping by one from ad_advertiser would therefore
     * reach values that are none of these views; look each one up by its constant.
     */
    public static final int ad_advertiser = 0x7f0a004f;


    public static final int ad_app_icon = 0x7f0a0050;


    public static final int ad_body = 0x7f0a0051;


    public static final int ad_call_to_action = 0x7f0a0052;


    public static final int ad_headline = 0x7f0a0055;


    public static final int ad_media = 0x7f0a0056;


    public static final int ad_price = 0x7f0a0058;


    public static final int ad_stars = 0x7f0a0059;


    public static final int ad_store = 0x7f0a005a;


    public static final int banner = 0x7f0a01f0;


    public static final int banner_view = 0x7f0a01f5;


    public static final int battery_view = 0x7f0a01f8;


    public static final int bomb = 0x7f0a0207;


    public static final int bt_nav = 0x7f0a0213;


    /**
     * Shares its name with the image R$mipmap.btn_bomb_bubble, 0x7f0f003f; only this value,
     * 0x7f0a0214, finds the button through findViewById.
     */
    public static final int btn_bomb_bubble = 0x7f0a0214;


    public static final int btn_buy = 0x7f0a0215;


    public static final int btn_cancel = 0x7f0a0216;


    public static final int btn_coin = 0x7f0a0219;


    public static final int btn_color_bubble = 0x7f0a021a;


    public static final int btn_color_more_game = 0x7f0a021b;


    public static final int btn_confirm = 0x7f0a021c;


    public static final int btn_daily = 0x7f0a0220;


    public static final int btn_daily_icon = 0x7f0a0221;


    public static final int btn_exit = 0x7f0a0222;


    public static final int btn_fire_bubble = 0x7f0a0223;


    public static final int btn_home = 0x7f0a0225;


    /**
     * The fifty btn_level_ ids fill 0x7f0a0226 to 0x7f0a0257 with no gaps, but in string order: 1,
     * 10 to 19, 2, 20 to 29, 3, and so on, ending 5, 50, 6, 7, 8, 9. Level n is therefore not
     * 0x7f0a0226 + n - 1. Tracing level 2: ten names, btn_level_10 to btn_level_19, sort between
     * it and btn_level_1, so it sits at 0x7f0a0226 + 11 = 0x7f0a0231. Level 50 sits at 0x7f0a0226
     * + 45 = 0x7f0a0253. Map levels through an explicit array of these constants.
     */
    public static final int btn_level_1 = 0x7f0a0226;


    public static final int btn_level_10 = 0x7f0a0227;


    public static final int btn_level_11 = 0x7f0a0228;


    public static final int btn_level_12 = 0x7f0a0229;


    public static final int btn_level_13 = 0x7f0a022a;


    public static final int btn_level_14 = 0x7f0a022b;


    public static final int btn_level_15 = 0x7f0a022c;


    public static final int btn_level_16 = 0x7f0a022d;


    public static final int btn_level_17 = 0x7f0a022e;


    public static final int btn_level_18 = 0x7f0a022f;


    public static final int btn_level_19 = 0x7f0a0230;


    public static final int btn_level_2 = 0x7f0a0231;


    public static final int btn_level_20 = 0x7f0a0232;


    public static final int btn_level_21 = 0x7f0a0233;


    public static final int btn_level_22 = 0x7f0a0234;


    public static final int btn_level_23 = 0x7f0a0235;


    public static final int btn_level_24 = 0x7f0a0236;


    public static final int btn_level_25 = 0x7f0a0237;


    public static final int btn_level_26 = 0x7f0a0238;


    public static final int btn_level_27 = 0x7f0a0239;


    public static final int btn_level_28 = 0x7f0a023a;


    public static final int btn_level_29 = 0x7f0a023b;


    public static final int btn_level_3 = 0x7f0a023c;


    public static final int btn_level_30 = 0x7f0a023d;


    public static final int btn_level_31 = 0x7f0a023e;


    public static final int btn_level_32 = 0x7f0a023f;


    public static final int btn_level_33 = 0x7f0a0240;


    public static final int btn_level_34 = 0x7f0a0241;


    public static final int btn_level_35 = 0x7f0a0242;


    public static final int btn_level_36 = 0x7f0a0243;


    public static final int btn_level_37 = 0x7f0a0244;


    public static final int btn_level_38 = 0x7f0a0245;


    public static final int btn_level_39 = 0x7f0a0246;


    public static final int btn_level_4 = 0x7f0a0247;


    public static final int btn_level_40 = 0x7f0a0248;


    public static final int btn_level_41 = 0x7f0a0249;


    public static final int btn_level_42 = 0x7f0a024a;


    public static final int btn_level_43 = 0x7f0a024b;


    public static final int btn_level_44 = 0x7f0a024c;


    public static final int btn_level_45 = 0x7f0a024d;


    public static final int btn_level_46 = 0x7f0a024e;


    public static final int btn_level_47 = 0x7f0a024f;


    public static final int btn_level_48 = 0x7f0a0250;


    public static final int btn_level_49 = 0x7f0a0251;


    public static final int btn_level_5 = 0x7f0a0252;


    public static final int btn_level_50 = 0x7f0a0253;


    public static final int btn_level_6 = 0x7f0a0254;


    public static final int btn_level_7 = 0x7f0a0255;


    public static final int btn_level_8 = 0x7f0a0256;


    public static final int btn_level_9 = 0x7f0a0257;


    /**
     * btn_level_next, btn_level_previous and btn_level_start follow directly after btn_level_9, at
     * 0x7f0a0258 to 0x7f0a025a. Any scan of the level buttons by id range must stop at 0x7f0a0257,
     * or it will take these three as levels.
     */
    public static final int btn_level_next = 0x7f0a0258;


    public static final int btn_level_previous = 0x7f0a0259;


    public static final int btn_level_start = 0x7f0a025a;


    public static final int btn_moregame = 0x7f0a025b;


    public static final int btn_music = 0x7f0a025c;


    public static final int btn_next = 0x7f0a025d;


    public static final int btn_pause = 0x7f0a025e;


    public static final int btn_play = 0x7f0a025f;


    public static final int btn_product = 0x7f0a0260;


    public static final int btn_quit = 0x7f0a0261;


    public static final int btn_remove_ad = 0x7f0a0262;


    public static final int btn_resume = 0x7f0a0264;


    public static final int btn_retry = 0x7f0a0265;


    public static final int btn_right = 0x7f0a0266;


    public static final int btn_setting = 0x7f0a0267;


    public static final int btn_shop = 0x7f0a0268;


    public static final int btn_signin = 0x7f0a0269;


    public static final int btn_sound = 0x7f0a026b;


    public static final int btn_start = 0x7f0a026c;


    public static final int btn_watch_ad = 0x7f0a026d;


    public static final int btn_watch_ad_failed = 0x7f0a026e;


    public static final int btn_watch_ad_success = 0x7f0a026f;


    public static final int btn_wheel = 0x7f0a0270;


    public static final int btn_win_more = 0x7f0a0272;


    public static final int car = 0x7f0a0279;


    public static final int cl_bg = 0x7f0a028c;


    public static final int cl_coins = 0x7f0a028d;


    public static final int cl_content = 0x7f0a028e;


    public static final int cl_desc = 0x7f0a028f;


    public static final int cl_dial = 0x7f0a0290;


    public static final int cl_dialog = 0x7f0a0291;


    public static final int cl_discount = 0x7f0a0292;


    public static final int cl_invite = 0x7f0a0293;


    public static final int cl_more_game = 0x7f0a0294;


    public static final int cl_next = 0x7f0a0295;


    public static final int cl_reward = 0x7f0a0296;


    public static final int cl_space = 0x7f0a0297;


    public static final int cl_talk = 0x7f0a0298;


    public static final int cl_target = 0x7f0a0299;


    public static final int cl_title = 0x7f0a029a;


    public static final int cl_wall = 0x7f0a029b;


    public static final int color = 0x7f0a02a6;


    public static final int con_car = 0x7f0a02b5;


    public static final int con_game = 0x7f0a02b6;


    public static final int con_home = 0x7f0a02b7;


    public static final int con_slider = 0x7f0a02b8;


    public static final int constraintLayout = 0x7f0a02bc;


    public static final int container = 0x7f0a02bd;


    /**
     * dayinfd_left and dayinfd_right are adjacent ids, 0x7f0a02cb and 0x7f0a02cc, as are
     * image_translate_left and image_translate_right at 0x7f0a03a9 and 0x7f0a03aa; in each pair
     * left sorts first.
     */
    public static final int dayinfd_left = 0x7f0a02cb;


    public static final int dayinfd_right = 0x7f0a02cc;


    public static final int fire = 0x7f0a0312;


    public static final int flash_view = 0x7f0a031d;


    public static final int game = 0x7f0a0326;


    public static final int game_view = 0x7f0a0327;


    public static final int guideline = 0x7f0a0331;


    /**
     * home also names a raw resource, R$raw.home 0x7f110016, and a string, R$string.home
     * 0x7f120177. Only 0x7f0a0335 refers to the view, and the other two values passed to
     * findViewById would not find it.
     */
    public static final int home = 0x7f0a0335;


    /**
     * R$layout.home_indicator, 0x7f0d0148, is the layout file of the same name; this value
     * identifies a view inside a hierarchy and cannot be inflated.
     */
    public static final int home_indicator = 0x7f0a0337;


    public static final int i_header = 0x7f0a033a;


    public static final int imageStart = 0x7f0a034d;


    public static final int imageView2 = 0x7f0a034f;


    public static final int imageView_bg = 0x7f0a0350;


    public static final int imageViewguide = 0x7f0a0351;


    public static final int image_booster = 0x7f0a0352;


    public static final int image_booster_bg = 0x7f0a0353;


    public static final int image_coin = 0x7f0a0354;


    public static final int image_dialog = 0x7f0a0355;


    public static final int image_extra_move = 0x7f0a0356;


    public static final int image_field = 0x7f0a0357;


    public static final int image_fox = 0x7f0a0358;


    public static final int image_fox_bg = 0x7f0a0359;


    /**
     * The seven image_item_fg_ ids are consecutive single-digit names, so image_item_fg_k is
     * 0x7f0a0359 + k for k from 1 to 7. The base 0x7f0a0359 is image_fox_bg and 0x7f0a0361 is
     * image_item_what, so k = 0 or k = 8 gives those views instead.
     */
    public static final int image_item_fg_1 = 0x7f0a035a;


    public static final int image_item_fg_2 = 0x7f0a035b;


    public static final int image_item_fg_3 = 0x7f0a035c;


    public static final int image_item_fg_4 = 0x7f0a035d;


    public static final int image_item_fg_5 = 0x7f0a035e;


    public static final int image_item_fg_6 = 0x7f0a035f;


    public static final int image_item_fg_7 = 0x7f0a0360;


    public static final int image_item_what = 0x7f0a0361;


    public static final int image_leaf_01 = 0x7f0a0362;


    public static final int image_leaf_02 = 0x7f0a0363;


    public static final int image_leaf_03 = 0x7f0a0364;


    /**
     * The fifty image_level_star_ ids repeat the string order of the level buttons, 0x7f0a0365 to
     * 0x7f0a0396, so for every level n the star id is the button id plus 0x13f. For example,
     * btn_level_2 0x7f0a0231 + 0x13f = 0x7f0a0370, which is image_level_star_2. That fixed
     * difference holds only while both families keep exactly these names; a new view whose name
     * sorts between the two runs changes it.
     */
    public static final int image_level_star_1 = 0x7f0a0365;


    public static final int image_level_star_10 = 0x7f0a0366;


    public static final int image_level_star_11 = 0x7f0a0367;


    public static final int image_level_star_12 = 0x7f0a0368;


    public static final int image_level_star_13 = 0x7f0a0369;


    public static final int image_level_star_14 = 0x7f0a036a;


    public static final int image_level_star_15 = 0x7f0a036b;


    public static final int image_level_star_16 = 0x7f0a036c;


    public static final int image_level_star_17 = 0x7f0a036d;


    public static final int image_level_star_18 = 0x7f0a036e;


    public static final int image_level_star_19 = 0x7f0a036f;


    public static final int image_level_star_2 = 0x7f0a0370;


    public static final int image_level_star_20 = 0x7f0a0371;


    public static final int image_level_star_21 = 0x7f0a0372;


    public static final int image_level_star_22 = 0x7f0a0373;


    public static final int image_level_star_23 = 0x7f0a0374;


    public static final int image_level_star_24 = 0x7f0a0375;


    public static final int image_level_star_25 = 0x7f0a0376;


    public static final int image_level_star_26 = 0x7f0a0377;


    public static final int image_level_star_27 = 0x7f0a0378;


    public static final int image_level_star_28 = 0x7f0a0379;


    public static final int image_level_star_29 = 0x7f0a037a;


    public static final int image_level_star_3 = 0x7f0a037b;


    public static final int image_level_star_30 = 0x7f0a037c;


    public static final int image_level_star_31 = 0x7f0a037d;


    public static final int image_level_star_32 = 0x7f0a037e;


    public static final int image_level_star_33 = 0x7f0a037f;


    public static final int image_level_star_34 = 0x7f0a0380;


    public static final int image_level_star_35 = 0x7f0a0381;


    public static final int image_level_star_36 = 0x7f0a0382;


    public static final int image_level_star_37 = 0x7f0a0383;


    public static final int image_level_star_38 = 0x7f0a0384;


    public static final int image_level_star_39 = 0x7f0a0385;


    public static final int image_level_star_4 = 0x7f0a0386;


    public static final int image_level_star_40 = 0x7f0a0387;


    public static final int image_level_star_41 = 0x7f0a0388;


    public static final int image_level_star_42 = 0x7f0a0389;


    public static final int image_level_star_43 = 0x7f0a038a;


    public static final int image_level_star_44 = 0x7f0a038b;


    public static final int image_level_star_45 = 0x7f0a038c;


    public static final int image_level_star_46 = 0x7f0a038d;


    public static final int image_level_star_47 = 0x7f0a038e;


    public static final int image_level_star_48 = 0x7f0a038f;


    public static final int image_level_star_49 = 0x7f0a0390;


    public static final int image_level_star_5 = 0x7f0a0391;


    public static final int image_level_star_50 = 0x7f0a0392;


    public static final int image_level_star_6 = 0x7f0a0393;


    public static final int image_level_star_7 = 0x7f0a0394;


    public static final int image_level_star_8 = 0x7f0a0395;


    public static final int image_level_star_9 = 0x7f0a0396;


    public static final int image_lives = 0x7f0a0397;


    public static final int image_logo = 0x7f0a0398;


    public static final int image_loss_dialog = 0x7f0a0399;


    /**
     * The eight image_map_ ids are zero-padded, so numeric and string order agree and image_map_k
     * is 0x7f0a0399 + k for k from 1 to 8, giving 0x7f0a039a for 01 and 0x7f0a03a1 for 08.
     */
    public static final int image_map_01 = 0x7f0a039a;


    public static final int image_map_02 = 0x7f0a039b;


    public static final int image_map_03 = 0x7f0a039c;


    public static final int image_map_04 = 0x7f0a039d;


    public static final int image_map_05 = 0x7f0a039e;


    public static final int image_map_06 = 0x7f0a039f;


    public static final int image_map_07 = 0x7f0a03a0;


    public static final int image_map_08 = 0x7f0a03a1;


    public static final int image_product = 0x7f0a03a2;


    public static final int image_ribbon = 0x7f0a03a3;


    public static final int image_star = 0x7f0a03a4;


    public static final int image_start_dialog = 0x7f0a03a5;


    public static final int image_start_target = 0x7f0a03a6;


    public static final int image_target = 0x7f0a03a7;


    public static final int image_time = 0x7f0a03a8;


    public static final int image_translate_left = 0x7f0a03a9;


    public static final int image_translate_right = 0x7f0a03aa;


    public static final int image_tutorial = 0x7f0a03ab;


    public static final int image_video = 0x7f0a03ac;


    public static final int image_wheel = 0x7f0a03ae;


    public static final int image_wheel_pointer = 0x7f0a03af;


    /**
     * Three star views, 0x7f0a03b0 to 0x7f0a03b2, come before their three backgrounds, 0x7f0a03b3
     * to 0x7f0a03b5, because image_win_star_0 sorts before image_win_star_b; the background of
     * star k is star k + 3.
     */
    public static final int image_win_star_01 = 0x7f0a03b0;


    public static final int image_win_star_02 = 0x7f0a03b1;


    public static final int image_win_star_03 = 0x7f0a03b2;


    public static final int image_win_star_bg_01 = 0x7f0a03b3;


    public static final int image_win_star_bg_02 = 0x7f0a03b4;


    public static final int image_win_star_bg_03 = 0x7f0a03b5;


    /**
     * The img_ number words sort as four, one, three, two, 0x7f0a03b6 to 0x7f0a03b9, so img_one is
     * 0x7f0a03b7 and img_two 0x7f0a03b9; iterate them through an explicit list in the wanted
     * order.
     */
    public static final int img_four = 0x7f0a03b6;


    public static final int img_one = 0x7f0a03b7;


    public static final int img_three = 0x7f0a03b8;


    public static final int img_two = 0x7f0a03b9;


    /**
     * imstar1 to imstar5 are consecutive, 0x7f0a03bb to 0x7f0a03bf, so imstar n is 0x7f0a03ba + n
     * for n from 1 to 5.
     */
    public static final int imstar1 = 0x7f0a03bb;


    public static final int imstar2 = 0x7f0a03bc;


    public static final int imstar3 = 0x7f0a03bd;


    public static final int imstar4 = 0x7f0a03be;


    public static final int imstar5 = 0x7f0a03bf;


    public static final int indicator = 0x7f0a03c1;


    public static final int iv_battery = 0x7f0a03fc;


    public static final int iv_bomb = 0x7f0a03fd;


    public static final int iv_car = 0x7f0a03fe;


    public static final int iv_cl_coin = 0x7f0a03ff;


    public static final int iv_close = 0x7f0a0400;


    public static final int iv_coin = 0x7f0a0401;


    public static final int iv_coin_add = 0x7f0a0402;


    public static final int iv_coin_packet = 0x7f0a0403;


    public static final int iv_coins = 0x7f0a0404;


    public static final int iv_color = 0x7f0a0405;


    public static final int iv_dial_plate = 0x7f0a0406;


    public static final int iv_dinosaur = 0x7f0a0407;


    public static final int iv_exit = 0x7f0a0408;


    public static final int iv_failed = 0x7f0a0409;


    public static final int iv_fg = 0x7f0a040b;


    public static final int iv_fire = 0x7f0a040c;


    public static final int iv_foreground = 0x7f0a040d;


    public static final int iv_full = 0x7f0a040e;


    public static final int iv_game = 0x7f0a040f;


    public static final int iv_home = 0x7f0a0411;


    public static final int iv_icon = 0x7f0a0412;


    public static final int iv_invite_coin = 0x7f0a0413;


    /**
     * The left talk elements have separate ids for the image and the text, iv_left_talk 0x7f0a0414
     * and tv_left_talk 0x7f0a0673, and the right side likewise has iv_right_talk and
     * tv_right_talk.
     */
    public static final int iv_left_talk = 0x7f0a0414;


    public static final int iv_level = 0x7f0a0415;


    public static final int iv_light = 0x7f0a0416;


    public static final int iv_lock = 0x7f0a0417;


    /**
     * The four iv_lock_ variants, bomb, color, fire and paper, sit at 0x7f0a0418 to 0x7f0a041b,
     * directly after plain iv_lock at 0x7f0a0417.
     */
    public static final int iv_lock_bomb = 0x7f0a0418;


    public static final int iv_lock_color = 0x7f0a0419;


    public static final int iv_lock_fire = 0x7f0a041a;


    public static final int iv_lock_paper = 0x7f0a041b;


    public static final int iv_more_game = 0x7f0a041c;


    public static final int iv_next = 0x7f0a041d;


    public static final int iv_next_coin = 0x7f0a041e;


    public static final int iv_next_prop = 0x7f0a041f;


    public static final int iv_one = 0x7f0a0420;


    public static final int iv_pager = 0x7f0a0421;


    public static final int iv_paper = 0x7f0a0422;


    public static final int iv_point = 0x7f0a0423;


    public static final int iv_point_b = 0x7f0a0424;


    public static final int iv_point_m = 0x7f0a0425;


    public static final int iv_pointer = 0x7f0a0426;


    public static final int iv_pop = 0x7f0a0427;


    public static final int iv_prop = 0x7f0a0428;


    public static final int iv_prop_add = 0x7f0a0429;


    public static final int iv_rate = 0x7f0a042a;


    public static final int iv_remove_ad = 0x7f0a042b;


    public static final int iv_remove_ad_letter = 0x7f0a042c;


    public static final int iv_ribbon = 0x7f0a042d;


    public static final int iv_right_talk = 0x7f0a042e;


    public static final int iv_status = 0x7f0a042f;


    public static final int iv_tab = 0x7f0a0430;


    public static final int iv_three = 0x7f0a0431;


    public static final int iv_title = 0x7f0a0432;


    public static final int iv_two = 0x7f0a0433;


    public static final int iv_type_coin = 0x7f0a0434;


    public static final int iv_wall = 0x7f0a0435;


    public static final int iv_wall_key = 0x7f0a0436;


    public static final int l_slot = 0x7f0a0439;


    /**
     * layout1111 and layout22222 are view ids, 0x7f0a043d and 0x7f0a043e. Despite the prefix they
     * are not layout resources, which live in R$layout, and they cannot be inflated. The same
     * holds for layout_booster, layout_map to layout_map3, layout_state and layout_win_dialog.
     */
    public static final int layout1111 = 0x7f0a043d;


    public static final int layout22222 = 0x7f0a043e;


    public static final int layout_booster = 0x7f0a0441;


    public static final int layout_map = 0x7f0a0445;


    public static final int layout_map1 = 0x7f0a0446;


    public static final int layout_map2 = 0x7f0a0447;


    public static final int layout_map3 = 0x7f0a0448;


    public static final int layout_state = 0x7f0a044b;


    public static final int layout_win_dialog = 0x7f0a044c;


    public static final int left_space = 0x7f0a044f;


    public static final int linear = 0x7f0a0455;


    public static final int lt1 = 0x7f0a0460;


    public static final int lt2 = 0x7f0a0461;


    public static final int lt3 = 0x7f0a0462;


    public static final int lv_anima = 0x7f0a0464;


    public static final int page = 0x7f0a0579;


    public static final int parent = 0x7f0a057b;


    /**
     * progressBar, progressBarTx, progressBardaily and progressBardia are consecutive, 0x7f0a0588
     * to 0x7f0a058b; the capital T sorts before lowercase letters, which puts progressBarTx ahead
     * of progressBardaily.
     */
    public static final int progressBar = 0x7f0a0588;


    public static final int progressBarTx = 0x7f0a0589;


    public static final int progressBardaily = 0x7f0a058a;


    public static final int progressBardia = 0x7f0a058b;


    public static final int recyclerViewLayoutFg = 0x7f0a0592;


    public static final int recycler_map = 0x7f0a0593;


    public static final int recycler_product = 0x7f0a0594;


    public static final int rv_battery = 0x7f0a05a7;


    public static final int rv_index = 0x7f0a05a8;


    public static final int rv_list = 0x7f0a05a9;


    public static final int rv_paper = 0x7f0a05aa;


    public static final int rv_paper_four = 0x7f0a05ab;


    public static final int rv_theme = 0x7f0a05ac;


    public static final int rv_wall = 0x7f0a05ad;


    /**
     * sapce and sapce_center are ids distinct from space at 0x7f0a05df; each spelling is its own
     * id and must be matched exactly.
     */
    public static final int sapce = 0x7f0a05ae;


    public static final int sapce_center = 0x7f0a05af;


    public static final int space = 0x7f0a05df;


    public static final int space_10 = 0x7f0a05e0;


    public static final int space_ad = 0x7f0a05e1;


    public static final int space_dial = 0x7f0a05e4;


    public static final int space_key = 0x7f0a05e6;


    public static final int strokeTextView = 0x7f0a060c;


    public static final int svg_letter = 0x7f0a0611;


    /**
     * The tv_ ids span 0x7f0a0655 to 0x7f0a0691 but are not consecutive, for example jumping from
     * tv_color_count 0x7f0a065c to tv_confirm 0x7f0a065f, so they cannot be walked by offset.
     */
    public static final int tv_avatar = 0x7f0a0655;


    public static final int tv_bomb = 0x7f0a0656;


    public static final int tv_bomb_count = 0x7f0a0657;


    public static final int tv_bubbles = 0x7f0a0658;


    public static final int tv_cl_count = 0x7f0a0659;


    public static final int tv_coins = 0x7f0a065a;


    public static final int tv_color = 0x7f0a065b;


    public static final int tv_color_count = 0x7f0a065c;


    public static final int tv_confirm = 0x7f0a065f;


    public static final int tv_count = 0x7f0a0660;


    public static final int tv_des = 0x7f0a0661;


    public static final int tv_desc = 0x7f0a0662;


    public static final int tv_discount = 0x7f0a0664;


    public static final int tv_dol = 0x7f0a0665;


    public static final int tv_download = 0x7f0a0666;


    public static final int tv_electric = 0x7f0a0669;


    public static final int tv_failed = 0x7f0a066a;


    public static final int tv_failed_tips = 0x7f0a066b;


    public static final int tv_fire = 0x7f0a066c;


    public static final int tv_fire_count = 0x7f0a066d;


    public static final int tv_free = 0x7f0a066e;


    public static final int tv_get = 0x7f0a066f;


    public static final int tv_invite = 0x7f0a0671;


    public static final int tv_key_count = 0x7f0a0672;


    public static final int tv_left_talk = 0x7f0a0673;


    public static final int tv_level = 0x7f0a0674;


    /**
     * Compared as strings, 10 sorts before 4, so tv_level_10_talk is 0x7f0a0675 and
     * tv_level_4_talk the next id, 0x7f0a0676.
     */
    public static final int tv_level_10_talk = 0x7f0a0675;


    public static final int tv_level_4_talk = 0x7f0a0676;


    public static final int tv_level_center = 0x7f0a0677;


    public static final int tv_level_title = 0x7f0a0678;


    public static final int tv_loading = 0x7f0a0679;


    public static final int tv_loss = 0x7f0a067a;


    public static final int tv_more = 0x7f0a067b;


    public static final int tv_move_two = 0x7f0a067c;


    public static final int tv_music = 0x7f0a067d;


    public static final int tv_name = 0x7f0a067e;


    public static final int tv_next_count = 0x7f0a067f;


    public static final int tv_not_enough = 0x7f0a0680;


    public static final int tv_ok = 0x7f0a0681;


    public static final int tv_on_sale = 0x7f0a0682;


    public static final int tv_pic = 0x7f0a0683;


    public static final int tv_props = 0x7f0a0684;


    public static final int tv_remove_ad_tips = 0x7f0a0685;


    public static final int tv_restart = 0x7f0a0686;


    public static final int tv_reward_count = 0x7f0a0687;


    public static final int tv_right_talk = 0x7f0a0688;


    public static final int tv_sale = 0x7f0a0689;


    public static final int tv_sound = 0x7f0a068a;


    public static final int tv_tab = 0x7f0a068c;


    public static final int tv_theme = 0x7f0a068d;


    public static final int tv_tips = 0x7f0a068e;


    public static final int tv_title = 0x7f0a068f;


    public static final int tv_type = 0x7f0a0690;


    public static final int tv_wall = 0x7f0a0691;


    /**
     * The 32 txt_ view ids run without gaps from 0x7f0a0692 to 0x7f0a06b1.
     */
    public static final int txt_add_txt = 0x7f0a0692;


    public static final int txt_bomb_for_ns_bubble = 0x7f0a0693;


    public static final int txt_bonus_dialog = 0x7f0a0694;


    public static final int txt_coin = 0x7f0a0695;


    public static final int txt_color_bubble = 0x7f0a0696;


    public static final int txt_confirm_dialog = 0x7f0a0697;


    public static final int txt_error_dialog = 0x7f0a0698;


    public static final int txt_exit_dialog = 0x7f0a0699;


    public static final int txt_extra_move = 0x7f0a069a;


    public static final int txt_fire_bubble = 0x7f0a069b;


    public static final int txt_get_txt = 0x7f0a069c;


    public static final int txt_level_count = 0x7f0a069d;


    public static final int txt_lives = 0x7f0a069e;


    public static final int txt_lives_tilte = 0x7f0a069f;


    public static final int txt_lives_time = 0x7f0a06a0;


    public static final int txt_move = 0x7f0a06a1;


    public static final int txt_new_booster = 0x7f0a06a2;


    public static final int txt_privacy = 0x7f0a06a3;


    public static final int txt_product = 0x7f0a06a4;


    public static final int txt_shop_state = 0x7f0a06a5;


    public static final int txt_start_target = 0x7f0a06a6;


    public static final int txt_target = 0x7f0a06a7;


    /**
     * A view id; R$string.txt_to_score, 0x7f1202e8, is the string of the same name, and the two
     * cannot stand in for each other.
     */
    public static final int txt_to_score = 0x7f0a06a8;


    public static final int txt_to_score_ci = 0x7f0a06a9;


    public static final int txt_to_score_xiang4 = 0x7f0a06aa;


    public static final int txt_to_score_xiangz = 0x7f0a06ab;


    public static final int txt_to_setting = 0x7f0a06ac;


    public static final int txt_tutorial = 0x7f0a06ad;


    public static final int txt_version = 0x7f0a06ae;


    public static final int txt_win_score = 0x7f0a06af;


    public static final int txt_win_score_loadidd = 0x7f0a06b0;


    public static final int txt_win_score_loadidd4 = 0x7f0a06b1;


    public static final int video_view = 0x7f0a06bb;


    /**
     * R$layout.view_header, 0x7f0d01e8, is the layout file; this value, 0x7f0a06bc, only
     * identifies a view within an inflated hierarchy.
     */
    public static final int view_header = 0x7f0a06bc;


    public static final int view_pager = 0x7f0a06bf;


    public static final int web_view = 0x7f0a06c8;
}
