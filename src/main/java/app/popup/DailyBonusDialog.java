/*
 * Popup for a seven-step daily bonus that advances by watching rewarded ads. The step index lives
 * in shared preferences under DAILY_BOUNS_INDEX: construction and removal wrap it back to 0 once
 * it reaches 7, and the constructor draws the progress bar, counters and filled slots for it. The
 * claim button loads an ad whose reward callback, AdCallbackForPrize, raises the index and grants
 * the prize. The helpers at the bottom let that callback and the prize screens add coins, count
 * boosters and look up PrizeRoller entries.
 */
package app.popup;

import com.gallatia.paperwallfree.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.RewardedAdRouter;
import data.PlayerData;
import app.prize.PrizeInfo;
import app.prize.PrizeRoller;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import ui.popup.OverlayPopup;

public final class DailyBonusDialog extends OverlayPopup implements View.OnClickListener
{
    /**
     * Seven step markers; slot n is visible once the index reaches n.
     */
    public ImageView bonusSlot1;
    public ImageView bonusSlot2;
    public ImageView bonusSlot3;
    public ImageView bonusSlot4;
    public ImageView bonusSlot5;
    public ImageView bonusSlot6;
    public ImageView bonusSlot7;

    /**
     * Holds the claim label and is blanked while an ad loads; the loading bar's visibility serves
     * as the in-progress flag that onClick checks.
     */
    public TextView claimButton;
    public ProgressBar adLoadingBar;
    public TextView rewardLabel;

    public LinearLayout rewardRowLeft;
    public LinearLayout rewardRowRight;
    /**
     * Both icons are swapped at steps 4 and 7.
     */
    public ImageView prizeIconLeft;
    public ImageView prizeIconRight;
    /**
     * Source of the PrizeInfo entries that getPrizeItem and getPrize look up by string key.
     */
    public PrizeRoller prizeRegistry;
    public ProgressBar bonusProgressBar;
    public TextView miniProgressText;
    public TextView progressText;

    public DailyBonusDialog(GameActivity gameActivity)
    {
        super(gameActivity);
        this.inflateContent(2131558687);
        this.layoutId = 2131558686;
        this.enterAnimation = R.anim.enter_from_center;
        this.exitAnimation = R.anim.exit_to_center;
        this.prizeRegistry = new PrizeRoller();

        this.miniProgressText = (TextView)this.findView(2131363505);
        this.progressText = (TextView)this.findView(2131363504);
        this.adLoadingBar = (ProgressBar)this.findView(2131363210);
        this.bonusProgressBar = (ProgressBar)this.findView(2131363211);

        this.prizeIconLeft = (ImageView)this.findView(2131363498);
        this.prizeIconRight = (ImageView)this.findView(2131363499);

        this.bonusSlot1 = (ImageView)this.findView(2131362650);
        this.bonusSlot2 = (ImageView)this.findView(2131362651);
        this.bonusSlot3 = (ImageView)this.findView(2131362652);
        this.bonusSlot4 = (ImageView)this.findView(2131362653);
        this.bonusSlot5 = (ImageView)this.findView(2131362654);
        this.bonusSlot6 = (ImageView)this.findView(2131362655);
        this.bonusSlot7 = (ImageView)this.findView(2131362656);

        this.rewardRowLeft = (LinearLayout)this.findView(2131362877);
        this.rewardRowRight = (LinearLayout)this.findView(2131362878);
        this.rewardLabel = (TextView)this.findView(2131363503);
        this.claimButton = (TextView)this.findView(2131362409);

        // The dismiss button and the claim button both go to onClick, which tells them apart by
        // view id.
        ImageButton dismissButton = (ImageButton)this.findView(2131362326);
        dismissButton.setOnClickListener(this);

        this.claimButton.setOnClickListener(this);

        UIEffect.createButtonEffect(dismissButton);
        UIEffect.createPopUpEffect(this.claimButton);
        UIEffect.createPopUpEffect(this.adLoadingBar);

        UIEffect.createPopUpEffect(this.rewardRowLeft);
        UIEffect.createPopUpEffect(this.rewardRowRight);
        UIEffect.createPopUpEffect(this.rewardLabel);

        // Wraps a finished ladder back to 0 before drawing, so a stored 7 opens as 0/7 with every
        // slot hidden.
        if (7 <= SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX))
        {
            SPUtils.setInt(SPContext.DAILY_BOUNS_INDEX, 0);
        }

        int progress = SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX);

        this.bonusProgressBar.setMax(7);
        this.bonusProgressBar.setProgress(progress);

        // For example, index 3 reads 3/7 on the main counter and fills 3 of the bar's 7 units.
        this.miniProgressText.setText(progress + "/4");
        this.progressText.setText(progress + "/7");


        // Uses the same slot table as AdCallbackForPrize but grants nothing; only steps 4 and 7
        // also set the prize icons.
        if (0 == progress)
        {
            this.bonusSlot1.setVisibility(8);
            this.bonusSlot2.setVisibility(8);
            this.bonusSlot3.setVisibility(8);
            this.bonusSlot4.setVisibility(8);
            this.bonusSlot5.setVisibility(8);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
        }
        else if (1 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(8);
            this.bonusSlot3.setVisibility(8);
            this.bonusSlot4.setVisibility(8);
            this.bonusSlot5.setVisibility(8);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
        }
        else if (2 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(8);
            this.bonusSlot4.setVisibility(8);
            this.bonusSlot5.setVisibility(8);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
        }
        else if (3 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(0);
            this.bonusSlot4.setVisibility(8);
            this.bonusSlot5.setVisibility(8);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
        }
        else if (4 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(0);
            this.bonusSlot4.setVisibility(0);
            this.bonusSlot5.setVisibility(8);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
            this.prizeIconLeft.setImageResource(2131689754);
            this.prizeIconRight.setImageResource(2131689755);
        }
        else if (5 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(0);
            this.bonusSlot4.setVisibility(0);
            this.bonusSlot5.setVisibility(0);
            this.bonusSlot6.setVisibility(8);
            this.bonusSlot7.setVisibility(8);
        }
        else if (6 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(0);
            this.bonusSlot4.setVisibility(0);
            this.bonusSlot5.setVisibility(0);
            this.bonusSlot6.setVisibility(0);
            this.bonusSlot7.setVisibility(8);
        }
        else if (7 == progress)
        {
            this.bonusSlot1.setVisibility(0);
            this.bonusSlot2.setVisibility(0);
            this.bonusSlot3.setVisibility(0);
            this.bonusSlot4.setVisibility(0);
            this.bonusSlot5.setVisibility(0);
            this.bonusSlot6.setVisibility(0);
            this.bonusSlot7.setVisibility(0);
            this.prizeIconLeft.setImageResource(2131689754);
            this.prizeIconRight.setImageResource(2131689754);
        }
    }

    @Override
    public final void onClick(View view)
    {
        int viewId = view.getId();

        // The dismiss button plays the click sound and closes the popup.
        if (2131362326 == viewId)
        {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            this.dismiss();
            return;
        }

        if (2131362409 == viewId)
        {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);

            // At index 7 the ladder is done, so the claim button only closes the dialog, and
            // onRemoved then resets the index.
            if (7 == SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX))
            {
                this.dismiss();
            }
            else if (8 == this.adLoadingBar.getVisibility())
            {
                // Reached only while the loading bar is GONE, meaning no request is in flight; a
                // tap while the bar shows does nothing, so repeated taps start no extra loads.
                RewardedAdRouter.getInstance().loadRewardedAd(this.activity, new RewardedAdRouter.RewardedLoadCallback()
                {
                    @Override
                    public final void onAdFailed()
                    {
                        // An error while hiding the bar is ignored; the button still gets its
                        // normal background and label back.
                        try
                        {
                            DailyBonusDialog.this.adLoadingBar.setVisibility(View.GONE);
                        }
                        catch (Exception ignored)
                        {
                        }

                        DailyBonusDialog.this.claimButton.setBackgroundResource(2131689550);
                        DailyBonusDialog.this.claimButton.setText(2131886402);
                    }

                    @Override
                    public final void onAdLoadSuccess()
                    {
                        // The ad is shown only if the popup is still on screen, so an ad that
                        // finishes loading after the player closed it is not shown.
                        if (DailyBonusDialog.this.shown)
                        {
                            RewardedAdRouter.getInstance().showRewardedAd(DailyBonusDialog.this.activity, new AdCallbackForPrize(DailyBonusDialog.this));
                        }
                    }
                });

                try
                {
                    // Shown right after the load is requested; the failure callback and
                    // AdCallbackForPrize hide it again.
                    this.adLoadingBar.setVisibility(View.VISIBLE);
                }
                catch (Exception ignored)
                {
                }

                // The label is cleared while loading; the callbacks restore it.
                this.claimButton.setText("");
            }
        }
    }

    /**
     * Plays the sweep-out sound as the popup leaves; onShown plays the matching sweep-in.
     */
    @Override
    public final void onDismissed()
    {
        MyApplication.instance.soundManager.playSound(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public final void onRemoved()
    {
        // Wraps index 7 back to 0 when the popup is removed, matching the check in the
        // constructor.
        if (7 <= SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX))
        {
            SPUtils.setInt(SPContext.DAILY_BOUNS_INDEX, 0);
        }
    }

    @Override
    public final void onShown()
    {
        MyApplication.instance.soundManager.playSound(MySoundEvent.SWEEP_IN);
    }

    // The count always grows by one, whatever the amount.
    public final void incrementItemCount(String prizeType, int amount)
    {
        PlayerData playerData = MyApplication.instance.playerData;
        playerData.setItemCount(prizeType, playerData.getItemCount(prizeType) + 1);
    }

    /**
     * Returns the result of PlayerData.addCoins; AdCallbackForPrize ignores it.
     */
    public final boolean addCoins(int amount)
    {
        return MyApplication.instance.playerData.addCoins(amount);
    }

    /**
     * Looks up the coin prize for the amount and pushes a CoinPrizeItem; AdCallbackForPrize has
     * already added the coins, so a failure here only loses the screen.
     */
    public final void showCoinPrize(int amount)
    {
        try
        {
            PrizeInfo prize = this.getPrizeItem("Coin", amount);
            CoinPrizeItem prizeItem = new CoinPrizeItem(this.activity, amount, prize.value, prize.itemType, prize.count);
            this.activity.pushScreen(prizeItem);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Maps a prize type and amount to a PrizeRoller key. Coin amounts 20, 30, 50 and 60 have their
     * own keys and any other amount falls back to prize_coin_100; an unknown type, such as the
     * double_fireball_bomb used at step 7, falls back to prize_bomb_double. The amount matters
     * only for Coin.
     */
    public final PrizeInfo getPrizeItem(String prizeType, int amount)
    {
        // prizeType must not be null, because equals is called on it.
        if (prizeType.equals("Coin"))
        {
            if (20 == amount)
            {
                return this.prizeRegistry.get("prize_coin_20");
            }
            if (30 == amount)
            {
                return this.prizeRegistry.get("prize_coin_30");
            }
            if (50 == amount)
            {
                return this.prizeRegistry.get("prize_coin_50");
            }
            if (60 == amount)
            {
                return this.prizeRegistry.get("prize_coin_60");
            }

            return this.prizeRegistry.get("prize_coin_100");
        }
        if (prizeType.equals("Fireball"))
        {
            return this.prizeRegistry.get("prize_fireball");
        }
        if (prizeType.equals("Bomb"))
        {
            return this.prizeRegistry.get("prize_bomb");
        }
        if (prizeType.equals("Color_ball"))
        {
            return this.prizeRegistry.get("prize_color_ball");
        }

        return this.prizeRegistry.get("prize_bomb_double");
    }

    /**
     * Maps 1 to the Fireball entry, 2 to the Color ball entry and anything else to the Bomb entry;
     * the prize screens pass 1 to 3.
     */
    public static PrizeInfo getPrize(DailyBonusDialog dialog, int index)
    {
        return 1 == index ? dialog.prizeRegistry.get("prize_fireball") :

                2 == index ? dialog.prizeRegistry.get("prize_color_ball") :

                        dialog.prizeRegistry.get("prize_bomb");
    }
}
