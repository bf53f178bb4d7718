package overlay;

import android.view.MotionEvent;
import android.view.View;

import com.gallatia.paperwallfree.game.MyGameEvent;

/**
 * The board's touch handler: a finger down or moving aims (the overlay's target), lifting it
 * shoots, when it points above the shooter.
 */
public abstract class OverlayBase implements View.OnTouchListener {

    /** The aim that touches move; set when the scene's GameOverlay is made. */
    public GameOverlay overlay;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        GameOverlay aim = overlay;
        if (aim == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                aim.aimAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                aim.aimAt(event.getX(), event.getY());
                aim.aiming = false;
                if (aim.pointsUp()) {
                    aim.sendEvent(MyGameEvent.SHOOT_BUBBLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                aim.aiming = false;
                return true;
            default:
                return false;
        }
    }
}
