package game.anim;

import android.graphics.Canvas;

import app.sprite.BaseSprite;

import engine.GameContext;

import game.sprite.BubbleSprite;

/**
 * The picture that goes with a shot (its glow or backing), drawn centred on the shot.
 */
public class BubbleAnimation extends BaseSprite {

    public final BubbleSprite owner;

    public BubbleAnimation(BubbleSprite owner, GameContext context, int resId) {
        super(context, resId);
        this.owner = owner;
        layer = 1;
    }

    public final void setImageResource(int resId) {
        initBitmap(resId);
    }

    @Override
    public void draw(Canvas canvas) {
        x = owner.x + (owner.width - width) / 2.0F;
        y = owner.y + (owner.height - height) / 2.0F;
        super.draw(canvas);
    }
}
