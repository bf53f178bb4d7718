/*
 * Click listener for the fireball booster button, routed by mode. Mode 0 follows the same
 * buy-or-toggle rule as the color booster, using prop type 2, the fireball count and button, and
 * FIRE_BUBBLE. Any exception in that path is swallowed, so a failed click leaves state as far as
 * it got. Mode 1 opens a store page for a fixed package name with the target as Context.
 */
package com.gallatia.paperwallfree.game.player.booster

import android.content.Context
import android.view.View
import com.gallatia.paperwallfree.MyApplication
import com.gallatia.paperwallfree.ads.AdjustReportUtils
import com.gallatia.paperwallfree.ui.SearchUtils
import com.gallatia.paperwallfree.utils.RewardUtils
import game.booster.FireBoosterTrigger
import items.CoinItem
import java.util.Objects

class PropClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 needs a BoosterManager and 1 a Context.
        when (mode) {
            0 -> {
                val self = target as BoosterManager
                Objects.requireNonNull(self)
                // Unlike the color booster handler, failures in reporting, dialog or selection are
                // caught here and the click silently ends.
                try {
                    AdjustReportUtils.reportFirebase("prop2_click")
                    // offer the booster for purchase when none can be used right now
                    if (2 != RewardUtils.getPropType(MyApplication.currentLevel + 1) && (self.fireBallCount == 0 || !self.fireBallButton.isAvailable())) {
                        // Item "Fireball" with value 60 goes into the purchase trigger; this path
                        // is taken when the next level's prop type isn't 2 and no fireball is
                        // usable.
                        val coinItem = CoinItem("Fireball", 60)
                        val trigger = FireBoosterTrigger(self, self.screen, coinItem)
                        self.screen.showDialog(trigger)
                    } else {
                        if (self.selectedBooster == null) {
                            self.fireBallButton.select()
                            self.selectedBooster = BoosterManager.Booster.FIRE_BUBBLE
                            self.onBoosterSelected()
                        } else if (BoosterManager.Booster.FIRE_BUBBLE == self.selectedBooster) {
                            // A second click on the selected fireball clears it; onBoosterCleared
                            // still sees FIRE_BUBBLE before the field is nulled.
                            self.fireBallButton.unselect()
                            self.onBoosterCleared()
                            self.selectedBooster = null
                        }
                    }
                } catch (ignored: Exception) {}
            }
            1 -> {
                // The target must be a Context here; anything else throws ClassCastException,
                // which this branch does not catch.
                SearchUtils.startStoreForPackageName("com.match.clubing.game", target as Context)
            }
        }
    }
}
