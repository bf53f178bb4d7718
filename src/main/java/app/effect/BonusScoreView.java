package app.effect;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * A score label that floats up from where a bubble popped and fades away.
 */
public class BonusScoreView extends BaseSprite {

    private static final long LIFETIME = 800L;

    private long age;

    public BonusScoreView(GameContext context, int resId) {
        super(context, resId);
        layer = 4;
    }

    /** Shows the label centred on x, y. */
    public final void showAt(float x, float y) {
        this.x = x - width / 2.0F;
        this.y = y - height / 2.0F;
        age = 0L;
        alpha = 255.0F;
        show();
    }

    public final void play(float x, float y) {
        showAt(x, y);
    }

    @Override
    public void update(long elapsed) {
        age += elapsed;
        y -= 0.1F * density * elapsed;
        alpha = 255.0F * Math.max(0.0F, 1.0F - age / (float) LIFETIME);
        if (age >= LIFETIME) {
            hide();
        }
    }
}
