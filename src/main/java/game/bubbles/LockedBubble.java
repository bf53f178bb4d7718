/*
 * A locked bubble that shows as LOCKED while keeping its real colour. The first pop only unlocks
 * it: particles play and the real colour is set. A burst skips the reveal and goes straight to
 * Bubble.burst.
 */
package game.bubbles;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import app.board.Bubble;
import engine.GameContext;
import particles.ParticleEmitter;

public final class LockedBubble extends Bubble {

    /**
     * The colour revealed by the first pop; the base bubble starts with LOCKED instead.
     */
    public final BubbleColor color2;
    public final ParticleEmitter sprite;
    public boolean pending = true;

    public LockedBubble(GameContext gameContext, BubbleColor color) {
        super(gameContext, BubbleColor.LOCKED);
        this.color2 = color;

        ParticleEmitter sprite = new ParticleEmitter(gameContext, 2131689673, 8);
        sprite.loopCount = 4;
        sprite.setDuration(600);
        sprite.setRangeX(-800f, 800f);
        sprite.setRangeY(-800f, 800f);
        sprite.prepare();
        sprite.start();
        sprite.setDelay(300);
        sprite.setFade(1f, 0f, 300);
        this.sprite = sprite;
    }

    // The first pop only unlocks the bubble and reveals its real color
    @Override
    public final void pop() {
        if (pending) {
            sprite.setPosition(x + width / 2f,y + height / 2f, 8);
            setColor(color2);
            pending = false;
        } else {
            super.pop();
        }
    }

    @Override
    public final void burst() {
        // After this, pending is false whatever it was before, and the bubble bursts without
        // playing particles or setting color2.
        if (pending)
            pending = false;
        super.burst();
    }
}
