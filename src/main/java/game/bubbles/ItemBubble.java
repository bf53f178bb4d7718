/*
 * An item bubble drawn one layer above normal bubbles at 1.3x scale. The first pop or burst
 * collects it: effects start at its centre, it turns blank, an item event is sent and a sound
 * plays. Later pops and bursts follow the normal Bubble path.
 */
package game.bubbles;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import app.board.Bubble;
import effects.BubbleAnimation;
import effects.BubbleSprite;
import engine.GameContext;

public final class ItemBubble extends Bubble {

    public final BubbleSprite sprite;
    public final BubbleAnimation animation;
    /**
     * Cleared by collect, so the collect effects run at most once per bubble unless something sets
     * it again.
     */
    public boolean collectable = true;

    public ItemBubble(GameContext gameContext) {
        super(gameContext, BubbleColor.ITEM);

        sprite = new BubbleSprite(gameContext);
        animation = new BubbleAnimation(gameContext);

        layer++;
    }

    @Override
    public final void onReset() {
        // Scales are set after super.onReset so the base reset does not override them.
        super.onReset();

        scale = 1.3f;
        sprite.scale = 1.3f;
        animation.scale = 1.3f;
    }

    @Override
    public final void pop() {
        if (collectable)
            collect();
        else
            super.pop();
    }

    @Override
    public final void burst() {
        if (collectable)
            collect();
        else
            super.burst();
    }

    /**
     * Centres the effects on the bubble, e.g. x 100 and width 40 give 120. It then blanks the
     * bubble, reports the item, restores normal scale and marks it collected.
     */
    public final void collect() {
        sprite.setPosition(x + width / 2f,y + height / 2f);
        animation.setPosition(x + width / 2f,y + height / 2f);

        setColor(BubbleColor.BLANK);
        sendEvent(MyGameEvent.COLLECT_ITEM);
        MyApplication.instance.soundManager.play(MySoundEvent.COLLECT_ITEM);

        scale = 1f;
        collectable = false;
    }
}
