/*
 * Wheel-spin dialog that ReviveDialog opens when an ad is available. Both startSpin and
 * onSpinEnded open the daily bonus if MyApplication.dailyAdShown is false. Otherwise they open the
 * rate-us popup when levelCount exceeds 3, that is, with at least three passed levels.
 */
package ads.listeners;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import app.popup.DailyBonusDialog;
import app.popup.WheelSpinDialog;

import helper.AdAvailability;

public final class RescueDialog extends WheelSpinDialog {
    public final LevelSelectFragment fragment;

    public RescueDialog(LevelSelectFragment levelSelect, GameActivity gameActivity, AdAvailability adAvailability) {
        super(gameActivity, adAvailability);
        fragment = levelSelect;
    }

    @Override
    public final void onSpinEnded() {
        if (!MyApplication.dailyAdShown) {
            fragment.showPopup(new DailyBonusDialog(fragment.getGameActivity()));
        } else if (3 < fragment.levelCount) {
            fragment.showRateUs();
        }
    }

    @Override
    public final void startSpin() {
        if (!MyApplication.dailyAdShown) {
            fragment.showPopup(new DailyBonusDialog(fragment.getGameActivity()));
        } else if (3 < fragment.levelCount) {
            fragment.showRateUs();
        }
    }
}
