/*
 * Holds the ids of three XML resources in the 0x7f15 range, each a compile-time constant.
 */
package com.gallatia.paperwallfree;

public final class R$xml {


    public static final int backup_rules = 0x7f150002;


    public static final int data_extraction_rules = 0x7f150004;


    public static final int remote_config_default = 0x7f150007;
}
