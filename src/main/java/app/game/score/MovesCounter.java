/*
 * Tracks the player's remaining moves as a game component. reset seeds the count from the level's
 * reward data, and each event adds or spends moves and copies the new count back into that data.
 * refreshView then shows the count in the moves text view. Each change sets needsRefresh so the
 * view is redrawn.
 */
package app.game.score;

import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import component.GameComponent;
import engine.GameContext;
import event.GameEvent;
import level.RewardData;

public final class MovesCounter extends GameComponent {

    public int moves;

    public final RewardData levelData;
    public final TextView movesView;

    public MovesCounter(GameContext gameContext) {
        super(gameContext);
        this.levelData = gameContext.getLevelData();
        movesView = (TextView) gameContext.rootView.findViewById(R.id.moves_tv);
    }

    @Override
    public void onEvent(GameEvent addable) {
        switch ((MyGameEvent) addable) {
            case ADD_EXTRA_MOVE:
                // An extra-move event grants five moves and writes the total back so the level
                // data stays in step with the counter.
                moves += 5;
                levelData.movesLeft = moves;
                needsRefresh = true;
                break;
            case BUBBLE_SHOT:
                // Pre-decrement spends one move per shot before storing it. The count can fall
                // below zero, and refreshView then leaves the old text showing.
                levelData.movesLeft = --moves;
                needsRefresh = true;
                break;
        }
    }

    @Override
    public void reset() {
        if (MyApplication.instance.noNetwork) {
            // about two thirds of the level's moves, rounded up
            int mInitMovesLeft = levelData.movesLeft;
            // Odd counts are raised by one first. For example, 7 becomes 8, 8 / 3 * 2 = 5.33,
            // which truncates to 5 and then rounds up to 6; 6 gives exactly 4.0 and stays 4.
            boolean isOdd = mInitMovesLeft % 2 == 1;
            float tempValue = isOdd ? mInitMovesLeft + 1.0F : mInitMovesLeft;
            tempValue = tempValue / 3.0F * 2.0F;
            int finalValue = (int) tempValue;
            if (tempValue > finalValue) {
                moves = finalValue + 1;
            } else {
                moves = finalValue;
            }
        } else {
            // With network available the level's full move count is used unchanged.
            moves = levelData.movesLeft;
        }
        needsRefresh = true;
    }

    @Override
    public void tick(long deltaMS) {
    }

    @Override
    public void refreshView() {
        // Negative counts are not displayed.
        if (moves >= 0) {
            movesView.setText(String.valueOf(moves));
        }
    }
}
