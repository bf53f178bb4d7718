/*
 * Holds the ids of raw resources in the 0x7f11 range, for APIs that take a raw resource id such as
 * Resources.openRawResource. The values follow the names alphabetically and are inlined into each
 * reading class.
 */
package com.gallatia.paperwallfree;

public final class R$raw {


    public static final int add_battery = 0x7f110000;


    public static final int add_booster = 0x7f110001;


    public static final int add_combo = 0x7f110002;


    public static final int add_star = 0x7f110003;


    public static final int bomb_explode = 0x7f110007;


    /**
     * bubble_hit, bubble_pop, bubble_shoot and bubble_switch are consecutive, 0x7f110008 to
     * 0x7f11000b; home in this class, 0x7f110016, differs from R$id.home and R$string.home.
     */
    public static final int bubble_hit = 0x7f110008;


    public static final int bubble_pop = 0x7f110009;


    public static final int bubble_shoot = 0x7f11000a;


    public static final int bubble_switch = 0x7f11000b;


    public static final int button_click = 0x7f11000c;


    public static final int collect_item = 0x7f11000d;


    public static final int fire_bubble_shoot = 0x7f110010;


    public static final int fly_adds = 0x7f110012;


    public static final int fly_key = 0x7f110013;


    public static final int game_complete = 0x7f110014;


    public static final int happy_and_joyful_children = 0x7f110015;


    public static final int home = 0x7f110016;


    public static final int player_loss = 0x7f110019;


    public static final int player_win = 0x7f11001a;


    public static final int start_game = 0x7f11001b;


    public static final int sweep_in = 0x7f11001c;


    public static final int sweep_out = 0x7f11001d;


    public static final int village = 0x7f11001e;


    public static final int wheel_spin = 0x7f11001f;


    public static final int wood_explode = 0x7f110020;
}
