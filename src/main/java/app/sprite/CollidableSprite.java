/*
 * Sprite that also takes part in collision checks, keeping a collision box centered on its bitmap
 * and defaulting to the ACTIVE collision type.
 */
package app.sprite;

import android.graphics.Canvas;

import com.gallatia.paperwallfree.nattery.collision.CollisionType;

import app.bounds.CollisionBox;
import app.collision.Collidable;
import engine.GameContext;

public abstract class CollidableSprite extends BaseSprite implements Collidable {

    /**
     * Not set here; a subclass must assign it before updateCollisionRect runs.
     */
    public CollisionBox collisionBox;
    public CollisionType collisionType;

    public CollidableSprite(GameContext gameContext, int resId) {
        super(gameContext, resId);
        collisionType = CollisionType.ACTIVE;
    }

    // Centers the collision rectangle on the sprite
    @Override
    public final void updateCollisionRect() {
        // Example: x 10, width 100 and box width 40 give left 10 + 50 - 20 = 40 and right 80. The
        // halves are integer divisions, so odd sizes lose half a pixel.
        collisionBox.rect.set(
                (int)this.x + this.width / 2 - (this.collisionBox.width / 2),
                (int)this.y + this.height / 2 - (this.collisionBox.height / 2),
                (int)this.x + this.width / 2 + (this.collisionBox.width / 2),
                (int)this.y + this.height / 2 + (this.collisionBox.height / 2));
    }

    @Override
    public final CollisionType getCollisionType() {
        return collisionType;
    }

    @Override
    public final CollisionBox getCollisionBox() {
        return collisionBox;
    }

    /**
     * Does nothing here; subclasses override it to react to a hit.
     */
    @Override
    public void onCollision(Collidable target) {
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
    }

}
