/*
 * Bomb booster. While it flies, sparks and smoke track the sprite's center. When it hits from
 * below, it places itself in the grid and pops the placed bubble and every bubble up to two
 * neighbor steps away. It then fires a one-shot blast and ring, plays the explosion sound and ends
 * the shot. Sparks and smoke are attached in onAdd and detached in onRemove, while blast and ring
 * only emit bursts on a hit.
 */
package game.booster;

import app.board.Bubble;
import app.board.BubbleGrid;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import drawing.BombBoosterSprite;
import drawing.BoosterSprite;
import particles.ParticleEmitter;
import engine.GameContext;

import java.util.ArrayList;
import java.util.LinkedList;

public final class BombBooster extends BaseBooster {
    public final ParticleEmitter blast;
    public final ParticleEmitter ring;
    public final ParticleEmitter smoke;
    public final ParticleEmitter sparks;

    public BombBooster(BubbleGrid gameState, GameContext context) {
        super(gameState, context, 2131689525);
        this.sparks = new ParticleEmitter(context, 2131689778, 50);
        ParticleEmitter sparks = this.sparks;
        sparks.setLifetime(300L);
        sparks.setEmitInterval(50);
        sparks.setRotationRange(-2.0f, 2.0f);
        sparks.randomizeStartAngle();
        sparks.randomizeSpin();
        sparks.enableFadeOut();
        sparks.setScaleRange(2.0f, 4.0f);
        // One layer below the booster's own layer, and the smoke is placed the same way.
        sparks.layer = this.layer - 1;
        this.smoke = new ParticleEmitter(context, 2131689528, 10);
        ParticleEmitter smoke = this.smoke;
        smoke.setLifetime(400L);
        smoke.setSpeedXRange(-1000.0f, 1000.0f);
        smoke.setSpeedYRange(-1000.0f, 1000.0f);
        smoke.randomizeStartAngle();
        smoke.randomizeSpin();
        smoke.enableFadeOut();
        smoke.setScaleRange(1.0f, 0.5f);
        smoke.layer = this.layer - 1;
        this.blast = new ParticleEmitter(context, 2131689816, 30);
        ParticleEmitter blast = this.blast;
        blast.setLifetime(600L);
        blast.setSpinRange(-2500.0f, 2500.0f);
        blast.setAlpha(1.0f);
        blast.randomizeStartAngle();
        blast.randomizeSpin();
        blast.setFadeDelay(200L);
        blast.animateScale(1.0f, 0.0f, 200L);
        // Blast and ring use the fixed layer 3 instead of following the booster's layer.
        blast.layer = 3;
        this.ring = new ParticleEmitter(context, 2131689576, 1);
        ParticleEmitter ring = this.ring;
        ring.setLifetime(400L);
        ring.enableFadeOut();
        // The ring grows from 1x to 6x over the first 100 ms of its 400 ms lifetime.
        ring.animateScale(1.0f, 6.0f, 100L);
        ring.layer = 3;
        bubble.setImageResource(2131689526);
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        if (this.sparks != null) {
            this.sparks.detach();
        }
        if (this.smoke != null) {
            this.smoke.detach();
        }
    }

    @Override
    public final void onAdd() {
        super.onAdd();
        if (this.sparks != null) {
            this.sparks.attach();
        }
        if (this.smoke != null) {
            this.smoke.attach();
            // Smoke starts as soon as the booster is added, but sparks wait for onShoot.
            this.smoke.start();
        }
    }

    @Override
    public final void resetState() {
        super.resetState();
        if (this.sparks != null) {
            // Stops new particles only; the emitters stay attached until onRemove detaches them.
            this.sparks.emitting = false;
        }
        if (this.smoke != null) {
            this.smoke.emitting = false;
        }
    }

    @Override
    public final void update(long now) {
        super.update(now);
        if (this.sparks != null) {
            // Recenters the trail every frame. For example, x = 100 with width = 40 puts the
            // emitters at x = 120.
            this.sparks.x = this.x + (this.width / 2.0f);
            this.sparks.y = this.y + (this.height / 2.0f);
        }
        if (this.smoke != null) {
            this.smoke.x = this.x + (this.width / 2.0f);
            this.smoke.y = this.y + (this.height / 2.0f);
        }
        // Set after super.update on every frame, so the booster always ends the frame at scale
        // 1.6.
        this.scale = 1.6f;
    }

    @Override
    public final void onShoot() {
        super.onShoot();
        if (this.sparks != null) {
            this.sparks.start();
        }
    }

    @Override
    public final BoosterSprite createSprite() {
        return new BombBoosterSprite(this, this.context);
    }

    @Override
    public final void onHitBubble(Bubble bubble) {
        Bubble placeBubble;
        // Acts only when the booster is at or below the hit bubble's y and has not been consumed.
        if (this.y >= bubble.y && !this.consumed) {
            BubbleGrid gameState = this.gameState;
            if (gameState != null && (placeBubble = gameState.placeBubble(this, bubble)) != null) {
                // Breadth-first walk that pops every bubble up to two steps from the placed one
                ArrayList<Bubble> list = new ArrayList<>();
                LinkedList<Bubble> linkedList = new LinkedList<>();
                // popIndex holds the step distance from the placed bubble. A neighbor is queued
                // only while its popIndex is -1, so each bubble is collected at most once.
                placeBubble.popIndex = 0;
                linkedList.offer(placeBubble);
                while (!linkedList.isEmpty()) {
                    Bubble bubble2 = linkedList.poll();
                    list.add(bubble2);
                    if (bubble2 != null) {
                        for (Bubble bubble3 : bubble2.neighbors) {
                            if (bubble3 != null && -1 == bubble3.popIndex) {
                                int i2 = bubble2.popIndex + 1;
                                // Limits the reach. A neighbor of a step-2 bubble would get 3 and
                                // is skipped, so only steps 0, 1 and 2 are popped.
                                if (2 >= i2) {
                                    bubble3.popIndex = i2;
                                    linkedList.offer(bubble3);
                                }
                            }
                        }
                    }
                }
                // Bubbles are popped only after the walk has collected all of them.
                for (Bubble bubble4 : list) {
                    bubble4.pop();
                }
                list.clear();
            }
            // The blast, ring and sound run even when there is no grid or placeBubble returned
            // null.
            if (this.blast != null) {
                this.blast.emit(this.x + (this.width / 2.0f), this.y + (this.height / 2.0f), 30);
            }
            if (this.ring != null) {
                this.ring.emit(this.x + (this.width / 2.0f), this.y + (this.height / 2.0f), 1);
            }
            if (this.context != null) {
                this.context.getSoundPlayer().play(MySoundEvent.BOMB_EXPLODE);
            }
            resetShot();
        }
    }
}
