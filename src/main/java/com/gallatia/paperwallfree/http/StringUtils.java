package com.gallatia.paperwallfree.http;

import java.util.Locale;

/**
 * The codec of the server traffic. Its algorithm is not known here, so text passes through
 * unchanged both ways (the server stand-in speaks plain text).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String enCode(String text) {
        return text;
    }

    public static String enCodeUrl(String path) {
        return path;
    }

    public static String decodeStr(String text) {
        return text;
    }

    public static boolean containIgnoreCase(String text, String part) {
        return text != null && part != null
                && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
