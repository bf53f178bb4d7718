package app.prize;

/**
 * One prize: the wallet key it grants, its amount (the coin pack size, 1 for a booster) and its
 * icon. Callers read the key and the amount under the several names below.
 */
public final class PrizeInfo {
    /** "Coin", "Fireball", "Bomb", "Color_ball" or "double_fireball_bomb". */
    public final String id;
    public final String name;
    public final String label;
    public final String itemType;
    /** Coin pack size, or 1 for a booster. */
    public final int amount;
    public final int count;
    public final int tier;
    /** Number of packs the prize holds. */
    public final int value = 1;
    /** Icon drawable. */
    public final int type;

    public PrizeInfo(String id, int amount, int icon) {
        this.id = name = label = itemType = id;
        this.amount = count = tier = amount;
        this.type = icon;
    }
}
