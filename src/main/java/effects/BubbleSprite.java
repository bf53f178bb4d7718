/*
 * Moves a sprite in a straight line from a board point to the target view over FLIGHT, then hides
 * it. setPosition sets both ends and restarts the age.
 */
package effects;

import android.view.View;

import com.gallatia.paperwallfree.R;

import app.sprite.BaseSprite;

import engine.GameContext;

/**
 * A collected item flying from the board to the level's target icon.
 */
public class BubbleSprite extends BaseSprite {

    private static final long FLIGHT = 600L;

    private float startX, startY, endX, endY;
    private long age;

    public BubbleSprite(GameContext context) {
        super(context, R.mipmap.bubble_nut);
        layer = 4;
    }

    /** Starts the flight centred on x, y. */
    public final void setPosition(float x, float y) {
        startX = x - width / 2.0F;
        startY = y - height / 2.0F;
        // The end point when the target view is missing or not yet laid out: centred across, half
        // the sprite above the top.
        endX = context.width / 2.0F - width / 2.0F;
        endY = -height / 2.0F;
        View target = context.rootView.findViewById(R.id.target_view);
        if (target != null && target.getWidth() > 0) {
            int[] at = new int[2];
            int[] origin = new int[2];
            target.getLocationInWindow(at);
            context.view.getLocationInWindow(origin);
            // The target's window position minus the game view's gives it in the view's space;
            // half the size difference centres the sprite on the target.
            endX = at[0] - origin[0] + (target.getWidth() - width) / 2.0F;
            endY = at[1] - origin[1] + (target.getHeight() - height) / 2.0F;
        }
        this.x = startX;
        this.y = startY;
        age = 0L;
        show();
    }

    @Override
    public void update(long elapsed) {
        age += elapsed;
        // Linear progress from 0 to 1: at age 300 the sprite is halfway.
        float t = Math.min(1.0F, age / (float) FLIGHT);
        x = startX + (endX - startX) * t;
        y = startY + (endY - startY) * t;
        if (age >= FLIGHT) {
            hide();
        }
    }
}
