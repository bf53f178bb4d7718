/*
 * Launches a prepared list of firework bubbles one at a time from a fixed point near the lower
 * middle of the screen. The list must be filled before the queue is added, because onAdd links
 * only its last bubble back to this queue. Launches are paced by elapsed time, one bubble per 100
 * ms interval, and the queue finishes on the first interval that finds the list empty.
 */
package game.bubble;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import engine.GameContext;
import engine.GameObject;

import java.util.ArrayList;

/**
 * Queue of Firework Bubbles.
 *
 */
public final class BubbleQueue extends GameObject implements FireworkBubble.Listener {

    public final ArrayList<FireworkBubble> bubbles;
    public final float centerX;
    public final float launchY;
    public long elapsed;

    public BubbleQueue(GameContext ctx) {
        super(ctx);
        this.bubbles = new ArrayList<>();

        centerX = ctx.screenWidth / 2.0F;
        // Example: screenHeight 1000 and offset 0 give launchY 800, and each unit of offset moves
        // it up by 300.
        launchY = ctx.screenHeight * 4 / 5.0F - ctx.offset * 300.0F;
    }

    @Override
    public final void onAdd() {
        if (1 <= bubbles.size()) {
            // Bubbles leave from index 0, so the last element is launched last, and its onFinish
            // sends SHOW_WIN_DIALOG through this queue. An empty list requests the dialog at once.
            FireworkBubble b = bubbles.get(bubbles.size() - 1);
            b.listener = this;
        } else {
            sendEvent(MyGameEvent.SHOW_WIN_DIALOG);
        }
    }

    @Override
    public final void update(long elapsedTime) {
        // increase elapsed time
        elapsed += elapsedTime;

        if (100L <= elapsed) {
            // play firework bubble
            if (!this.bubbles.isEmpty()) {
                FireworkBubble b = this.bubbles.remove(0);
                if (b != null) {
                    float xPos = centerX;
                    float yPos = launchY;

                    b.x = xPos - b.width / 2f;
                    b.y = yPos - b.height / 2f;

                    // random launch velocity
                    b.velocityX = (b.maxVelocityX - b.minVelocityX) * b.context.random.nextFloat() + b.minVelocityX;
                    b.velocityY = (b.maxVelocityY - b.minVelocityY) * b.context.random.nextFloat() + b.minVelocityY;

                    b.show();
                    sendEvent(MyGameEvent.BUBBLE_SHOT);
                    MyApplication.instance.soundManager.playSoundByKey(MySoundEvent.BUBBLE_HIT);
                }
            } else {
                finish();
            }
            // Resetting to 0 rather than subtracting 100 drops the excess, so an elapsed of 130
            // starts the next interval at 0, not 30.
            elapsed = 0;
        }
    }
}
