/*
 * Lucky-wheel popup that LevelSelectFragment opens 800 ms after onViewCreated, unless the
 * first-run jump applies. showPrize refreshes the coin text. onSpinClick and onSpinEnd both choose
 * the next popup: a RescueDialog when adHelper reports availability, otherwise the daily bonus if
 * MyApplication.dailyAdShown is false. onSpinEnd also falls back to the rate-us popup once
 * levelCount exceeds 3.
 */
package ads.listeners;

import app.popup.DailyBonusDialog;
import app.popup.LuckyWheelPopup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import helper.RewardAdHelper;

public final class ReviveDialog extends LuckyWheelPopup {
    public final LevelSelectFragment fragment;

    public ReviveDialog(LevelSelectFragment levelSelect, GameActivity gameActivity, RewardAdHelper rewardAdHelper) {
        super(gameActivity, rewardAdHelper);
        fragment = levelSelect;
    }

    @Override
    public final void showPrize() {
        fragment.updateCoinText();
    }

    @Override
    public final void onSpinClick() {
        if (fragment.adHelper.isAvailable()) {
            // Stored in fragment.rescueDialog so startLevel and the lives and wheel buttons see
            // that it is showing.
            fragment.showPopup(fragment.rescueDialog = new RescueDialog(
                    fragment,
                    fragment.getGameActivity(),
                    fragment.adHelper
            ));
        } else if (!MyApplication.dailyAdShown) {
            fragment.showPopup(new DailyBonusDialog(fragment.getGameActivity()));
        }
    }

    @Override
    public final void onSpinEnd() {
        if (fragment.adHelper.isAvailable()) {
            fragment.showPopup(fragment.rescueDialog = new RescueDialog(
                    fragment,
                    fragment.getGameActivity(),
                    fragment.adHelper
            ));
        } else if (!MyApplication.dailyAdShown) {
            fragment.showPopup(new DailyBonusDialog(fragment.getGameActivity()));
        } else if (3 < fragment.levelCount) {
            fragment.showRateUs();
        }
    }
}
