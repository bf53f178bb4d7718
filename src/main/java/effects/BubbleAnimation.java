package effects;

import com.gallatia.paperwallfree.R;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * A sparkle that turns and fades where an item was collected.
 */
public class BubbleAnimation extends BaseSprite {

    private static final long LIFETIME = 500L;

    private long age;

    public BubbleAnimation(GameContext context) {
        super(context, R.mipmap.sparkle);
        layer = 4;
    }

    /** Plays the sparkle centred on x, y. */
    public final void setPosition(float x, float y) {
        this.x = x - width / 2.0F;
        this.y = y - height / 2.0F;
        age = 0L;
        alpha = 255.0F;
        show();
    }

    @Override
    public void update(long elapsed) {
        age += elapsed;
        rotation += 0.3F * elapsed;
        alpha = 255.0F * Math.max(0.0F, 1.0F - age / (float) LIFETIME);
        if (age >= LIFETIME) {
            hide();
        }
    }
}
