/*
 * Advances the daily-bonus ladder after a rewarded ad shown from DailyBonusDialog completes. The
 * stored index is raised by one and read back, then the dialog's progress bar, counters and seven
 * slot icons are redrawn for that step, and the step's prize is granted and shown. Steps 1 to 3, 5
 * and 6 pay coins; steps 4 and 7 add boosters and push a prize screen that rolls another. Both
 * dismissal and reward first restore the claim button from its loading state.
 */
package app.popup;

import android.view.View;

import app.ads.RewardedAdRouter;
import app.prize.PrizeInfo;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

public final class AdCallbackForPrize implements RewardedAdRouter.RewardedShowCallback
{
    /**
     * The dialog whose views this callback redraws and whose helpers grant and look up prizes.
     */
    public final DailyBonusDialog owner;

    public AdCallbackForPrize(DailyBonusDialog dailyBonusDialog)
    {
        this.owner = dailyBonusDialog;
    }

    @Override
    public final void onAdDismissed()
    {
        // Hides the loading bar and restores the claim button, undoing what the dialog's click
        // handler set before the ad loaded.
        this.owner.adLoadingBar.setVisibility(View.GONE);
        this.owner.claimButton.setBackgroundResource(2131689550);
        this.owner.claimButton.setText(2131886402);
    }

    @Override
    public final void onRewardEarned()
    {
        // The button is restored before the reward logic, because every step branch below returns
        // early.
        this.owner.adLoadingBar.setVisibility(View.GONE);
        this.owner.claimButton.setBackgroundResource(2131689550);
        this.owner.claimButton.setText(2131886402);

        int previousIndex = SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX);
        // Each earned reward moves exactly one step; for example, a stored 3 becomes 4, which
        // selects the Fireball step below.
        int currentIndex = previousIndex + 1;

        SPUtils.setInt(SPContext.DAILY_BOUNS_INDEX, currentIndex);

        int displayIndex = SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX);

        this.owner.bonusProgressBar.setMax(7);
        this.owner.bonusProgressBar.setProgress(displayIndex);
        this.owner.miniProgressText.setText(displayIndex + "/4");
        // For example, index 5 fills 5 of the bar's 7 units and reads 5/7 on the main counter.
        this.owner.progressText.setText(displayIndex + "/7");

        // Each branch shows slots 1 through the index and hides the rest, so the number of visible
        // slots equals the step; the matching branch then grants that step's prize.
        if (0 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(8);
            this.owner.bonusSlot2.setVisibility(8);
            this.owner.bonusSlot3.setVisibility(8);
            this.owner.bonusSlot4.setVisibility(8);
            this.owner.bonusSlot5.setVisibility(8);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            return;
        }

        if (1 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(8);
            this.owner.bonusSlot3.setVisibility(8);
            this.owner.bonusSlot4.setVisibility(8);
            this.owner.bonusSlot5.setVisibility(8);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            // Step 1 pays 20 coins into the player data and then shows the coin prize screen; the
            // later coin steps pay 30, 50, 60 and 100 the same way.
            this.owner.addCoins(20);
            this.owner.showCoinPrize(20);
            return;
        }
        if (2 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(8);
            this.owner.bonusSlot4.setVisibility(8);
            this.owner.bonusSlot5.setVisibility(8);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            this.owner.addCoins(30);
            this.owner.showCoinPrize(30);
            return;
        }
        if (3 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(0);
            this.owner.bonusSlot4.setVisibility(8);
            this.owner.bonusSlot5.setVisibility(8);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            this.owner.addCoins(50);
            this.owner.showCoinPrize(50);
            return;
        }
        if (4 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(0);
            this.owner.bonusSlot4.setVisibility(0);
            this.owner.bonusSlot5.setVisibility(8);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            // Step 4 swaps in the two prize icons, adds one Fireball and opens a RandomPrizeItem,
            // whose own claim rolls one more booster.
            this.owner.prizeIconLeft.setImageResource(2131689754);
            this.owner.prizeIconRight.setImageResource(2131689755);
            this.owner.incrementItemCount("Fireball", 1);

            // Any exception from the lookup or from pushing the screen is swallowed; the Fireball
            // has already been counted by then.
            try
            {
                PrizeInfo prize = this.owner.getPrizeItem("Fireball", 1);
                RandomPrizeItem prizeItem = new RandomPrizeItem(this.owner, this.owner.activity, prize.value, prize.itemType, prize.count);
                this.owner.activity.pushScreen(prizeItem);
                return;
            }
            catch (Exception ignored)
            {
                return;
            }
        }
        if (5 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(0);
            this.owner.bonusSlot4.setVisibility(0);
            this.owner.bonusSlot5.setVisibility(0);
            this.owner.bonusSlot6.setVisibility(8);
            this.owner.bonusSlot7.setVisibility(8);
            this.owner.addCoins(60);
            this.owner.showCoinPrize(60);
            return;
        }
        if (6 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(0);
            this.owner.bonusSlot4.setVisibility(0);
            this.owner.bonusSlot5.setVisibility(0);
            this.owner.bonusSlot6.setVisibility(0);
            this.owner.bonusSlot7.setVisibility(8);
            this.owner.addCoins(100);
            this.owner.showCoinPrize(100);
            return;
        }
        // Index 7 is the last step; any higher index matches no branch, so only the bar and
        // counters change.
        if (7 == displayIndex)
        {
            this.owner.bonusSlot1.setVisibility(0);
            this.owner.bonusSlot2.setVisibility(0);
            this.owner.bonusSlot3.setVisibility(0);
            this.owner.bonusSlot4.setVisibility(0);
            this.owner.bonusSlot5.setVisibility(0);
            this.owner.bonusSlot6.setVisibility(0);
            this.owner.bonusSlot7.setVisibility(0);
            // Step 7 adds one Fireball and one Bomb, then opens a DoublePrizeItem built from the
            // key that getPrizeItem maps to prize_bomb_double.
            this.owner.prizeIconLeft.setImageResource(2131689754);
            this.owner.prizeIconRight.setImageResource(2131689754);
            this.owner.incrementItemCount("Fireball", 1);
            this.owner.incrementItemCount("Bomb", 1);

            try
            {
                PrizeInfo prize = this.owner.getPrizeItem("double_fireball_bomb", 1);
                DoublePrizeItem prizeItem = new DoublePrizeItem(this.owner, this.owner.activity, prize.value, prize.itemType, prize.count);
                this.owner.activity.pushScreen(prizeItem);
            }
            catch (Exception ignored)
            {
            }

            // Unlike the other steps, this branch goes on to restore the claim button with a
            // different label; a later click at index 7 only dismisses the dialog.
            this.owner.adLoadingBar.setVisibility(View.GONE);
            this.owner.claimButton.setBackgroundResource(2131689550);
            this.owner.claimButton.setText(2131886398);
        }
    }

    /**
     * A failed show leaves the dialog as it is; load failures are handled by the load callback
     * inside DailyBonusDialog.
     */
    @Override
    public final void onAdFailed()
    {
    }
}
