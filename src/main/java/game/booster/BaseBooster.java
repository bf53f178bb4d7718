/*
 * Shared lifecycle for booster bubbles. Adding one clears consumed, reports BOOSTER_ADDED and
 * plays the add sound. Shooting reports BOOSTER_SHOT and plays the shoot sound. Removal reports
 * BOOSTER_CONSUMED or BOOSTER_REMOVED, depending on the flag that resetState sets.
 */
package game.booster;

import app.board.BubbleGrid;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import engine.GameContext;
import game.sprite.BubbleSprite;

public abstract class BaseBooster extends BubbleSprite {
    /**
     * Only resetState sets this to true, and onAdd clears it. onRemove reads it to choose its
     * event, and subclass hit handlers skip their effect while it is true.
     */
    public boolean consumed;

    @Override
    public final void onSwitch() {
    }

    @Override
    public void onRemove() {
        super.onRemove();
        if (this.consumed) {
            sendEvent(MyGameEvent.BOOSTER_CONSUMED);
        } else {
            sendEvent(MyGameEvent.BOOSTER_REMOVED);
        }
    }

    @Override
    public void onAdd() {
        super.onAdd();
        this.consumed = false;
        sendEvent(MyGameEvent.BOOSTER_ADDED);
        GameContext context = this.context;
        if (context != null) {
            context.getSoundPlayer().play(MySoundEvent.ADD_BOOSTER);
        }
    }

    @Override
    public void resetState() {
        BubbleGrid gameState = this.gameState;
        if (gameState != null) {
            // Drops unconnected bubbles first, then scrolls, and only when a grid exists; consumed
            // is still set without a grid.
            gameState.dropUnconnected();
            this.gameState.scrollDown();
        }
        consumed = true;
        hide();
    }

    @Override
    public void onShoot() {
        sendEvent(MyGameEvent.BOOSTER_SHOT);
        GameContext gameContext = this.context;
        if (gameContext != null) {
            gameContext.getSoundPlayer().play(MySoundEvent.BUBBLE_SHOOT);
        }
    }

    public BaseBooster(BubbleGrid gameState, GameContext context, int resourceId) {
        super(gameState, context, resourceId);
    }
}
