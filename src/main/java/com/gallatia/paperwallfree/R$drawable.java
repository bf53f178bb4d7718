/*
 * Holds the ids of drawable resources in the 0x7f08 range, for APIs such as
 * View.setBackgroundResource or ContextCompat.getDrawable. Each int is only an id and becomes a
 * drawable through those lookups.
 */
package com.gallatia.paperwallfree;

public final class R$drawable {


    public static final int bg_app_tips = 0x7f08019e;


    public static final int bg_desc = 0x7f08019f;


    public static final int bg_invite_coins = 0x7f0801a0;


    public static final int bg_wall_item = 0x7f0801a1;


    public static final int bg_wall_reward = 0x7f0801a2;


    public static final int bg_win_reward = 0x7f0801a3;


    /**
     * The twelve bubble_ images are consecutive from 0x7f0801f1 to 0x7f0801fc, grouped by color in
     * the order blue, green, red, yellow, each color as base, _demon, _witch. Within a color
     * _demon is base + 1 and _witch base + 2, so bubble_red_demon is 0x7f0801f7 + 1 = 0x7f0801f8.
     */
    public static final int bubble_blue = 0x7f0801f1;


    public static final int bubble_blue_demon = 0x7f0801f2;


    public static final int bubble_blue_witch = 0x7f0801f3;


    public static final int bubble_green = 0x7f0801f4;


    public static final int bubble_green_demon = 0x7f0801f5;


    public static final int bubble_green_witch = 0x7f0801f6;


    public static final int bubble_red = 0x7f0801f7;


    public static final int bubble_red_demon = 0x7f0801f8;


    public static final int bubble_red_witch = 0x7f0801f9;


    public static final int bubble_yellow = 0x7f0801fa;


    public static final int bubble_yellow_demon = 0x7f0801fb;


    public static final int bubble_yellow_witch = 0x7f0801fc;


    public static final int daily_progress_bg = 0x7f080227;


    public static final int ic_progress_reward = 0x7f080238;


    public static final int jome_progress_bg = 0x7f080239;


    public static final int progress_bar_clip = 0x7f080300;


    public static final int progress_sys = 0x7f080301;


    public static final int shape = 0x7f080302;


    public static final int shape_box = 0x7f080303;


    public static final int shape_box_daily = 0x7f080304;


    public static final int shape_item_top = 0x7f080305;
}
