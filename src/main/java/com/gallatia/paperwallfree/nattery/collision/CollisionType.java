package com.gallatia.paperwallfree.nattery.collision;

/**
 * The collision type of an object decides which objects it can collide
 * against.
 */
public enum CollisionType {
	/**
	 * Gets no special case in CollisionHandler. Only a pair of PASSIVE objects is skipped there.
	 */
	NONE,

	/**
	 * An active element collides against any other active OR passive
	 * elements
	 */
	ACTIVE,

	/**
	 * A passive element will only collide against active elements
	 */
	PASSIVE
}
