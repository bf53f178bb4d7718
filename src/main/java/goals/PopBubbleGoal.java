package goals;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import engine.GameContext;

/**
 * Pop as many bubbles as the map has coloured ones (ice included).
 */
public final class PopBubbleGoal extends LevelGoal {

    public PopBubbleGoal(GameContext context) {
        super(context, MyGameEvent.BUBBLE_POP, "bgpyBGPY", R.string.txt_level_count_type_pop_get);
    }
}
