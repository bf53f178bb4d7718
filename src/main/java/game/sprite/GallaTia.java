package game.sprite;

import app.board.Bubble;
import app.board.BubbleGrid;

import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import engine.GameContext;
import engine.GameObject;

import event.GameEvent;

import game.booster.BaseBooster;

import java.util.ArrayList;
import java.util.List;

/**
 * The shooter: holds the colour queue (one colour a move left) and the shot, or a booster in its
 * place. With no moves left and the board settled it posts GAME_OVER.
 */
public final class GallaTia extends GameObject {

    private static final BubbleColor[] SHOT_COLORS = {
            BubbleColor.BLUE, BubbleColor.GREEN, BubbleColor.PURPLE, BubbleColor.YELLOW};

    public final BubbleGrid grid;
    public final ColorQueue colorQueue = new ColorQueue();
    public final ColorShot shot;
    public BaseBooster booster;
    public boolean enabled;
    private boolean movesChanged;
    private boolean overPosted;

    public GallaTia(BubbleGrid grid, GameContext context) {
        super(context);
        this.grid = grid;
        this.shot = new ColorShot(this, grid, context);
    }

    @Override
    public void reset() {
        enabled = true;
        overPosted = false;
        colorQueue.colors.clear();
        fillQueue();
        restoreShot();
    }

    @Override
    public void onRemove() {
        if (booster != null) {
            booster.hide();
            booster.detach();
            booster = null;
        }
        shot.hide();
        shot.detach();
    }

    @Override
    public void onEvent(GameEvent event) {
        if (MyGameEvent.BUBBLE_SHOT == event) {
            movesChanged = true;
        } else if (MyGameEvent.GAME_WIN == event) {
            // a level won on its last move is not also lost
            overPosted = true;
        } else if (MyGameEvent.ADD_EXTRA_MOVE == event) {
            movesChanged = true;
            overPosted = false;
        }
    }

    @Override
    public void update(long elapsed) {
        if (booster != null && booster.consumed) {
            booster.detach();
            booster = null;
            restoreShot();
        }
        if (movesChanged && !inFlight()) {
            movesChanged = false;
            fillQueue();
            if (booster == null && !shot.visible) {
                restoreShot();
            }
        }
        if (enabled && !overPosted && context.getLevelData().movesLeft <= 0 && booster == null
                && !inFlight() && !grid.isAnimating()) {
            overPosted = true;
            sendEvent(MyGameEvent.GAME_OVER);
        }
    }

    private boolean inFlight() {
        return shot.velocityX != 0.0F || shot.velocityY != 0.0F;
    }

    /** Pads or trims the queue to the moves left. */
    private void fillQueue() {
        List<BubbleColor> colors = colorQueue.colors;
        int moves = Math.max(0, context.getLevelData().movesLeft);
        while (colors.size() > moves) {
            colors.remove(colors.size() - 1);
        }
        while (colors.size() < moves) {
            colors.add(randomBoardColor());
        }
    }

    /** A colour still on the board (any shot colour once none is). */
    private BubbleColor randomBoardColor() {
        List<BubbleColor> present = new ArrayList<>();
        for (Object row : grid.rows) {
            for (Object cell : (List) row) {
                BubbleColor color = ((Bubble) cell).color;
                if (color.isShotColor() && !present.contains(color)) {
                    present.add(color);
                }
            }
        }
        if (present.isEmpty()) {
            return SHOT_COLORS[context.random.nextInt(SHOT_COLORS.length)];
        }
        return present.get(context.random.nextInt(present.size()));
    }

    /**
     * Puts the first queued colour in the shot (a colour gone from the board is replaced), or puts
     * the shot away when no colour is left.
     */
    public void loadNext() {
        List<BubbleColor> colors = colorQueue.colors;
        if (colors.isEmpty()) {
            shot.ready = false;
            if (shot.visible) {
                shot.hide();
            }
            return;
        }
        BubbleColor next = colors.get(0);
        if (!boardHas(next) && hasAnyColor()) {
            colors.set(0, next = randomBoardColor());
        }
        shot.setColor(next);
    }

    private boolean boardHas(BubbleColor color) {
        for (Object row : grid.rows) {
            for (Object cell : (List) row) {
                if (((Bubble) cell).color == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasAnyColor() {
        for (Object row : grid.rows) {
            for (Object cell : (List) row) {
                if (((Bubble) cell).color.isShotColor()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void restoreShot() {
        if (!shot.isAttached()) {
            shot.attach();
        }
        shot.show();
        shot.resetShot();
    }

    /** Whether a shot or booster can go now. */
    public boolean isReady() {
        BubbleSprite current = booster != null ? booster : shot;
        return enabled && current.ready && !grid.isAnimating();
    }

    /** Puts the coloured shot away so that a booster can take its place. */
    public void prepareBooster() {
        shot.hide();
        shot.detach();
    }

    /** Loads a booster in place of the shot. */
    public void useBooster(BaseBooster booster) {
        this.booster = booster;
        booster.attach();
        booster.show();
        booster.ready = true;
    }

    /** Takes an unused booster off and brings the coloured shot back. */
    public void cancelBooster() {
        if (booster != null) {
            booster.hide();
            booster.detach();
            booster = null;
        }
        restoreShot();
    }
}
