/*
 * Sprite for one firework bubble that flies on its launch velocity under constant gravity, bursts
 * at the top of its arc, then shrinks until hidden. BubbleQueue sets its position and velocity and
 * calls show. The burst plays particles and a bonus score, sends BUBBLE_POP three times and plays
 * a sound.
 */
package game.bubble;

import app.sprite.BaseSprite;
import app.effect.BonusScoreView;
import engine.GameContext;
import particles.ParticleEmitter;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;

public final class FireworkBubble extends BaseSprite {

    public interface Listener {

    }

    public final ParticleEmitter fireworkAnimation;
    public final BonusScoreView bonusScore;
    public final float minVelocityX;
    public final float maxVelocityX;
    public final float minVelocityY;
    public final float maxVelocityY;
    public final float fadeRate;
    public final float riseSpeed;
    public final float gravity;
    public float velocityX;
    public float velocityY;
    public boolean exploded;
    /**
     * BubbleQueue sets this only on the last bubble in its list, and onFinish casts it back to
     * BubbleQueue.
     */
    public Listener listener;

    public FireworkBubble(GameContext ctx, BubbleColor color, int drawOrder) {
        super(ctx, drawOrder);

        // create firework animation
        ParticleEmitter effect = new ParticleEmitter(ctx, color.getFireworkDrawableId(), 30);
        effect.setDuration(400);
        effect.setVelocity(2000, 2000);
        effect.setRandomized();
        effect.setCentered();
        effect.setDelay(200);
        effect.setAlphaFade(1.0f, 0.0f, 200);
        effect.loopCount = 3;

        fireworkAnimation = effect;

        bonusScore = new BonusScoreView(ctx, color.getBonusScoreDrawableId());

        // set velocity properties

        final float d = density;

        // Velocities are per millisecond and scale with density. With density 1, BubbleQueue's
        // nextFloat mix gives horizontal speed in [-1, 1) and vertical speed in [-9, -6).
        minVelocityX = -1000 * d / 1000;
        maxVelocityX = 1000 * d / 1000;
        minVelocityY = -9000 * d / 1000;
        maxVelocityY = -6000 * d / 1000;

        fadeRate = -0.002f;
        riseSpeed = -0.5f;
        // Gravity is 0.01 * density per ms. A launch speed of -6 * density therefore reaches 0
        // after 600 ms, and -9 * density after 900 ms.
        gravity = 10 * d / 1000;

        layer = 2;
    }

    @Override
    public final void onFinish() {
        if (this.listener != null) {
            ((BubbleQueue)this.listener).sendEvent(MyGameEvent.SHOW_WIN_DIALOG);
        }
    }

    @Override
    public final void update(long elapsedTime) {
        if (!exploded) {
            x += velocityX * elapsedTime;
            y += velocityY * elapsedTime;
            velocityY += gravity * elapsedTime;

            // velocityY turns non-negative at the top of the arc. Zeroing the velocity and setting
            // exploded makes this branch run only once.
            if (0 <= velocityY) {
                if (fireworkAnimation != null) {
                    fireworkAnimation.play(this.x + width / 2f, this.y + height / 2f, 30);
                }
                if (bonusScore != null) {
                    float tx = this.x + width / 2.0F;
                    float ty = this.y + height / 2.0F;
                    this.bonusScore.play(tx, ty);
                }
                for (int i = 0; 3 > i; i++) {
                    sendEvent(MyGameEvent.BUBBLE_POP);
                }
                MyApplication.instance.soundManager.playSoundByKey(MySoundEvent.BUBBLE_POP);
                velocityX = 0;
                velocityY = 0;
                exploded = true;
            }
        }

        if (exploded) {
            // This also runs in the frame of the explosion. At -0.002 per ms, a scale of 1 would
            // reach 0 after 500 ms, and the sprite then hides.
            scale += fadeRate * elapsedTime;
            alpha += riseSpeed * elapsedTime;
            if (0 >= scale) {
                super.hide();
            }
        }
    }
}
