package helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/**
 * The daily special (one offer a day): available until it has been shown today. Its last play is
 * kept under "last_plays_time".
 */
public final class AdAvailability {
    public final SharedPreferences prefs;

    public AdAvailability(Context context) {
        prefs = context.getSharedPreferences("ad_availability", Context.MODE_PRIVATE);
    }

    public boolean isAvailable() {
        return !DateUtils.isToday(prefs.getLong("last_shown_time", 0L));
    }

    public void markShown() {
        prefs.edit().putLong("last_shown_time", System.currentTimeMillis()).apply();
    }
}
