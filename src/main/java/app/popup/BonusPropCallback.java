/*
 * Grants a power-up item when a rewarded ad finishes. On a reward it closes the countdown popup
 * and adds one item to the player's wallet. The item is chosen by a persisted counter, and the
 * counter is then advanced so the next reward picks the next item. If the ad fails to show, the
 * popup just closes. A plain dismissal does nothing.
 */
package app.popup;

import app.ads.RewardedInterstitialManager;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPUtils;
import data.PlayerData;

public final class BonusPropCallback implements RewardedInterstitialManager.RewardedInterstitialCallback {
    public final CountdownPopup popup;

    public BonusPropCallback(CountdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onRewarded() {
        // 隐藏对话框
        popup.dismiss();
        // 向用户发送奖励（增加道具）
        PlayerData wallet = MyApplication.instance.playerData;
        // The stored counter modulo 3 rotates the reward: 0 gives Color_ball, 1 gives Fireball and
        // 2 gives Bomb. For example, a counter of 7 gives 7 % 3 = 1, a Fireball, and the counter
        // then becomes 8.
        switch (SPUtils.getInt("give_props") % 3) {
            // 奖励彩色炸弹
            case 0:
                int count1 = wallet.getCount("Color_ball");
                // Each case reads the item's current count and writes it back one higher, so 2
                // Color_ball becomes 3.
                wallet.setCount("Color_ball", ++count1);
                break;
            // 奖励烈焰弹
            case 1:
                int count3 = wallet.getCount("Fireball");
                wallet.setCount("Fireball", ++count3);
                break;
            // 奖励融合炸弹
            case 2:
                int count2 = wallet.getCount("Bomb");
                wallet.setCount("Bomb", ++count2);
                break;
        }
        // 递增次数自增
        SPUtils.setInt("give_props", SPUtils.getInt("give_props") + 1);
    }

    @Override
    public void onShowFailed() {
        popup.dismiss(); // 关闭弹窗
    }

}
