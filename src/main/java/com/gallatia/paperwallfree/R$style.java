/*
 * Holds the ids of styles and themes in the 0x7f13 range, for setTheme or a Dialog constructor
 * that takes a theme id; dialog here differs from R$mipmap.dialog.
 */
package com.gallatia.paperwallfree;

public final class R$style {


    public static final int AdAttribution = 0x7f130000;


    public static final int FantasyLevelTextStyle = 0x7f130137;


    public static final int Theme_AnimalsPop = 0x7f130235;


    public static final int Theme_BubblePapperwall = 0x7f13024c;


    public static final int dialog = 0x7f13048e;


    public static final int dialogFull = 0x7f13048f;


    public static final int dialogFullAll = 0x7f130490;
}
