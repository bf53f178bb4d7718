package goals;

import android.widget.TextView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import component.GameComponent;
import engine.GameContext;
import event.GameEvent;

/**
 * A level's goal: a count of one event against a target taken from the level's map. Reaching it
 * posts GAME_WIN; the level's target view shows what is left.
 */
public abstract class LevelGoal extends GameComponent {

    public final int target;
    public int count;
    public boolean reached;
    private final MyGameEvent counted;
    private final int textId;
    private final TextView targetView;

    LevelGoal(GameContext context, MyGameEvent counted, String cells, int textId) {
        super(context);
        this.counted = counted;
        this.textId = textId;
        this.target = countCells(context.getLevelData().mapData, cells);
        this.targetView = (TextView) context.rootView.findViewById(R.id.txt_target);
    }

    /** How many of the map's cells are among the given letters; a large item counts five. */
    private static int countCells(String map, String cells) {
        int n = 0;
        for (char c : map.toCharArray()) {
            if (cells.indexOf(c) >= 0) {
                n += 'X' == c ? 5 : 1;
            }
        }
        return n;
    }

    @Override
    public void reset() {
        count = 0;
        reached = false;
        needsRefresh = true;
    }

    @Override
    public void onEvent(GameEvent event) {
        if (counted == event && !reached) {
            count++;
            needsRefresh = true;
            if (count >= target) {
                reached = true;
                sendEvent(MyGameEvent.GAME_WIN);
            }
        }
    }

    @Override
    public void refreshView() {
        if (targetView != null) {
            targetView.setText(context.activity.getString(textId, Math.max(0, target - count)));
        }
    }
}
