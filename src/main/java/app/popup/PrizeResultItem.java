/*
 * Result screen pushed by RandomPrizeItem after its roll; the booster is already counted, so
 * claiming does nothing.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class PrizeResultItem extends BoosterPrizeDialog
{
    public PrizeResultItem(GameActivity gameActivity, int value, String itemType, int count)
    {
        super(gameActivity, 1, itemType, count, false);
    }

    @Override
    public final void claimReward()
    {
    }
}
