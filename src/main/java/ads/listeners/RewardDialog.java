/*
 * Lucky-wheel popup opened from the map's wheel button. showPrize only rewrites the fragment's
 * coin text so that it matches PlayerData.
 */
package ads.listeners;

import app.popup.LuckyWheelPopup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import helper.RewardAdHelper;

public final class RewardDialog extends LuckyWheelPopup {
    public final LevelSelectFragment fragment;

    public RewardDialog(LevelSelectFragment levelSelect, GameActivity gameActivity, RewardAdHelper rewardAdHelper) {
        super(gameActivity, rewardAdHelper);
        fragment = levelSelect;
    }

    @Override
    public final void showPrize() {
        fragment.updateCoinText();
    }
}
