/*
 * A placeholder cell that belongs to a BubbleGroup. While group is set, pops go to the group and
 * bursts are ignored. Once detached, it acts as an ordinary bubble.
 */
package game.bubbles;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import app.board.Bubble;
import engine.GameContext;

public final class GroupedBubble extends Bubble {

    /**
     * Set by BubbleGroup.addChild and cleared by clearChildren.
     */
    public BubbleGroup group;

    public GroupedBubble(GameContext gameContext) {
        super(gameContext, BubbleColor.DUMMY);
    }

    // While attached, popping is handed on to the owning group
    @Override
    public final void pop() {
        if (group != null) {
            group.pop();
        } else {
            super.pop();
        }
    }

    /**
     * Ignored while attached, so the cell is not removed on its own while the group still covers
     * it.
     */
    @Override
    public final void burst() {
        if (group != null)
            return;

        super.burst();
    }
}
