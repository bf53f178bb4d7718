/*
 * Click listener for the color-ball booster button, routed by mode. Mode 0 either opens a purchase
 * dialog for the booster or toggles it as the BoosterManager's single selected booster. Mode 1
 * finishes the target Activity, and other modes do nothing.
 */
package com.gallatia.paperwallfree.game.player.booster

import android.app.Activity
import android.view.View
import com.gallatia.paperwallfree.MyApplication
import com.gallatia.paperwallfree.ads.AdjustReportUtils
import com.gallatia.paperwallfree.utils.RewardUtils
import game.booster.ColorBoosterTrigger
import items.CoinItem
import java.util.Objects

class BoosterActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 needs a BoosterManager and 1 a WallActivity; a mismatch throws
        // ClassCastException.
        when (mode) {
            0 -> {
                val self = target as BoosterManager
                Objects.requireNonNull(self)
                AdjustReportUtils.reportFirebase("prop1_click")
                // offer the booster for purchase when none can be used right now
                if (1 != RewardUtils.getPropType(MyApplication.currentLevel + 1) && (self.colorBallCount == 0 || !self.colorBallButton.isAvailable())) {
                    // Reached when the next level's prop type isn't 1 and the player has no color
                    // balls or the button is unavailable; a "Color_ball" item with value 50 is
                    // wrapped in a trigger and shown on the screen.
                    val coinItem = CoinItem("Color_ball", 50)
                    val trigger = ColorBoosterTrigger(self, self.screen, coinItem)
                    self.screen.showDialog(trigger)
                } else {
                    // Selection happens only when nothing is selected, so a click while a
                    // different booster is active changes nothing.
                    if (self.selectedBooster == null) {
                        self.colorBallButton.select()
                        self.selectedBooster = BoosterManager.Booster.COLOR_BUBBLE
                        self.onBoosterSelected()
                    } else if (BoosterManager.Booster.COLOR_BUBBLE == self.selectedBooster) {
                        // onBoosterCleared runs before selectedBooster becomes null, so it still
                        // sees COLOR_BUBBLE as selected.
                        self.colorBallButton.unselect()
                        self.onBoosterCleared()
                        self.selectedBooster = null
                    }
                }
            }
            1 -> {
                val self = target as Activity
                self.finish()
            }
        }
    }
}
