/*
 * Holds the id of the single menu resource, passed to a MenuInflater to build that menu.
 */
package com.gallatia.paperwallfree;

public final class R$menu {


    public static final int main_menu = 0x7f0e0001;
}
