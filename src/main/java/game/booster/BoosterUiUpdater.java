/*
 * Each booster case uses its own count field, label and prop type number: color 1, fire 2 and bomb
 * 3. All three cases follow the same rule: '+' for a zero count, '∞' when the next level's prop
 * type matches, and the stored count otherwise. After the label is set, the booster buttons are
 * refreshed.
 */
package game.booster;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.player.booster.BoosterManager;
import com.gallatia.paperwallfree.utils.RewardUtils;

import java.util.Objects;

/**
 * Refreshes the count label for the booster type pending in BoosterManager. It then clears
 * the selection, so each posted run handles one request.
 */
public final class BoosterUiUpdater implements Runnable {
    /**
     * Holds the selectedBooster, the counts and the count labels that run reads and writes.
     */
    public final BoosterManager manager;

    @Override
    public final void run() {
        BoosterManager boosterManager = this.manager;
        // Throws NullPointerException at once if this runnable was built with a null manager.
        Objects.requireNonNull(boosterManager);
        // selectedBooster must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (boosterManager.selectedBooster) {
            case COLOR_BUBBLE:
                // A zero count shows '+' instead of a number, whatever the prop type is.
                if (boosterManager.colorBallCount == 0) {
                    boosterManager.colorCountText.setText("+");
                    boosterManager.colorCountText.setBackgroundResource(2131689677);
                } else {
                    // Looks up the prop type for currentLevel + 1. A result of 1
                    // shows ∞ instead of the stored count.
                    int propType = RewardUtils.getPropType(MyApplication.currentLevel + 1);
                    if (1 == propType) {
                        boosterManager.colorCountText.setText("∞");
                    } else {
                        boosterManager.colorCountText.setText(String.valueOf(boosterManager.colorBallCount));
                    }
                    // Every branch sets the same background, so only the text differs.
                    boosterManager.colorCountText.setBackgroundResource(2131689677);
                }
                // The buttons are refreshed whether or not the count is zero.
                boosterManager.updateBoosterButtons();
                break;
            case FIRE_BUBBLE:
                if (boosterManager.fireBallCount == 0) {
                    boosterManager.fireCountText.setText("+");
                    boosterManager.fireCountText.setBackgroundResource(2131689677);
                } else {
                    int propType2 = RewardUtils.getPropType(MyApplication.currentLevel + 1);
                    // Fire matches prop type 2. For example, fireBallCount 3 with a next-level
                    // prop type of 2 shows ∞ rather than 3.
                    if (2 == propType2) {
                        boosterManager.fireCountText.setText("∞");
                    } else {
                        boosterManager.fireCountText.setText(String.valueOf(boosterManager.fireBallCount));
                    }
                    boosterManager.fireCountText.setBackgroundResource(2131689677);
                }
                boosterManager.updateBoosterButtons();
                break;
            case BOMB_BUBBLE:
                if (boosterManager.bombCount == 0) {
                    boosterManager.bombCountText.setText("+");
                    boosterManager.bombCountText.setBackgroundResource(2131689677);
                } else {
                    int propType3 = RewardUtils.getPropType(MyApplication.currentLevel + 1);
                    // Bomb matches prop type 3.
                    if (3 == propType3) {
                        boosterManager.bombCountText.setText("∞");
                    } else {
                        boosterManager.bombCountText.setText(String.valueOf(boosterManager.bombCount));
                    }
                    boosterManager.bombCountText.setBackgroundResource(2131689677);
                }
                boosterManager.updateBoosterButtons();
                break;
            // Any other booster value changes no label and skips updateBoosterButtons, but the
            // selection is still cleared below.
            default:
                break;
        }
        boosterManager.selectedBooster = null;
    }

    public BoosterUiUpdater(BoosterManager boosterManager) {
        this.manager = boosterManager;
    }
}
