/*
 * A large item that spans its surrounding cells, each registered as a GroupedBubble child. It maps
 * incoming shots to cells two steps away and splits on its first pop or burst. A split clears the
 * children, reports five items and releases five sprites over time. update then drip-feeds the
 * remaining sprites until the list is empty.
 */
package game.bubbles;

import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import java.util.ArrayList;

import app.board.Bubble;
import app.sprite.CollidableSprite;
import effects.BubbleAnimation;
import effects.BubbleSprite;
import engine.GameContext;
import shapes.BubbleShape;

public final class LargeItemBubble extends BubbleGroup {

    /**
     * Five sprites, emptied one by one through releaseSprite: one at split time, the rest from
     * update.
     */
    public final ArrayList sprites = new ArrayList(5);
    public final BubbleAnimation animation;
    public boolean whole = true;
    public boolean splitting;
    /**
     * Time since the last release during splitting; reset to 0 on each release, so any overshoot
     * past 150 ms is dropped.
     */
    public long elapsedTime;

    public LargeItemBubble(GameContext gameContext) {
        super(gameContext, BubbleColor.LARGE_ITEM);

        animation = new BubbleAnimation(gameContext);

        for (int i = 0; i < 5; i++)
            sprites.add(new BubbleSprite(gameContext));

        layer++;
    }

    @Override
    public final void onReset() {
        super.onReset();

        // Moves the bubble up and left by a third of its size. Every neighbour is then attached as
        // a child, so each must be a GroupedBubble.
        x -= width / 3f;
        y -= height / 3f;

        animation.scale = 3f;

        for (Bubble neighbour : neighbors) {
            addChild((GroupedBubble) neighbour);
        }
    }

    @Override
    public final void update(long elapsedMillis) {
        super.update(elapsedMillis);

        // After splitting, release the remaining sprites one every 150 ms
        if (splitting) {
            elapsedTime += elapsedMillis;
            // With five sprites, one leaves at split and four at about 150, 300, 450 and 600 ms.
            // On the next tick after that, the list is empty and splitting stops.
            if (elapsedTime >= 150) {

                if (!sprites.isEmpty()) {
                    releaseSprite();
                } else {
                    splitting = false;
                }
                elapsedTime = 0;
            }
        }
    }

    @Override
    public final Bubble neighburFor(CollidableSprite actor) {
        if (whole) {
            if (actor.y > y + height * 3 /4f) {
                if (actor.x > x + width * 2 /3f) {
                    return neighbors[5].neighbors[5];
                } else if (actor.x > x + width /3f) {
                    return neighbors[5].neighbors[4];
                } else {
                    return neighbors[4].neighbors[4];
                }
            } else if (actor.y > y + height /2f) {
                if (actor.x > x + width /2f) {
                    return neighbors[3].neighbors[5];
                } else {
                    return neighbors[2].neighbors[4];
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

    @Override
    public final void pop() {
        if (whole)
            split();
        else
            super.pop();
    }

    @Override
    public final void burst() {
        if (whole)
            split();
        else
            super.burst();
    }

    /**
     * Only reachable while whole, and it clears whole, so it runs once and the first remove(0)
     * always finds the five sprites. The first sprite is placed before the position shift, at the
     * old centre.
     */
    public final void split() {
        animation.setPosition(x + width / 2f,y + height / 2f);

        releaseSprite();

        setColor(BubbleColor.BLANK);

        collisionBox = new BubbleShape(width, height);

        clearChildren();

        // One collect event per sprite.
        for (int i = 0; i < 5; i++)
            sendEvent(MyGameEvent.COLLECT_ITEM);

        MyApplication.instance.soundManager.play(MySoundEvent.COLLECT_ITEM);

        // Moves the bubble by one full width and height and drops it back the layer added in the
        // constructor.
        x += width;
        y += height;
        layer--;
        splitting = true;
        whole = false;
    }

    /**
     * Removes from the front, so the list must not be empty; update checks this before calling.
     */
    public final void releaseSprite() {
        BubbleSprite sprite = (BubbleSprite) sprites.remove(0);
        sprite.setPosition(x + width / 2f,y + height / 2f);
    }
}
