package goals;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;

import engine.GameContext;

/**
 * Collect every item on the map (a large item holds five).
 */
public final class CollectItemGoal extends LevelGoal {

    public CollectItemGoal(GameContext context) {
        super(context, MyGameEvent.COLLECT_ITEM, "xX", R.string.txt_level_count_type_collect_get);
    }
}
