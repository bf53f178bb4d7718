/*
 * Lists the ids of custom view attributes in the 0x7f04 range. The same numbers reappear as
 * elements of the int arrays in R$styleable. A typed-attribute read indexes by an attribute's
 * position in such an array, not by its id, so an id changed here must be matched there.
 */
package com.gallatia.paperwallfree;

public final class R$attr {


    /**
     * The seven card_ attributes hold consecutive ids, 0x7f0400c4 to 0x7f0400ca, and appear in
     * that same order at positions 1 to 7 of R$styleable.CardSlideView, after the platform
     * orientation attribute at position 0.
     */
    public static final int card_item_margin_percent = 0x7f0400c4;


    public static final int card_item_rate = 0x7f0400c5;


    public static final int card_loop = 0x7f0400c6;


    public static final int card_page_limit = 0x7f0400c7;


    public static final int card_page_mode = 0x7f0400c8;


    public static final int card_rebound = 0x7f0400c9;


    public static final int card_side_offset_percent = 0x7f0400ca;


    /**
     * circle_line_indicator_color_selected through circle_line_indicator_space are consecutive,
     * 0x7f0400fb to 0x7f0400ff, and fill positions 0 to 4 of R$styleable.CircleLineIndicator.
     */
    public static final int circle_line_indicator_color_selected = 0x7f0400fb;


    public static final int circle_line_indicator_color_unselected = 0x7f0400fc;


    public static final int circle_line_indicator_line_width = 0x7f0400fd;


    public static final int circle_line_indicator_radius = 0x7f0400fe;


    public static final int circle_line_indicator_space = 0x7f0400ff;


    public static final int colors = 0x7f04014b;


    public static final int deses = 0x7f0401a2;


    public static final int goImg = 0x7f040235;


    public static final int huanImg = 0x7f04024d;


    public static final int icons = 0x7f040257;


    public static final int mainImg = 0x7f040312;


    public static final int minTimes = 0x7f040354;


    public static final int stroke_color = 0x7f04042e;


    public static final int stroke_width = 0x7f04042f;


    public static final int textColor = 0x7f04048f;


    public static final int textSize = 0x7f0404a1;


    public static final int type = 0x7f0404e8;


    public static final int typenum = 0x7f0404e9;


    public static final int vartime = 0x7f0404ef;
}
