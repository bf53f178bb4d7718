/*
 * Prize screen opened at the fourth daily-bonus step; claiming rolls a random booster, adds one to
 * its count and pushes a PrizeResultItem.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import app.prize.PrizeInfo;

import java.util.Random;

public final class RandomPrizeItem extends BoosterPrizeDialog
{
    public final DailyBonusDialog owner;

    public RandomPrizeItem(DailyBonusDialog dialog, GameActivity gameActivity, int value, String itemType, int count)
    {
        // The value argument is not passed on; the base dialog always gets a quantity of 1.
        super(gameActivity, 1, itemType, count, false);
        this.owner = dialog;
    }

    @Override
    public final void claimReward()
    {
        // If nextInt returns 1, the choice is 2 and the Color ball entry is granted.
        int randomChoice = (new Random()).nextInt(3) + 1;

        PrizeInfo prize = DailyBonusDialog.getPrize(this.owner, randomChoice);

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

        PrizeResultItem prizeItem = new PrizeResultItem(this.activity, prize.value, prize.itemType, prize.count);
        this.activity.pushScreen(prizeItem);
    }
}
