/*
 * Keeps the level score as a game component. The score starts at zero on reset and gains ten
 * points for each bubble-pop event. The total is written into the score text view when refreshView
 * runs after needsRefresh is set.
 */
package app.game.score;

import android.widget.TextView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import component.GameComponent;
import engine.GameContext;
import event.GameEvent;
import level.RewardData;

public final class ScoreCounter extends GameComponent {

    public int score;

    public final RewardData levelData;
    public final TextView scoreView;

    public ScoreCounter(GameContext gameContext) {
        super(gameContext);
        this.levelData = gameContext.getLevelData();
        scoreView = (TextView) gameContext.rootView.findViewById(R.id.score_tv);
    }

    @Override
    public void onEvent(GameEvent addable) {
        // Every other event is ignored.
        if (MyGameEvent.BUBBLE_POP == addable) {
            score += 10;
            needsRefresh = true;
        }
    }

    @Override
    public void reset() {
        score = 0;
        needsRefresh = true;
    }

    @Override
    public void tick(long deltaMS) {

    }

    @Override
    public void refreshView() {
        // If the view lookup found nothing, a null view just skips the update.
        if (scoreView != null) {
            scoreView.setText(String.valueOf(score));
        }
    }
}
