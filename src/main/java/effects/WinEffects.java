/*
 * Builds two centred win sprites: rays that turn by 0.09 per elapsed unit, and text that grows in
 * from nothing. reset places each one and shows it.
 */
package effects;

import com.gallatia.paperwallfree.R;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * The win picture: light rays turning behind the screen's centre (firstEffect) and the win text
 * popping in over them (secondEffect). Each shows when attached.
 */
public final class WinEffects {

    public final BaseSprite firstEffect;
    public final BaseSprite secondEffect;

    public WinEffects(GameContext context) {
        firstEffect = new Centered(context, R.mipmap.ic_light, 0.09F, 0.0F);
        secondEffect = new Centered(context, R.mipmap.text_win, 0.0F, 0.004F);
    }

    private static final class Centered extends BaseSprite {
        private final float spin;
        private final float grow;

        Centered(GameContext context, int resId, float spin, float grow) {
            super(context, resId);
            this.spin = spin;
            this.grow = grow;
            layer = 4;
        }

        @Override
        public void reset() {
            x = (context.width - width) / 2.0F;
            y = (context.height - height) / 2.0F;
            // A growing sprite restarts at 0 and, at 0.004 per unit, reaches full size after 250;
            // a sprite that does not grow stays at 1.
            scale = grow > 0 ? 0.0F : 1.0F;
            show();
        }

        @Override
        public void update(long elapsed) {
            rotation += spin * elapsed;
            // Capped at 1, so the text stops growing once it reaches full size.
            scale = Math.min(1.0F, scale + grow * elapsed);
        }
    }
}
