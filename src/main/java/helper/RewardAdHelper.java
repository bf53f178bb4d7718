package helper;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers the lucky wheel's last spin ("last_play_time"; 0 until the free first spin). */
public final class RewardAdHelper {
    public final SharedPreferences prefs;

    public RewardAdHelper(Context context) {
        prefs = context.getSharedPreferences("reward_ad", Context.MODE_PRIVATE);
    }
}
