/*
 * Base for the shooter bubble at the launch spot. Input events only set pending flags, and only
 * when the bubble is ready and the grid is not animating. update applies the flags: it aims the
 * shot at the overlay's target point and moves the sprite by velocity times elapsed milliseconds.
 * It also bounces the sprite off the side walls and stops it once it leaves the top or bottom.
 * Subclasses supply the animation and react to shoot, switch, bubble hits and state reset, and an
 * indicator sprite follows the bubble.
 */
package game.sprite;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.game.MyGameEvent;

import app.collision.Collidable;
import engine.GameContext;
import event.GameEvent;
import overlay.GameOverlay;
import shapes.BubbleShape;
import app.sprite.BaseSprite;
import app.sprite.CollidableSprite;
import game.anim.BubbleAnimation;
import app.board.Bubble;
import app.board.BubbleGrid;

public abstract class BubbleSprite extends CollidableSprite {
    private static final float RESET_SCALE = 1.2f;
    /**
     * Rotation added per elapsed millisecond in flight: a 16 ms frame turns the bubble by 0.36 *
     * 16 = 5.76.
     */
    private static final float SPIN_SPEED = 0.36f;

    // Core visual state.
    public final BubbleAnimation bubble;
    public final Indicator indicator;
    public float velocityY;
    public float velocityX;
    public float spinSpeed;

    // Interaction state.
    public boolean shootPending;
    public boolean switchPending;
    public boolean ready;

    // World-level dependencies and launch coordinates.
    public final BubbleGrid gameState;
    public final float centerX;
    public final float launchY;
    public final float rightBound;
    public final float screenHeight;
    public final float speed;

    public BubbleSprite(BubbleGrid gameState, GameContext gameContext, int layer) {
        super(gameContext, layer);
        this.collisionBox = new BubbleShape(this.width, this.height);
        this.gameState = gameState;
        this.bubble = createSprite();
        this.indicator = new Indicator(gameContext);
        this.centerX = gameContext.screenWidth / 2.0f;
        // Launch y sits 98 dp above the screen bottom, converted to pixels.
        this.launchY = gameContext.screenHeight - UiUtils.dip2px(98.0f);
        // The largest x that keeps the whole bubble on screen. The right-wall bounce clamps x to
        // this value.
        this.rightBound = gameContext.screenWidth - this.width;
        this.screenHeight = (float) gameContext.screenHeight;
        // Speed is density * 8000 / 1000 = density * 8 per millisecond, so with density 2 a shot
        // moves 16 units per millisecond of delta.
        this.speed = (density * 8000.0f) / 1000.0f;
        // Layer is set to 2 after super, whatever layer was passed in.
        this.layer = 2;
    }

    public abstract BubbleAnimation createSprite();

    public final boolean canShoot() {
        // Blocks shots and switches while a shot is in flight (ready false) or while the grid
        // animates.
        return this.ready && this.gameState != null && !this.gameState.isAnimating();
    }

    /**
     * Zeroes motion and re-arms the bubble for the next shot. x and y stay where they are; only
     * onReset moves the bubble to the launch spot.
     */
    public final void resetShot() {
        velocityX = 0.0f;
        velocityY = 0.0f;
        rotation = 0.0f;
        spinSpeed = 0.0f;
        ready = true;
        resetState();
    }

    public abstract void resetState();

    @Override
    public void onEvent(GameEvent gameEvent) {
        switch ((MyGameEvent) gameEvent) {
            case SWITCH_BUBBLE:
                // Only a flag is set here, so the switch itself runs inside the next update.
                if (canShoot()) {
                    switchPending = true;
                    return;
                }
                return;
            case SHOOT_BUBBLE:
                if (canShoot()) {
                    shootPending = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public abstract void onSwitch();

    @Override
    public final void onCollision(Collidable collisionTarget) {
        if (collisionTarget instanceof Bubble) {
            onHitBubble((Bubble) collisionTarget);
        }
    }

    public abstract void onShoot();

    public abstract void onHitBubble(Bubble bubble);

    @Override
    public void onRecycle() {
        if (bubble != null) {
            bubble.hide();
        }
        if (indicator != null) {
            indicator.hide();
        }
    }

    @Override
    public void onReset() {
        x = centerX - (width / 2.0f);
        y = launchY;
        scale = RESET_SCALE;
        if (bubble != null) {
            bubble.show();
        }
        if (indicator != null) {
            indicator.show();
        }
    }

    @Override
    public void update(long deltaTimeMillis) {
        GameOverlay overlay = context.overlay;
        if (shootPending) {
            // Aims from the fixed launch point, not from the current position. A target 100 px
            // left of centre and 100 px above launchY gives atan2(-100, -100) = -135 degrees, so
            // both velocities are -0.707 * speed.
            float dy = overlay.targetY - launchY;
            float dx = overlay.targetX - centerX;
            double angle = Math.atan2(dy, dx);
            velocityX = (float) (Math.cos(angle) * speed);
            velocityY = (float) (Math.sin(angle) * speed);
            spinSpeed = SPIN_SPEED;
            // ready turns false before onShoot, so canShoot refuses any further shoot or switch
            // event until resetShot.
            ready = false;
            onShoot();
            shootPending = false;
        }
        // If both flags are set in one frame, the shot is applied first and the switch after it.
        if (switchPending) {
            onSwitch();
            switchPending = false;
        }
        float deltaTime = (float) deltaTimeMillis;
        x += velocityX * deltaTime;
        // Each wall check clamps x to the wall and flips the horizontal velocity. x exactly 0
        // counts as hitting the left wall.
        if (0.0f >= x) {
            bounceLeft();
        }
        if (x >= rightBound) {
            bounceRight();
        }
        y += velocityY * deltaTime;
        // Fully above the top edge, or at or below the screen height, resetShot stops the bubble.
        if (y <= (-height)) {
            resetShot();
        }
        if (y >= screenHeight) {
            resetShot();
        }
        rotation += spinSpeed * deltaTime;
        if (indicator != null) {
            // Centres the indicator horizontally on the bubble and gives it the bubble's y.
            float centerXWithIndicator = (x + (width / 2.0f)) - (indicator.width / 2.0f);
            float launchYWithIndicator = y;
            indicator.x = centerXWithIndicator;
            indicator.y = launchYWithIndicator;
        }
    }

    public void bounceLeft() {
        x = 0.0f;
        velocityX = -velocityX;
    }

    public void bounceRight() {
        x = rightBound;
        velocityX = -velocityX;
    }

    public void onStop() {
    }

    public void onEnd() {
    }

    /**
     * Sprite drawn with the switch-button drawable and set to layer 1 on each reset. Its update
     * does nothing, so it moves only when BubbleSprite.update sets its x and y.
     */
    public static final class Indicator extends BaseSprite {
        public Indicator(GameContext gameContext) {
            super(gameContext, R.drawable.main_btn_switch);
        }

        @Override
        public final void onReset() {
            layer = 1;
        }

        @Override
        public final void update(long deltaTimeMillis) {
        }
    }
}
