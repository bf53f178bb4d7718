package model;

/** One symbol on a slot-machine reel ("1" ... "6") and its icon. */
public final class ReelItem {
    public final String symbol;
    public int iconRes;

    public ReelItem(String symbol) {
        this.symbol = symbol;
    }
}
