/*
 * Prize screen shown at the seventh daily-bonus step; claiming rolls one more booster at random,
 * counts it through the DailyBonusDialog and pushes a DoublePrizeResultItem showing it.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import app.prize.PrizeInfo;

import java.util.Random;

public final class DoublePrizeItem extends BoosterPrizeDialog
{
    public final DailyBonusDialog owner;

    public DoublePrizeItem(DailyBonusDialog dialog, GameActivity gameActivity, int value, String itemType, int count)
    {
        super(gameActivity, 1, itemType, count, false);
        this.owner = dialog;
    }

    @Override
    public final void claimReward()
    {
        // nextInt(3)+1 yields 1, 2 or 3, which getPrize maps to Fireball, Color ball and Bomb.
        int randomChoice = (new Random()).nextInt(3) + 1;

        PrizeInfo prize = DailyBonusDialog.getPrize(this.owner, randomChoice);

        // An item type outside these three names adds nothing, but the result screen is still
        // shown.
        if (prize.itemType.equals("Fireball"))
        {
            this.owner.incrementItemCount("Fireball", 1);
        }
        else if (prize.itemType.equals("Bomb"))
        {
            this.owner.incrementItemCount("Bomb", 1);
        }
        else if (prize.itemType.equals("Color_ball"))
        {
            this.owner.incrementItemCount("Color_ball", 1);
        }

        DoublePrizeResultItem resultItem = new DoublePrizeResultItem(this.activity, prize.value, prize.itemType, prize.count);
        this.activity.pushScreen(resultItem);
    }
}
