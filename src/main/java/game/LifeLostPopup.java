/*
 * Time-limit popup that showLifeLost pushes after the interstitial of a later loss; it keeps a
 * reference to the controller that pushed it.
 */
package game;

import app.popup.TimeLimitPopup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

public final class LifeLostPopup extends TimeLimitPopup {
    public final BubbleGameController bubbleGameController;
    public LifeLostPopup(final BubbleGameController bubbleGameController, final GameActivity gameActivity) {
        super(gameActivity);
        this.bubbleGameController = bubbleGameController;
    }
}
