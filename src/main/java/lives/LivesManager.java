package lives;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

/**
 * The player's lives (at most 5) and their refill timer: one life comes back every 20 minutes
 * while fewer than 5 are left. Kept in the preferences file "prefs_lives" (PopMainActivity's, and
 * PlayerData.addLives's) under "lives", "millis_left" and "end_time";
 * millisLeft 0 means no refill timer is running.
 */
public final class LivesManager {
    public static final int MAX_LIVES = 5;
    public static final long REFILL_MILLIS = 20 * 60 * 1000L;

    public final SharedPreferences preferences;
    public int lives;
    public long millisLeft;
    public long endTime;
    public CountDownTimer timer;

    public LivesManager(Context context) {
        preferences = context.getSharedPreferences("prefs_lives", Context.MODE_PRIVATE);
        refresh();
    }

    /** Reloads the saved lives, counts the refills that fell due meanwhile, and restarts the timer. */
    public void refresh() {
        lives = preferences.getInt("lives", MAX_LIVES);
        millisLeft = preferences.getLong("millis_left", 0L);
        endTime = preferences.getLong("end_time", 0L);
        long now = System.currentTimeMillis();
        while (millisLeft != 0L && endTime <= now) {
            lifeRefilled(endTime);
        }
        if (millisLeft != 0L) {
            millisLeft = endTime - now;
        }
        save();
        startTimer();
    }

    public void refill() {
        refresh();
    }

    /** The reward of an ad: all lives back, no timer. */
    public void grantReward() {
        lives = MAX_LIVES;
        millisLeft = 0L;
        endTime = 0L;
        save();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (millisLeft == 0L) {
            return;
        }
        timer = new CountDownTimer(Math.max(0L, endTime - System.currentTimeMillis()), 1000L) {
            @Override
            public void onTick(long left) {
                millisLeft = left;
            }

            @Override
            public void onFinish() {
                lifeRefilled(endTime);
                save();
                startTimer();
            }
        };
        timer.start();
    }

    private void lifeRefilled(long at) {
        if (lives < MAX_LIVES) {
            lives++;
        }
        if (lives < MAX_LIVES) {
            endTime = at + REFILL_MILLIS;
            millisLeft = REFILL_MILLIS;
        } else {
            endTime = 0L;
            millisLeft = 0L;
        }
    }

    private void save() {
        preferences.edit()
                .putInt("lives", lives)
                .putLong("millis_left", millisLeft)
                .putLong("end_time", endTime)
                .apply();
    }
}
