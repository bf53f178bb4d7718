package drawing;

import com.gallatia.paperwallfree.R;

import engine.GameContext;

import game.anim.BubbleAnimation;
import game.booster.BaseBooster;

/**
 * A booster's backing picture; the booster sets its image.
 */
public class BoosterSprite extends BubbleAnimation {

    public BoosterSprite(BaseBooster booster, GameContext context) {
        super(booster, context, R.mipmap.circle_light);
    }
}
