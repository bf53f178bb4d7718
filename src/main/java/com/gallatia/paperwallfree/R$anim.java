/*
 * Maps each animation resource name to its integer id in the 0x7f01 range, for calls such as
 * AnimationUtils.loadAnimation that take an id rather than a name. The values are compile-time
 * constants, copied into every class that reads them.
 */
package com.gallatia.paperwallfree;

public final class R$anim {


    public static final int button_pulse = 0x7f01001b;


    public static final int enter_from_center = 0x7f010020;


    public static final int enter_from_top = 0x7f010021;


    public static final int exit_to_bottom = 0x7f010022;


    public static final int exit_to_center = 0x7f010023;


    public static final int light_rotate = 0x7f010025;


    public static final int logo_pulse = 0x7f010026;


    public static final int player_pulse = 0x7f010030;


    public static final int slide_right_in = 0x7f010031;


    public static final int slide_right_out = 0x7f010032;


    public static final int transition_hide_left = 0x7f010033;


    public static final int transition_hide_right = 0x7f010034;


    public static final int transition_show_left = 0x7f010035;


    public static final int transition_show_right = 0x7f010036;
}
