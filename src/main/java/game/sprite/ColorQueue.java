package game.sprite;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import java.util.ArrayList;
import java.util.List;

/**
 * The colours of the shots left, one a move; the first is the one in the shooter.
 */
public final class ColorQueue {

    public final List<BubbleColor> colors = new ArrayList<>();

    public boolean hasNext() {
        return !colors.isEmpty();
    }
}
