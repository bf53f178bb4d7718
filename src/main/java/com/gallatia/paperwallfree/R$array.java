/*
 * Holds the ids of five array resources; the items themselves come only from resolving these ids
 * through Resources.
 */
package com.gallatia.paperwallfree;

public final class R$array {


    public static final int beat_witch = 0x7f030003;


    public static final int girl_talk = 0x7f030004;


    public static final int prince_talk = 0x7f030005;


    public static final int save_girl_talk = 0x7f030006;


    public static final int wall_theme = 0x7f030007;
}
