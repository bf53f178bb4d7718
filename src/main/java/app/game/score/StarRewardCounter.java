/*
 * Awards up to three stars from a scaled score. Each bubble pop adds points weighted by the
 * level's starting move count. tick records stars in the level data as the score passes 2800, 7200
 * and 10000, and completes the component at three stars.
 */
package app.game.score;

import com.gallatia.paperwallfree.game.MyGameEvent;

import component.GameComponent;
import engine.GameContext;
import event.GameEvent;
import level.RewardData;

public final class StarRewardCounter extends GameComponent {

    public final float scoreStep3Stars;

    public final RewardData levelData;
    public int starsEarned, score;

    public StarRewardCounter(GameContext gameContext) {
        super(gameContext);
        this.levelData = gameContext.getLevelData();
        // Computed once from movesLeft at construction. For example, 40 moves gives 10000 / 1600 =
        // 6.25.
        this.scoreStep3Stars = (float) (4 * 2500) / (levelData.movesLeft * 40.0F);
    }

    @Override
    public void onEvent(GameEvent addable) {
        if (MyGameEvent.BUBBLE_POP == addable) {
            // The compound assignment truncates the float product to int, so with a step of 6.25
            // each pop adds 62 points.
            score += (10 * scoreStep3Stars);
            needsRefresh = true;
        }
    }

    @Override
    public void reset() {
        score = starsEarned = 0;
        needsRefresh = true;
    }

    @Override
    public void tick(long deltaMS) {
        // The else-if chain grants at most one star per tick, so a score past several thresholds
        // climbs one star per call.
        if (2800 <= score && 1 > starsEarned) {
            levelData.stars = starsEarned = 1;
        } else if (7200 <= score && 2 > starsEarned) {
            levelData.stars = starsEarned = 2;
        } else if (10000 <= score && 3 > starsEarned) {
            levelData.stars = starsEarned = 3;
            complete();
        }
    }

    @Override
    public void refreshView() {
    }
}
