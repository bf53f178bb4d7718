package data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lives.LivesManager;

/**
 * The player's saved progress: item counts (Coin, Color_ball, Fireball, Bomb), the stars of each
 * passed level (level n at index n - 1; -1 means no record), and the unlocked image urls. Several
 * names stand for one operation because the callers use them all.
 */
public class PlayerData {
    static final String PREFS = "player_data";
    static final String KEY_STARS = "level_stars";
    static final String KEY_COLLECT = "collect_list";

    public final SharedPreferences preferences;
    private final Context context;

    public PlayerData(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- item counts

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getCount(String key) {
        return getInt(key);
    }

    public int getItemCount(String key) {
        return getInt(key);
    }

    public int getValue(String key) {
        return getInt(key);
    }

    public boolean putInt(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean setInt(String key, int value) {
        return putInt(key, value);
    }

    public boolean setCount(String key, int value) {
        return putInt(key, value);
    }

    public boolean setItemCount(String key, int value) {
        return putInt(key, value);
    }

    /**
     * Adds (or with a negative amount, takes) coins. A result below zero is refused.
     */
    public boolean addCoins(int amount) {
        int coins = getInt("Coin") + amount;
        return coins >= 0 && putInt("Coin", coins);
    }

    /**
     * Lives are kept in the lives timer's store ("prefs_lives"), where none saved means full.
     */
    public void addLives(int count) {
        SharedPreferences lives = context.getSharedPreferences("prefs_lives", Context.MODE_PRIVATE);
        lives.edit().putInt("lives", lives.getInt("lives", LivesManager.MAX_LIVES) + count).commit();
    }

    // ---- stars of passed levels

    public ArrayList<Integer> getLevelStars() {
        ArrayList<Integer> stars = new ArrayList<>();
        String saved = preferences.getString(KEY_STARS, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String s : saved.split(",")) {
                stars.add(Integer.valueOf(s));
            }
        }
        return stars;
    }

    public ArrayList<Integer> getPassedLevels() {
        return getLevelStars();
    }

    /**
     * Stars of a level (1-based), or -1 when the level has not been passed.
     */
    public int getLevelStars(int level) {
        List<Integer> stars = getLevelStars();
        return level >= 1 && level <= stars.size() ? stars.get(level - 1) : -1;
    }

    public int getStars(int level) {
        return getLevelStars(level);
    }

    /**
     * Records the stars of the next level passed.
     */
    public void addLevelStars(int stars) {
        List<Integer> all = getLevelStars();
        all.add(stars);
        saveStarList(all);
    }

    public void addStars(int stars) {
        addLevelStars(stars);
    }

    public void saveStars(int stars) {
        addLevelStars(stars);
    }

    public void addPoints(int stars) {
        addLevelStars(stars);
    }

    /**
     * Replaces the stars of a passed level; a level not yet passed is left alone.
     */
    public void setLevelStars(int level, int stars) {
        List<Integer> all = getLevelStars();
        if (level >= 1 && level <= all.size()) {
            all.set(level - 1, stars);
            saveStarList(all);
        }
    }

    public void setStars(int level, int stars) {
        setLevelStars(level, stars);
    }

    public void updateStars(int level, int stars) {
        setLevelStars(level, stars);
    }

    private void saveStarList(List<Integer> stars) {
        preferences.edit().putString(KEY_STARS, TextUtils.join(",", stars)).commit();
    }

    // ---- unlocked image urls

    public List<String> getCollectList() {
        List<String> list = new ArrayList<>();
        String saved = preferences.getString(KEY_COLLECT, "");
        if (!TextUtils.isEmpty(saved)) {
            for (String url : saved.split("\n")) {
                list.add(url);
            }
        }
        return list;
    }

    public List<String> getWallList() {
        return getCollectList();
    }

    /**
     * Adds a url once; a url already there is not added again.
     */
    public void addCollect(String url) {
        List<String> list = getCollectList();
        if (!list.contains(url)) {
            list.add(url);
            preferences.edit().putString(KEY_COLLECT, TextUtils.join("\n", list)).commit();
        }
    }

    public void markUnlocked(String url) {
        addCollect(url);
    }

    public void saveUnlocked(String url) {
        addCollect(url);
    }
}
