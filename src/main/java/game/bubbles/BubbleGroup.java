/*
 * A bubble that owns a list of GroupedBubble children and links each one back to itself. While
 * linked, children forward their pops to the group. clearChildren blanks each child and unlinks
 * it.
 */
package game.bubbles;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import java.util.ArrayList;

import app.board.Bubble;
import engine.GameContext;

public class BubbleGroup extends Bubble {

    public final ArrayList children = new ArrayList();

    public BubbleGroup(GameContext gameContext, BubbleColor color) {
        super(gameContext, color);
    }

    public final void addChild(GroupedBubble child) {
        child.group = this;
        children.add(child);
    }

    /**
     * After unlinking, a child's pop and burst fall back to plain Bubble behaviour. The list
     * itself is not emptied.
     */
    public final void clearChildren() {
        for (GroupedBubble child: (ArrayList<GroupedBubble>) children) {
            child.setColor(BubbleColor.BLANK);
            child.group = null;
        }
    }
}
