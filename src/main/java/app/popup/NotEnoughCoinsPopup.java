/*
 * A PowerupDialog with an empty reward hook. PrizePopup pushes it when the player lacks coins for
 * a purchase.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class NotEnoughCoinsPopup extends PowerupDialog {

    public NotEnoughCoinsPopup(GameActivity activity) {
        super(activity);
    }

    @Override
    public void onRewardGranted() {
        // 什么都不做
    }
}
