package app.effect;

import com.gallatia.paperwallfree.R;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * A gloss drawn over a bubble.
 */
public class ShineEffect extends BaseSprite {

    public ShineEffect(GameContext context) {
        super(context, R.mipmap.circle_light);
        layer = 3;
    }
}
