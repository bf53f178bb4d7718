/*
 * Coin prize screen; the caller has already added the coins, so claiming does nothing.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class CoinPrizeItem extends BoosterPrizeDialog
{
    public CoinPrizeItem(GameActivity gameActivity, int amount, int value, String itemType, int count)
    {
        super(gameActivity, amount, itemType, count, false);
    }

    @Override
    public final void claimReward()
    {
    }
}
