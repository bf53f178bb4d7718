/*
 * BoostPopup that startLevel opens when lives are not above zero; it keeps the opening fragment.
 */
package ads.listeners;

import app.popup.BoostPopup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class TipDialog extends BoostPopup {
    public final LevelSelectFragment fragment;

    public TipDialog(LevelSelectFragment levelSelect, GameActivity gameActivity) {
        super(gameActivity);
        fragment = levelSelect;
    }
}
