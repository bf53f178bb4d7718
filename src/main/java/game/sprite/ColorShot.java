/*
 * The coloured shot, whose colours come from the shooter's queue. Firing removes the queue head
 * and posts BUBBLE_SHOT; switching swaps the first two queued colours. On a hit, the shot picks an
 * empty cell and colours it, then collects the same-colour group breadth-first. A group of three
 * or more pops and frees its loose neighbours; a smaller one just sticks. Either way the grid then
 * drops what is unconnected and scrolls.
 */
package game.sprite;

import app.board.Bubble;
import app.board.BubbleGrid;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import engine.GameContext;

import event.GameEvent;

import game.anim.BubbleAnimation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The coloured shot. It sticks where it lands; a same-colour group of three or more with it pops
 * (one after another by distance), the bubbles left hanging drop, and the board scrolls.
 */
public final class ColorShot extends BubbleSprite {

    public final GallaTia shooter;
    /**
     * Blue until setColor is called, which is normally done through the shooter's loadNext().
     */
    public BubbleColor color = BubbleColor.BLUE;

    public ColorShot(GallaTia shooter, BubbleGrid grid, GameContext context) {
        super(grid, context, R.drawable.bubble_blue);
        this.shooter = shooter;
    }

    @Override
    public BubbleAnimation createSprite() {
        // The light circle is drawn centred on this shot.
        return new BubbleAnimation(this, context, R.mipmap.circle_light);
    }

    public void setColor(BubbleColor color) {
        this.color = color;
        // Swaps the bitmap and keeps the overlay's colour in step with the loaded shot.
        initBitmap(color.getDrawableId());
        if (context.overlay != null) {
            context.overlay.color = color;
        }
    }

    @Override
    public void onEvent(GameEvent event) {
        // a disabled shooter (won, lost) takes no shot or switch
        if (shooter.enabled) {
            super.onEvent(event);
        }
    }

    @Override
    public void onShoot() {
        // The head of the queue is the colour just fired; the shooter refills and reloads once
        // BUBBLE_SHOT arrives and the shot has stopped.
        shooter.colorQueue.colors.remove(0);
        sendEvent(MyGameEvent.BUBBLE_SHOT);
        context.getSoundPlayer().play(MySoundEvent.BUBBLE_SHOOT);
    }

    @Override
    public void onSwitch() {
        List<BubbleColor> colors = shooter.colorQueue.colors;
        if (colors.size() > 1) {
            // Only the first two swap: [BLUE, GREEN, YELLOW] becomes [GREEN, BLUE, YELLOW], and
            // loadNext then puts GREEN in the shot.
            colors.add(1, colors.remove(0));
            shooter.loadNext();
            context.getSoundPlayer().play(MySoundEvent.BUBBLE_SWITCH);
        }
    }

    @Override
    public void resetState() {
        onReset();
        // After the reset, the shot takes whatever colour is at the head of the queue.
        shooter.loadNext();
    }

    @Override
    public void onHitBubble(Bubble bubble) {
        // A shot at rest, one not yet fired, ignores contact with the board.
        if (velocityX == 0.0F && velocityY == 0.0F) {
            return;
        }
        Bubble cell = gameState.placeBubble(this, bubble);
        // When placement gives no cell or an occupied one, the empty neighbour of the hit bubble
        // nearest the shot is used instead.
        if (cell == null || BubbleColor.BLANK != cell.color) {
            cell = nearestFreeNeighbour(bubble);
        }
        if (cell != null) {
            stick(cell);
        }
        // The shot is reset even when no free cell was found, so a move is never left in flight.
        resetShot();
    }

    /** The empty cell around the hit bubble nearest this shot's centre. */
    private Bubble nearestFreeNeighbour(Bubble bubble) {
        Bubble best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Bubble neighbour : bubble.neighbors) {
            if (neighbour != null && BubbleColor.BLANK == neighbour.color) {
                float dx = neighbour.x + neighbour.width / 2.0F - (x + width / 2.0F);
                float dy = neighbour.y + neighbour.height / 2.0F - (y + height / 2.0F);
                // Squared distances compare the same as real ones without a square root; the
                // strict test keeps the first neighbour on a tie.
                if (dx * dx + dy * dy < bestDistance) {
                    bestDistance = dx * dx + dy * dy;
                    best = neighbour;
                }
            }
        }
        return best;
    }

    private void stick(Bubble cell) {
        // a cell still shrinking from an earlier pop would blank the new bubble when it ends
        cell.popping = false;
        cell.scaleSpeed = 0.0F;
        cell.alphaSpeed = 0.0F;
        cell.scale = 1.0F;
        cell.alpha = 255.0F;
        cell.setColor(color);
        // breadth-first over the same colour; popIndex is the distance, -1 unvisited
        List<Bubble> group = new ArrayList<>();
        LinkedList<Bubble> queue = new LinkedList<>();
        // The new cell has distance 0, so it is never queued again; a neighbour is queued only
        // while it still holds -1.
        cell.popIndex = 0;
        queue.offer(cell);
        while (!queue.isEmpty()) {
            Bubble current = queue.poll();
            group.add(current);
            for (Bubble neighbour : current.neighbors) {
                if (neighbour != null && -1 == neighbour.popIndex && color == neighbour.color) {
                    neighbour.popIndex = current.popIndex + 1;
                    queue.offer(neighbour);
                }
            }
        }
        // The new bubble counts, so a shot touching two of its colour makes a group of three and
        // pops.
        if (group.size() >= 3) {
            for (Bubble member : group) {
                member.pop();
            }
            for (Bubble member : group) {
                // Loose neighbours are checked only after the whole group has popped, so no group
                // member still counts as support.
                member.dropLooseNeighbors();
                member.checkDetached();
            }
        } else {
            for (Bubble member : group) {
                // Restores the unvisited mark on a group too small to pop, so the next search can
                // reach these bubbles again.
                member.popIndex = -1;
            }
            context.getSoundPlayer().play(MySoundEvent.BUBBLE_HIT);
        }
        // These run after every stick, whether or not anything popped.
        gameState.dropUnconnected();
        gameState.scrollDown();
    }
}
