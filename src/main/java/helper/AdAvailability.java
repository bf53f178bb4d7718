package helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/**
 * The daily special (one offer a day): available again a day after it was last shown. Its last
 * play is kept under "last_plays_time".
 */
public final class AdAvailability {
    public final SharedPreferences prefs;

    public AdAvailability(Context context) {
        prefs = context.getSharedPreferences("ad_availability", Context.MODE_PRIVATE);
    }

    public boolean isAvailable() {
        long shown = prefs.getLong("last_shown_time", -1L);
        return shown < 0 || System.currentTimeMillis() - shown >= DateUtils.DAY_IN_MILLIS;
    }

    public void markShown() {
        prefs.edit().putLong("last_shown_time", System.currentTimeMillis()).apply();
    }
}
