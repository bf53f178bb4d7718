/*
 * Fire booster. Its flames and smoke trail both start as soon as it is added. It pops each bubble
 * it touches while y is not negative, and it does not end the shot on a hit. Its bounce overrides
 * replace the parent's bounce and only call resetShot once the sprite is fully off the left or
 * right edge.
 */
package game.booster;

import app.board.Bubble;
import app.board.BubbleGrid;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import drawing.BoosterSprite;
import drawing.FireBoosterSprite;
import particles.ParticleEmitter;
import engine.GameContext;

public final class FireBooster extends BaseBooster {
    public final ParticleEmitter flames;
    public final ParticleEmitter smoke;

    public FireBooster(BubbleGrid gameState, GameContext context) {
        super(gameState, context, 2131689604);
        // Flames emit every 50 ms with random speeds of up to ±800 on each axis.
        this.flames = new ParticleEmitter(context, 2131689606, 40);
        ParticleEmitter flames = this.flames;
        flames.setLifetime(400L);
        flames.setEmitInterval(50);
        flames.setSpeedXRange(-800.0f, 800.0f);
        flames.setSpeedYRange(-800.0f, 800.0f);
        flames.randomizeStartAngle();
        flames.randomizeSpin();
        flames.enableFadeOut();
        flames.setScaleRange(1.0f, 2.0f);
        flames.layer = this.layer - 1;
        this.smoke = new ParticleEmitter(context, 2131689607, 10);
        ParticleEmitter smoke = this.smoke;
        smoke.setLifetime(400L);
        smoke.setSpeedXRange(-1000.0f, 1000.0f);
        smoke.setSpeedYRange(-1000.0f, 1000.0f);
        smoke.randomizeStartAngle();
        smoke.randomizeSpin();
        smoke.enableFadeOut();
        smoke.setScaleRange(1.0f, 0.5f);
        smoke.layer = this.layer - 1;
        bubble.setImageResource(2131689605);
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        this.flames.detach();
        this.smoke.detach();
    }

    @Override
    public final void onAdd() {
        super.onAdd();
        this.flames.attach();
        this.smoke.attach();
        // Unlike the bomb and color boosters, both emitters start on add, so flames show before
        // the shot.
        this.flames.start();
        this.smoke.start();
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.flames.emitting = false;
        this.smoke.emitting = false;
    }

    @Override
    public final void update(long now) {
        super.update(now);
        // Both emitters share the sprite's center.
        this.flames.x = (this.width / 2.0f) + this.x;
        this.flames.y = (this.height / 2.0f) + this.y;
        this.smoke.x = (this.width / 2.0f) + this.x;
        this.smoke.y = (this.height / 2.0f) + this.y;
        this.scale = 1.6f;
    }

    @Override
    public final void onShoot() {
        super.onShoot();
        // Plays the fire shoot sound on top of the base shoot sound from super.onShoot.
        this.context.getSoundPlayer().play(MySoundEvent.FIRE_BUBBLE_SHOOT);
    }

    @Override
    public final void bounceRight() {
        // Ends the shot once the left edge passes screenWidth, meaning the sprite is fully off the
        // right side. For example, with screenWidth 1080, x must reach 1080.
        if (this.x >= this.context.screenWidth) {
            resetShot();
        }
    }

    @Override
    public final void bounceLeft() {
        // The mirror case: x <= -width puts the right edge at or past 0. For example, with width
        // 40, x must reach -40.
        if (this.x <= (-this.width)) {
            resetShot();
        }
    }

    @Override
    public final BoosterSprite createSprite() {
        return new FireBoosterSprite(this, this.context);
    }

    @Override
    public final void onHitBubble(Bubble bubble) {
        // Pops only the touched bubble, with no placement and no resetShot. A hit while y is
        // negative does nothing.
        if (0.0f <= this.y) {
            bubble.pop();
        }
    }
}
