/*
 * Holds the integer ids of color resources in the 0x7f06 range as compile-time constants. Each int
 * is an id, not an ARGB value. It must be resolved, for example with ContextCompat.getColor or
 * Resources.getColor, before it is used as a color; passing it straight to a paint or to
 * setTextColor would use the id's bits as the color.
 */
package com.gallatia.paperwallfree;

public final class R$color {


    public static final int ab0000 = 0x7f060000;


    public static final int black = 0x7f06006e;


    public static final int black55 = 0x7f06006f;


    public static final int brown = 0x7f060076;


    public static final int c9009e = 0x7f06007d;


    public static final int c_001e6b = 0x7f06007e;


    public static final int c_005704 = 0x7f06007f;


    public static final int c_005eff = 0x7f060080;


    public static final int c_006aff = 0x7f060081;


    public static final int c_1c55e6 = 0x7f060082;


    public static final int c_701e00 = 0x7f060083;


    public static final int ffc800 = 0x7f0600d1;


    public static final int green = 0x7f0600d4;


    public static final int m701E00 = 0x7f060215;


    public static final int mA875FF = 0x7f060216;


    public static final int mE6E9F5 = 0x7f060217;


    public static final int mFFB300 = 0x7f060218;


    public static final int purple_200 = 0x7f0602f8;


    public static final int purple_500 = 0x7f0602f9;


    public static final int purple_700 = 0x7f0602fa;


    public static final int teal_200 = 0x7f060308;


    public static final int teal_700 = 0x7f060309;


    public static final int white = 0x7f060345;


    public static final int yellow = 0x7f060346;
}
