/*
 * Ad show callback that credits player data according to rewardType and then dismisses the owning
 * PrizeDialog. The crediting happens in onAdFailed, while the dismissed and reward-earned
 * callbacks have no body.
 */
package app.popup;

import com.gallatia.paperwallfree.MyApplication;

import app.ads.RewardedAdRouter;

public final class RewardGrantAction implements RewardedAdRouter.RewardedShowCallback {
    public final PrizeDialog owner;
    public final int rewardType;

    public RewardGrantAction(final PrizeDialog owner, final int rewardType) {
        this.owner = owner;
        this.rewardType = rewardType;
    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onRewardEarned() {

    }

    @Override
    public final void onAdFailed() {
        PrizeDialog prizeDialog = owner;
        int i = rewardType;

        // 发放广告奖励
        if (1 == i) {
            // Types 1 to 3 each add one Color_ball, Fireball or Bomb; types 4 and 5 add 20 and 30
            // Coin.
            MyApplication.instance.playerData.putInt("Color_ball",
                    1 + MyApplication.instance.playerData.getInt("Color_ball"));

        } else if (2 == i) {
            MyApplication.instance.playerData.putInt("Fireball",
                    1 + MyApplication.instance.playerData.getInt("Fireball"));

        } else if (3 == i) {
            MyApplication.instance.playerData.putInt("Bomb",
                    1 + MyApplication.instance.playerData.getInt("Bomb"));
        } else if (4 == i) {
            MyApplication.instance.playerData.putInt("Coin",
                    20 + MyApplication.instance.playerData.getInt("Coin"));
        } else if (5 == i) {
            MyApplication.instance.playerData.putInt("Coin",
                    30 + MyApplication.instance.playerData.getInt("Coin"));
        } else {
            // Any other type, including 0 or a negative value, adds 50 coins; type 6 with 100
            // coins stored leaves 150.
            MyApplication.instance.playerData.putInt("Coin",
                    50 + MyApplication.instance.playerData.getInt("Coin"));

        }

        // The dialog closes after the counter is written, whichever branch ran.
        prizeDialog.dismiss();
    }
}
