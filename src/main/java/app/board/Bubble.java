/*
 * Represents one cell of the offset-row bubble grid: its colour picks the bitmap and whether it
 * collides, BubbleGrid fills its six neighbour links, and update drives all motion each frame. pop
 * blanks the colour and lets update play particles, score, sound and a shrink that ends in
 * setColor(BLANK); burst instead launches bubbleImage at a random speed and blanks the cell at
 * once. BubbleGrid.scrollDown sets rising, falling and stopY, which update consumes.
 */
package app.board;

import app.effect.BonusScoreView;
import app.effect.BubbleImage;
import app.effect.ShineEffect;
import engine.GameContext;
import particles.ParticleEmitter;
import shapes.BubbleShape;
import app.sprite.CollidableSprite;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.nattery.collision.CollisionType;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import java.util.Arrays;

import game.bubbles.BubbleGroup;
import game.bubbles.GroupedBubble;
import game.bubbles.LargeObstacleBubble;
import game.bubbles.LockedBubble;
import game.bubbles.ObstacleBubble;

public class Bubble extends CollidableSprite {

    /**
     * Equals 3 × density per millisecond; at density 2 a moving bubble covers 6 units per ms.
     */
    public final float fallSpeed;
    public boolean rising;
    public boolean falling;
    public float stopY;
    public long fallTime;
    public boolean popping;
    public long popTime;
    /**
     * Position in a group's pop sequence; update waits popIndex × 80 ms. The default −1 gives a
     * −80 threshold, so a lone pop fires on the next update.
     */
    public int popIndex = -1;
    public int row;
    public int column;
    public boolean visited;
    /**
     * Slots set by BubbleGrid.linkNeighbors: 0 upper-left, 1 upper-right, 2 left, 3 right, 4
     * lower-left, 5 lower-right; a slot stays null past a grid edge.
     */
    public final Bubble[] neighbors = new Bubble[6];
    public BubbleColor color;
    public float scaleSpeed;
    public float alphaSpeed;
    public final ParticleEmitter popEffect;
    public final ParticleEmitter sparkEffect;
    public final BonusScoreView scoreEffect;
    public final BubbleImage bubbleImage;
    public final ShineEffect shineEffect;

    public Bubble(GameContext context, BubbleColor bubbleColor) {
        super(context, bubbleColor.getDrawableId());
        collisionBox = new BubbleShape(width, height);
        // BLANK and DUMMY never collide, while other colours are passive targets; setColor repeats
        // this rule.
        if (BubbleColor.BLANK == bubbleColor || BubbleColor.DUMMY == bubbleColor) {
            collisionType = CollisionType.NONE;
        } else {
            collisionType = CollisionType.PASSIVE;
        }
        color = bubbleColor;
        fallSpeed = density * 3000.0F / 1000.0F;
        ParticleEmitter popEffect = new ParticleEmitter(context, R.drawable.img_particle_bubble_1, 6);
        popEffect.setLifetime(800L);
        popEffect.setSpeedXRange(-600.0F, 600.0F);
        popEffect.setSpeedYRange(-600.0F, 600.0F);
        popEffect.setSize(1.0F);
        popEffect.enableRotation();
        popEffect.enableGravity();
        popEffect.setFadeDuration(400L);
        popEffect.setScaleChange(1.0F, 0.0F, 400L);
        popEffect.layer = 3;
        this.popEffect = popEffect;
        ParticleEmitter sparkEffect = new ParticleEmitter(context, R.drawable.effect_spark, 1);
        sparkEffect.setLifetime(400L);
        sparkEffect.setFadeDuration(200L);
        sparkEffect.setScaleRange(0.0F, 2.0F);
        sparkEffect.layer = 3;
        this.sparkEffect = sparkEffect;
        scoreEffect = new BonusScoreView(context, bubbleColor.getScoreDrawableId());
        bubbleImage = new BubbleImage(context, bubbleColor.getDrawableId());
        shineEffect = new ShineEffect(context);
        layer = 2;
    }

    @Override
    public void update(long elapsedTime) {
        if (popping) {
            popTime += elapsedTime;
            // bubbles of one group pop one after another, 80 ms apart
            if (popTime > popIndex * 80L) {
                // With popIndex 3 this runs once popTime passes 240; it also pops pending locked
                // neighbours.
                popEffect.emit(x + width / 2, y + height / 2, 6);
                sparkEffect.emit(x + width / 2, y + height / 2, 1);
                scoreEffect.showAt(x + width / 2, y + height / 2);
                dropLooseNeighbors();
                // Scale falls from 1 to 0 in 500 ms; alpha loses 0.5 per ms, 250 of its 255 by
                // then.
                scaleSpeed = -0.002F;
                alphaSpeed = -0.5F;
                MyApplication.instance.soundManager.play(MySoundEvent.BUBBLE_POP);
                popIndex = -1;
                popping = false;
            }
        }
        // fallTime grows only while falling, so a fall holds still for its first 800 ms.
        if (falling && (fallTime += elapsedTime) > 800L) {
            y += fallSpeed * elapsedTime;
            // A step past stopY is taken back, so the bubble stops on its row.
            if (y >= stopY) {
                y = stopY;
                stopY = 0.0F;
                falling = false;
            }
        }
        if (rising) {
            y -= fallSpeed * elapsedTime;
            if (y <= stopY) {
                y = stopY;
                stopY = 0.0F;
                rising = false;
            }
        }
        scale += scaleSpeed * elapsedTime;
        alpha += alphaSpeed * elapsedTime;
        // At zero scale the cell becomes a real BLANK through setColor, and scale and alpha are
        // restored for reuse.
        if (0.0F >= scale) {
            setColor(BubbleColor.BLANK);
            scaleSpeed = 0.0F;
            alphaSpeed = 0.0F;
            scale = 1.0F;
            alpha = 255.0F;
        }
    }

    public final void dropLooseNeighbors() {
        for (Bubble neighbour : neighbors) {
            if (neighbour instanceof LockedBubble && ((LockedBubble) neighbour).pending) {
                ((LockedBubble) neighbour).pop();
            }
        }
    }

    /**
     * Pops this bubble with any intact obstacle neighbour, or with a GroupedBubble neighbour whose
     * LargeObstacleBubble group is not itself a neighbour; repeat pops of this bubble return early
     * once it is BLANK.
     */
    public final void checkDetached() {
        for (Bubble neighbour : neighbors) {
            if (neighbour instanceof ObstacleBubble) {
                if (((ObstacleBubble) neighbour).intact) {
                    ((ObstacleBubble) neighbour).pop();
                    pop();
                }
            } else if (neighbour instanceof LargeObstacleBubble) {
                if (((LargeObstacleBubble) neighbour).intact) {
                    ((LargeObstacleBubble) neighbour).pop();
                    pop();
                }
            } else if (neighbour instanceof GroupedBubble) {
                BubbleGroup group = ((GroupedBubble) neighbour).group;
                if (group instanceof LargeObstacleBubble && !Arrays.asList(neighbors).contains(group)) {
                    ((GroupedBubble) neighbour).pop();
                    pop();
                }
            }
        }
    }

    /**
     * Chooses the slot for a shot sprite: a sprite below this bubble's vertical midpoint gives
     * slot 5 or 4, otherwise slot 3 or 2, with the side set by comparing the x values; this may
     * return null at an edge.
     */
    public Bubble neighburFor(CollidableSprite collidableSprite) {
        if (collidableSprite.y > y + height / 2) {
            if (collidableSprite.x > x) {
                return neighbors[5];
            }
            return neighbors[4];
        } else if (collidableSprite.x > x) {
            return neighbors[3];
        } else {
            return neighbors[2];
        }
    }

    /**
     * Only the colour changes here, so flood fills already see an empty cell, while the bitmap and
     * collision type stay until update's shrink ends.
     */
    public void pop() {
        if (BubbleColor.BLANK == color) {
            return;
        }
        color = BubbleColor.BLANK;
        sendEvent(MyGameEvent.BUBBLE_POP);
        popTime = 0L;
        popping = true;
    }

    public void burst() {
        if (BubbleColor.BLANK == color) {
            return;
        }
        float centerX = width / 2.0F + x;
        float centerY = height / 2.0F + y;
        bubbleImage.x = centerX - bubbleImage.width / 2.0F;
        bubbleImage.y = centerY - bubbleImage.height / 2.0F;
        // launch the falling image with a random speed inside its ranges
        float randomX = bubbleImage.context.random.nextFloat();
        float maxSpeedX = bubbleImage.maxSpeedX;
        float minSpeedX = bubbleImage.minSpeedX;
        // Maps the random fraction linearly: min −200, max 200 and a fraction of 0.75 give 400 ×
        // 0.75 − 200 = 100.
        bubbleImage.speedX = (maxSpeedX - minSpeedX) * randomX + minSpeedX;
        float randomY = bubbleImage.context.random.nextFloat();
        float maxSpeedY = bubbleImage.maxSpeedY;
        float minSpeedY = bubbleImage.minSpeedY;
        bubbleImage.speedY = (maxSpeedY - minSpeedY) * randomY + minSpeedY;
        bubbleImage.visible = true;
        bubbleImage.launched = true;
        sendEvent(MyGameEvent.BUBBLE_POP);
        setColor(BubbleColor.BLANK);
    }

    /**
     * BLANK skips the effect bitmaps, so the score view and a launched bubbleImage keep the last
     * real colour.
     */
    public final void setColor(BubbleColor bubbleColor) {
        color = bubbleColor;
        initBitmap(bubbleColor.getDrawableId());
        if (BubbleColor.BLANK == bubbleColor || BubbleColor.DUMMY == bubbleColor) {
            collisionType = CollisionType.NONE;
        } else {
            collisionType = CollisionType.PASSIVE;
        }
        if (BubbleColor.BLANK != bubbleColor) {
            scoreEffect.initBitmap(bubbleColor.getScoreDrawableId());
            bubbleImage.initBitmap(bubbleColor.getDrawableId());
        }
    }

    /**
     * Keeps the separate bubbleImage sprite in step with this sprite's recycle and reset.
     */
    @Override
    public final void onRecycle() {
        bubbleImage.recycle();
    }

    @Override
    public void onReset() {
        bubbleImage.show();
    }
}
