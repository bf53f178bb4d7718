package app.collision;

import app.bounds.CollisionBox;

import com.gallatia.paperwallfree.nattery.collision.CollisionType;

/**
 * An object the engine tests for collisions (CollisionHandler) after each update.
 */
public interface Collidable {

    CollisionType getCollisionType();

    CollisionBox getCollisionBox();

    /**
     * Places the collision rectangle on the object's current position.
     */
    void updateCollisionRect();

    void onCollision(Collidable other);
}
