/*
 * Holds the id of the single font resource, fredoka, as a compile-time constant.
 */
package com.gallatia.paperwallfree;

public final class R$font {


    public static final int fredoka = 0x7f090000;
}
