package app.effect;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * The image of a bubble that dropped from the board: once launched (speeds set, visible) it is
 * thrown and falls off the screen. Shown with its cell, it stays invisible until launched.
 */
public class BubbleImage extends BaseSprite {

    public float speedX;
    public float speedY;
    public final float minSpeedX;
    public final float maxSpeedX;
    public final float minSpeedY;
    public final float maxSpeedY;
    public final float gravity;
    public boolean launched;

    public BubbleImage(GameContext context, int resId) {
        super(context, resId);
        // pixels per millisecond: a little sideways, a little up, then down under gravity
        minSpeedX = -0.3F * density;
        maxSpeedX = 0.3F * density;
        minSpeedY = -1.0F * density;
        maxSpeedY = -0.4F * density;
        gravity = 0.004F * density;
        layer = 3;
    }

    @Override
    public void onReset() {
        visible = false;
        launched = false;
    }

    @Override
    public void update(long elapsed) {
        if (!launched) {
            return;
        }
        x += speedX * elapsed;
        y += speedY * elapsed;
        speedY += gravity * elapsed;
        if (y > context.screenHeight) {
            launched = false;
            visible = false;
        }
    }
}
