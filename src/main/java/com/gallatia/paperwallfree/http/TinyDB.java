package com.gallatia.paperwallfree.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small preference store for flags the server sets.
 */
public final class TinyDB {
    /** Set when the server's page type puts the game in the reel navigation menu. */
    public static final String STATE_UPDATE_PAGE = "state_update_page";

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tiny_db", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
