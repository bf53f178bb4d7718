/*
 * Color booster. Its sparks and smoke trail works like the bomb's. When it hits from below, it
 * places itself in the grid. For each neighbor that is blue, purple, yellow or green, it pops that
 * neighbor's whole connected group of the same color. It then drops loose neighbors, checks
 * detachment, emits a blast, plays the explosion sound and ends the shot. It has no ring emitter.
 */
package game.booster;

import app.board.Bubble;
import app.board.BubbleGrid;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import drawing.BoosterSprite;
import particles.ParticleEmitter;
import engine.GameContext;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ColorBooster extends BaseBooster {
    public final ParticleEmitter blast;
    public final ParticleEmitter smoke;
    public final ParticleEmitter sparks;

    public ColorBooster(BubbleGrid gameState, GameContext context) {
        super(gameState, context, 2131689579);
        this.sparks = new ParticleEmitter(context, 2131689778, 50);
        ParticleEmitter sparks = this.sparks;
        sparks.setLifetime(300L);
        sparks.setEmitInterval(50);
        sparks.setRotationRange(-2.0f, 2.0f);
        sparks.randomizeStartAngle();
        sparks.randomizeSpin();
        sparks.enableFadeOut();
        sparks.setScaleRange(2.0f, 4.0f);
        sparks.layer = this.layer - 1;
        // The smoke here uses the same image resource as the blast.
        this.smoke = new ParticleEmitter(context, 2131689816, 10);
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
        blast.layer = 3;
        bubble.setImageResource(2131689600);
    }

    @Override
    public final void onRemove() {
        super.onRemove();
        this.sparks.detach();
        this.smoke.detach();
    }

    @Override
    public final void onAdd() {
        super.onAdd();
        this.sparks.attach();
        this.smoke.attach();
        // Smoke starts on add, while sparks start only in onShoot.
        this.smoke.start();
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.sparks.emitting = false;
        this.smoke.emitting = false;
    }

    @Override
    public final void update(long now) {
        super.update(now);
        this.sparks.x = this.x + (this.width / 2.0f);
        this.sparks.y = this.y + (this.height / 2.0f);
        this.smoke.x = this.x + (this.width / 2.0f);
        this.smoke.y = this.y + (this.height / 2.0f);
        // Reassigned after super.update on every frame, keeping the booster at scale 1.6.
        this.scale = 1.6f;
    }

    @Override
    public final void onShoot() {
        super.onShoot();
        this.sparks.start();
    }

    @Override
    public final BoosterSprite createSprite() {
        return new BoosterSprite(this, this.context);
    }

    @Override
    public final void onHitBubble(Bubble bubble) {
        // The same guard as the bomb: it acts only at or below the hit bubble and only while not
        // consumed.
        if (this.y >= bubble.y && !this.consumed) {
            Bubble placeBubble = this.gameState.placeBubble(this, bubble);
            // Pops each same-colored group touching the placed bubble
            for (Bubble bubble2 : placeBubble.neighbors) {
                if (bubble2 != null) {
                    BubbleColor bubbleColor3 = bubble2.color;
                    // Only these four colors start a group; a neighbor of any other color is left
                    // in place.
                    boolean z = BubbleColor.BLUE == bubbleColor3 || BubbleColor.PURPLE == bubbleColor3 || BubbleColor.YELLOW == bubbleColor3 || BubbleColor.GREEN == bubbleColor3;
                    if (z) {
                        ArrayList<Bubble> list = new ArrayList<>();
                        LinkedList<Bubble> linkedList = new LinkedList<>();
                        // Breadth-first walk from this neighbor. popIndex counts steps, and -1
                        // means unvisited. Unlike the bomb, there is no step limit; only a
                        // matching color keeps the walk going.
                        bubble2.popIndex = 0;
                        linkedList.offer(bubble2);
                        while (!linkedList.isEmpty()) {
                            Bubble bubble3 = linkedList.poll();
                            list.add(bubble3);
                            for (Bubble bubble4 : bubble3.neighbors) {
                                // For example, a blue neighbor chained to two more blues pops all
                                // three, while a bubble of another color between them stops the
                                // walk there.
                                if (bubble4 != null && -1 == bubble4.popIndex && bubble4.color == bubbleColor3) {
                                    bubble4.popIndex = bubble3.popIndex + 1;
                                    linkedList.offer(bubble4);
                                }
                            }
                        }
                        for (Bubble bubble5 : list) {
                            bubble5.pop();
                        }
                        list.clear();
                    }
                }
            }
            // Runs only after every group has been popped, so it works on the grid as it is after
            // popping.
            placeBubble.dropLooseNeighbors();
            placeBubble.checkDetached();
            // Centered on the booster like the bomb's blast, but no ring is emitted.
            this.blast.emit(this.x + (this.width / 2.0f), this.y + (this.height / 2.0f), 30);
            this.context.getSoundPlayer().play(MySoundEvent.BOMB_EXPLODE);
            resetShot();
        }
    }
}
