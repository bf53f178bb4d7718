/*
 * AdPromptDialog opened from the map's lives counter unless lives equal five; it keeps the
 * LevelSelectFragment that opened it.
 */
package ads.listeners;

import app.popup.AdPromptDialog;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class BonusLevelDialog extends AdPromptDialog {
    public final LevelSelectFragment fragment;

    public BonusLevelDialog(LevelSelectFragment levelSelect, GameActivity gameActivity) {
        super(gameActivity);
        fragment = levelSelect;
    }
}
