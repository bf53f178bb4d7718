/*
 * Holds the ids of dimension resources in the 0x7f07 range, compile-time constants copied into
 * each reading class. An id here is not a size: Resources.getDimension resolves it to a float in
 * pixels and getDimensionPixelSize to an int pixel size, using the current display density.
 */
package com.gallatia.paperwallfree;

public final class R$dimen {


    /**
     * The eleven btn_ width ids are consecutive, 0x7f0700ae to 0x7f0700b8, ending with btn_width
     * itself because btn_wi sorts after btn_wh.
     */
    public static final int btn_booster_num_width = 0x7f0700ae;


    public static final int btn_booster_width = 0x7f0700af;


    public static final int btn_level_width = 0x7f0700b0;


    public static final int btn_price_width = 0x7f0700b1;


    public static final int btn_round_width = 0x7f0700b2;


    public static final int btn_shop_width = 0x7f0700b3;


    public static final int btn_small_width = 0x7f0700b4;


    public static final int btn_start_width = 0x7f0700b5;


    public static final int btn_switch_width = 0x7f0700b6;


    public static final int btn_wheel_width = 0x7f0700b7;


    public static final int btn_width = 0x7f0700b8;


    /**
     * Names such as common_18_sp or common_30_dip state a unit, but the id says nothing about the
     * stored value or unit; only the resolved dimension does, so read these through the Resources
     * methods rather than treating any part of the name as a size.
     */
    public static final int common_15_dp = 0x7f0700cd;


    public static final int common_18_sp = 0x7f0700ce;


    public static final int common_205_dp = 0x7f0700cf;


    public static final int common_283_dp = 0x7f0700d0;


    public static final int common_28_sp = 0x7f0700d1;


    public static final int common_30_dip = 0x7f0700d2;


    public static final int common_40_dip = 0x7f0700d3;


    public static final int common_50_dip = 0x7f0700d4;


    public static final int common_7_5_dp = 0x7f0700d5;


    public static final int dialog_width = 0x7f070110;


    public static final int dp1 = 0x7f070113;


    public static final int dp32 = 0x7f070114;


    public static final int image_booster_width = 0x7f07011f;


    public static final int image_fox_width = 0x7f070120;


    public static final int image_leaf_width = 0x7f070121;


    public static final int image_level_star_width = 0x7f070122;


    public static final int image_logo_bg_width = 0x7f070123;


    public static final int image_logo_fox_width = 0x7f070124;


    public static final int image_logo_width = 0x7f070125;


    public static final int image_product_height = 0x7f070126;


    public static final int image_product_width = 0x7f070127;


    public static final int image_star_small_width = 0x7f070128;


    public static final int image_star_width = 0x7f070129;


    public static final int image_state_board_height = 0x7f07012a;


    public static final int image_state_height = 0x7f07012b;


    public static final int image_state_progressbar_height = 0x7f07012c;


    public static final int image_state_star_height = 0x7f07012d;


    public static final int image_tutorial_width = 0x7f07012e;


    public static final int image_wheel_axis_width = 0x7f07012f;


    public static final int image_wheel_pointer_width = 0x7f070130;


    public static final int image_wheel_width = 0x7f070131;


    /**
     * The margin_ ids follow the names as strings, 10, 20, 30, 5, 60, so margin_5 at 0x7f0701d7
     * lies above margin_30 at 0x7f0701d6; sorting the ids does not sort the margins.
     */
    public static final int margin_10 = 0x7f0701d4;


    public static final int margin_20 = 0x7f0701d5;


    public static final int margin_30 = 0x7f0701d6;


    public static final int margin_5 = 0x7f0701d7;


    public static final int margin_60 = 0x7f0701d8;


    public static final int margin_overlap = 0x7f0701d9;


    /**
     * The eleven txt_ sizes run without gaps from 0x7f0702fd to 0x7f070307, the highest dimension
     * ids in this class.
     */
    public static final int txt_booster_dialog_size = 0x7f0702fd;


    public static final int txt_dialog_pricacy_size = 0x7f0702fe;


    public static final int txt_dialog_score_size = 0x7f0702ff;


    public static final int txt_dialog_size = 0x7f070300;


    public static final int txt_dialog_small_size = 0x7f070301;


    public static final int txt_level_count_size = 0x7f070302;


    public static final int txt_lives_size = 0x7f070303;


    public static final int txt_product_name_size = 0x7f070304;


    public static final int txt_state_size = 0x7f070305;


    public static final int txt_switch_size = 0x7f070306;


    public static final int txt_tutorial_size = 0x7f070307;
}
