/*
 * A two-cell wooden obstacle that takes two children and draws a layer below normal bubbles. Pops
 * need two hits to break it, with a new bitmap after the first, while a burst breaks it at once.
 * Breaking releases the children, starts a particle burst and restores normal shape and layer.
 */
package game.bubbles;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.board.Bubble;
import app.sprite.CollidableSprite;
import engine.GameContext;
import shapes.BubbleShape;
import shapes.ObstacleShape;
import particles.ParticleEmitter;

public final class LargeObstacleBubble extends BubbleGroup {

    /**
     * Cleared by breakApart; hits is never reset, so it only counts pops before the break.
     */
    public boolean intact = true;
    public int hits;
    public final ParticleEmitter animation;

    public LargeObstacleBubble(GameContext gameContext) {
        super(gameContext, BubbleColor.LARGE_OBSTACLE);

        // An obstacle shape is used while intact and swapped for a bubble shape once broken.
        collisionBox = new ObstacleShape(width, height);

        ParticleEmitter sprite = new ParticleEmitter(gameContext, 2131689818, 10);
        sprite.setDuration(600);
        sprite.setRangeX(-2500f, 2500f);
        sprite.setRangeY(-2500f, 200f);
        sprite.setSpeed(5f);
        sprite.prepare();
        sprite.start();
        sprite.setDelay(300);
        sprite.setFade(1f, 0f, 300);
        sprite.loopCount = 3;
        animation = sprite;

        layer--;
    }

    @Override
    public final void onReset() {
        // Shifts left by a third of its width, then attaches neighbours 2 and 3, which must be
        // GroupedBubble cells.
        super.onReset();

        x -= width / 3f;

        scale = 1.05f;

        addChild((GroupedBubble) neighbors[2]);
        addChild((GroupedBubble) neighbors[3]);
    }

    @Override
    public final Bubble neighburFor(CollidableSprite actor) {
        if (intact) {
            if (actor.y > y + height / 2f) {
                if (actor.x > x + width * 3 /4f) {
                    return neighbors[5].neighbors[3];
                } else if (actor.x > x + width /2f) {
                    return neighbors[5];
                } else if (actor.x > x + width /4f) {
                    return neighbors[4];
                } else {
                    return neighbors[4].neighbors[2];
                }
            } else {
                if (actor.x > x + width /2f) {
                    return neighbors[3].neighbors[3];
                } else {
                    return neighbors[2].neighbors[2];
                }
            }
        }
        return super.neighburFor(actor);
    }

    // The first hit only cracks the obstacle, the second breaks it
    @Override
    public final void pop() {
        if (intact) {
            hits++;
            if (hits >= 2)
                breakApart();
            else
                initBitmap(2131689568);
            MyApplication.instance.soundManager.play(MySoundEvent.WOOD_EXPLODE);
        } else
            super.pop();
    }

    @Override
    public final void burst() {
        // A burst ignores the hit count and breaks the obstacle outright.
        if (intact)
            breakApart();
        else
            super.burst();
    }

    /**
     * Centres the particles, blanks the bubble, gives it a round collision shape and unlinks the
     * children. It then shifts right by a full width and undoes the constructor's layer change.
     */
    public final void breakApart() {
        animation.setPosition(x + width / 2f,y + height / 2f, 10);

        setColor(BubbleColor.BLANK);

        collisionBox = new BubbleShape(width, height);

        clearChildren();

        x += width;
        layer++;
        intact = false;
    }
}
