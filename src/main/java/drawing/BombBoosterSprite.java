/*
 * Backs the bomb booster with a sprite whose scale pulses around 1.3 by 0.15, following a sine of
 * its age.
 */
package drawing;

import engine.GameContext;

import game.booster.BaseBooster;

/**
 * The bomb's backing: it pulses.
 */
public final class BombBoosterSprite extends BoosterSprite {

    private long age;

    public BombBoosterSprite(BaseBooster booster, GameContext context) {
        super(booster, context);
    }

    @Override
    public void update(long elapsed) {
        age += elapsed;
        // The sine argument is age / 120, so one full pulse takes about 754 elapsed units.
        scale = 1.3F + 0.15F * (float) Math.sin(age / 120.0);
    }
}
