package app.prize;

import com.gallatia.paperwallfree.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The prizes that the wheels, the daily bonus and the booster shop hand out, by key
 * ("prize_coin_20" ... "prize_bomb_double"). The callers roll the key themselves.
 */
public final class PrizeRoller {
    private final Map<String, PrizeInfo> prizes = new HashMap<>();

    public PrizeRoller() {
        for (int coins : new int[]{20, 30, 50, 60, 100}) {
            add("prize_coin_" + coins, "Coin", coins, R.drawable.ic_big_coin);
        }
        add("prize_fireball", "Fireball", 1, R.drawable.ic_fire_bonus);
        add("prize_bomb", "Bomb", 1, R.drawable.ic_bomb_big);
        add("prize_color_ball", "Color_ball", 1, R.drawable.ic_color_ball);
        add("prize_bomb_double", "double_fireball_bomb", 1, R.drawable.ic_fire_bomb);
    }

    private void add(String key, String item, int amount, int icon) {
        prizes.put(key, new PrizeInfo(item, amount, icon));
    }

    public PrizeInfo get(String key) {
        return prizes.get(key);
    }

    public PrizeInfo getPrize(String key) {
        return get(key);
    }

    public PrizeInfo lookup(String key) {
        return get(key);
    }
}
