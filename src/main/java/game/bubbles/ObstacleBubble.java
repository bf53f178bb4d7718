/*
 * A single-hit obstacle bubble. Its first pop or burst plays a particle effect and a sound, blanks
 * it and marks it broken. After that, pops and bursts go through the normal Bubble handling.
 */
package game.bubbles;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.board.Bubble;
import engine.GameContext;
import particles.ParticleEmitter;

public final class ObstacleBubble extends Bubble {

    public final ParticleEmitter sprite;
    /**
     * Cleared by burst2, so the effect and sound run once.
     */
    public boolean intact = true;

    public ObstacleBubble(GameContext gameContext) {
        super(gameContext, BubbleColor.OBSTACLE);

        ParticleEmitter sprite = new ParticleEmitter(gameContext, 2131689817, 10);
        sprite.setDuration(600);
        sprite.setRangeX(-800f, 800f);
        sprite.setRangeY(-800f, 800f);
        sprite.prepare();
        sprite.start();
        sprite.setDelay(300);
        sprite.setFade(1f, 0f, 300);
        sprite.loopCount = 3;
        this.sprite = sprite;
    }

    @Override
    public final void pop() {
        if (intact)
            burst2();
        else
            super.pop();
    }

    @Override
    public final void burst() {
        if (intact)
            burst2();
        else
            super.burst();
    }

    /**
     * Shared by pop and burst: both break the obstacle the same way while intact, e.g. width 40 at
     * x 100 centres the particles at 120.
     */
    public final void burst2() {
        sprite.setPosition(x + width / 2f,y + height / 2f, 10);

        setColor(BubbleColor.BLANK);

        MyApplication.instance.soundManager.play(MySoundEvent.WOOD_EXPLODE);

        intact = false;
    }
}
