/*
 * Backs the fireball booster at a fixed scale of 1.4, with alpha picked at random between 180 and
 * 255 on each update so it flickers.
 */
package drawing;

import engine.GameContext;

import game.booster.BaseBooster;

/**
 * The fireball's backing: it flickers.
 */
public final class FireBoosterSprite extends BoosterSprite {

    public FireBoosterSprite(BaseBooster booster, GameContext context) {
        super(booster, context);
    }

    @Override
    public void update(long elapsed) {
        alpha = 180.0F + 75.0F * context.random.nextFloat();
        scale = 1.4F;
    }
}
