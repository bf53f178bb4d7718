package items;

/**
 * An item sold for coins in the booster shop: its wallet key, its price, and how its row shows.
 */
public final class CoinItem {
    /** Wallet key: "Color_ball", "Fireball", "Bomb" or "Coin". */
    public final String id;
    public final int price;
    public int iconRes;
    public int bgRes;
    public String label;

    public CoinItem(String id, int price) {
        this.id = id;
        this.price = price;
    }
}
