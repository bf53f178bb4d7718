package com.gallatia.paperwallfree.http;

/**
 * The player's invite code and link, as the server last gave them.
 */
public final class PaperWallApp {
    public static String SHARE_CODE;
    public static String SHARE_URL;

    private PaperWallApp() {
    }
}
