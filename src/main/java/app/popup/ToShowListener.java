/*
 * When a ReelDialog spin animation ends, reads the dialog's leftResult region and shows a
 * PrizeDialog for it. For regions 5 and 6, it also adds 30 or 50 coins to the wallet. Finally it
 * clears spinActive.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.gallatia.paperwallfree.MyApplication;
import data.PlayerData;

public final class ToShowListener extends AnimatorListenerAdapter {
    public final ReelDialog owner;

    public ToShowListener(ReelDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // 在此显示结果
        String region = owner.leftResult; // 先缓存中奖区域
        Log.d(ReelDialog.TAG, "toShowLow: " + region);

        // 传递结果
        PlayerData wallet = MyApplication.instance.playerData;
        // Region to PrizeDialog code: "1" gives 2, "2" gives 3, "3" gives 1 and "4" gives 4. "5"
        // gives 5 plus 30 coins, and "6" gives 6 plus 50 coins, so 100 coins become 150. Any other
        // string shows nothing, and a null region throws, as a String switch does on null.
        switch (region) {
            case "1":
                new PrizeDialog(owner.activity3, 2).show();
                break;

            case "2":
                new PrizeDialog(owner.activity3, 3).show();
                break;

            case "3":
                new PrizeDialog(owner.activity3, 1).show();
                break;

            case "4":
                new PrizeDialog(owner.activity3, 4).show();
                break;

            // 获得 30 金币
            case "5":
                // 输出结果
                new PrizeDialog(owner.activity3, 5).show();
                // 增加金币
                wallet.setCount("Coin", wallet.getCount("Coin") + 30);
                break;

            // 获得 50 金币
            case "6":
                // 输出结果
                new PrizeDialog(owner.activity3, 6).show();
                // 增加金币
                wallet.setCount("Coin", wallet.getCount("Coin") + 50);
                break;
        }

        // Cleared after every outcome, including regions that matched no case.
        owner.spinActive = false;
    }
}
