/*
 * Handles clicks for two kinds of button, chosen by kind. Kind 0 expects a BoosterManager as
 * target. It toggles the bomb booster when the bomb is usable, or else opens a dialog offering a
 * bomb for coins. Any other kind expects a Context and opens a store page for a fixed package.
 */
package com.gallatia.paperwallfree.game.player.booster;

import android.content.Context;
import android.view.View;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.ui.SearchUtils;
import com.gallatia.paperwallfree.utils.RewardUtils;

import game.booster.BombBoosterTrigger;

import items.CoinItem;

public final class BoosterClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public BoosterClickHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final BoosterManager boosterManager = (BoosterManager) this.target;
                try {
                    AdjustReportUtils.reportFirebase("prop3_click");
                    // The bomb is usable when the prop type for the next level number,
                    // currentLevel + 1, is 3, or when bombs remain and the shooter is ready.
                    if (RewardUtils.getPropType(MyApplication.currentLevel + 1) == 3 || (boosterManager.bombCount != 0 && boosterManager.shooter.isReady())) {
                        // toggle the bomb booster on or off
                        if (boosterManager.selectedBooster == null) {
                            boosterManager.shooter.prepareBooster();
                            boosterManager.selectedBooster = BoosterManager.Booster.BOMB_BUBBLE;
                            boosterManager.showBooster();
                        } else if (BoosterManager.Booster.BOMB_BUBBLE == boosterManager.selectedBooster) {
                            boosterManager.shooter.cancelBooster();
                            boosterManager.hideBooster();
                            boosterManager.selectedBooster = null;
                        }
                    } else {
                        boosterManager.screen.showDialog(new BombBoosterTrigger(boosterManager, boosterManager.screen, new CoinItem("Bomb", 70)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // This branch has no catch, so a target that is not a Context makes onClick throw.
                Context context = (Context) this.target;
                SearchUtils.startStoreForPackageName("com.drop.frenzy.bubbly", context);
        }
    }
}
