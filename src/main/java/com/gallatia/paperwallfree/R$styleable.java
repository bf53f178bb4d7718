/*
 * Groups custom attribute ids into int arrays, one per styled view, and gives each attribute's
 * position in its array as an index constant. A view passes an array to obtainStyledAttributes and
 * then reads each value from the returned TypedArray by those indices. The elements of an array
 * and its index constants must therefore stay in step. Every element but one is an id from R$attr,
 * and each array is in ascending order.
 */
package com.gallatia.paperwallfree;

public final class R$styleable {


    /**
     * Element 0, 0x010100c4, comes from the 0x01 platform package and is read through
     * CardSlideView_android_orientation; elements 1 to 7 are R$attr.card_item_margin_percent
     * through R$attr.card_side_offset_percent.
     */
    public static final int[] CardSlideView = { 0x010100c4, 0x7f0400c4,
            0x7f0400c5, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8,
            0x7f0400c9, 0x7f0400ca };


    public static final int CardSlideView_android_orientation = 0;


    public static final int CardSlideView_card_item_margin_percent = 1;


    public static final int CardSlideView_card_item_rate = 2;


    /**
     * Reading index 3 from the TypedArray returns the value for element 3 of CardSlideView,
     * 0x7f0400c6, which is R$attr.card_loop.
     */
    public static final int CardSlideView_card_loop = 3;


    public static final int CardSlideView_card_page_limit = 4;


    public static final int CardSlideView_card_page_mode = 5;


    public static final int CardSlideView_card_rebound = 6;


    public static final int CardSlideView_card_side_offset_percent = 7;


    public static final int[] CircleLineIndicator = { 0x7f0400fb,
            0x7f0400fc, 0x7f0400fd, 0x7f0400fe,
            0x7f0400ff };


    public static final int CircleLineIndicator_circle_line_indicator_color_selected = 0;


    public static final int CircleLineIndicator_circle_line_indicator_color_unselected = 1;


    public static final int CircleLineIndicator_circle_line_indicator_line_width = 2;


    public static final int CircleLineIndicator_circle_line_indicator_radius = 3;


    public static final int CircleLineIndicator_circle_line_indicator_space = 4;


    /**
     * Element 0 is R$attr.stroke_color and element 1 is R$attr.stroke_width, matching the two
     * index constants that follow.
     */
    public static final int[] StrokeTextView = { 0x7f04042e, 0x7f04042f };


    public static final int StrokeTextView_stroke_color = 0;


    public static final int StrokeTextView_stroke_width = 1;


    /**
     * The twelve elements equal the twelve matching attributes of R$attr in ascending order, so
     * wheelSurfView_minTimes = 6 selects 0x7f040354, R$attr.minTimes; valid indices run from 0 to
     * 11.
     */
    public static final int[] wheelSurfView = { 0x7f04014b, 0x7f0401a2,
            0x7f040235, 0x7f04024d,
            0x7f040257, 0x7f040312,
            0x7f040354, 0x7f04048f,
            0x7f0404a1, 0x7f0404e8,
            0x7f0404e9, 0x7f0404ef };


    public static final int wheelSurfView_colors = 0;


    public static final int wheelSurfView_deses = 1;


    public static final int wheelSurfView_goImg = 2;


    public static final int wheelSurfView_huanImg = 3;


    public static final int wheelSurfView_icons = 4;


    public static final int wheelSurfView_mainImg = 5;


    public static final int wheelSurfView_minTimes = 6;


    public static final int wheelSurfView_textColor = 7;


    public static final int wheelSurfView_textSize = 8;


    public static final int wheelSurfView_type = 9;


    public static final int wheelSurfView_typenum = 10;


    public static final int wheelSurfView_vartime = 11;
}
