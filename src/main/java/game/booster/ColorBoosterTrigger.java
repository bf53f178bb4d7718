/*
 * Prize popup for the color booster; once its prize is claimed, it hands off to the shared
 * BoosterManager's onRewardClaimed.
 */
package game.booster;

import app.popup.PrizePopup;
import com.gallatia.paperwallfree.game.player.booster.BoosterManager;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import items.CoinItem;

public final class ColorBoosterTrigger extends PrizePopup {
    public final BoosterManager manager;

    public ColorBoosterTrigger(BoosterManager manager, GameActivity activity, CoinItem coinItem) {
        super(activity, coinItem);
        this.manager = manager;
    }

    @Override
    public final void onPrizeClaimed() {
        this.manager.onRewardClaimed();
    }
}
