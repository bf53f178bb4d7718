package com.gallatia.paperwallfree.nattery.collision.algorithm;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.gallatia.paperwallfree.nattery.collision.CollisionType;

import app.collision.Collidable;

/**
 * An utility class for handling collision logic. It implements a simple
 * AABB-based collision detection algorithm followed by a sampled pixel
 * collision detection.
 */
public enum CollisionHandler {
	/**
	 * Has no constants, so it holds only static helpers and cannot be instantiated.
	 */
	;

	/**
	 * Returns the color of a pixel on a Bitmap, but clamping the coordinates if
	 * they are outside bounds
	 * 
	 * @param bmp
	 *            The Bitmap we're working with
	 * @param x
	 *            x coordinate
	 * @param y
	 *            y coordinate
	 * @return The color of the pixel
	 */
	public static int getClampedPixel(Bitmap bmp, int x, int y) {
		// Clamping keeps getPixel in range. On a 40-pixel-wide bitmap, x = -3 reads column 0 and x
		// = 45 reads column 39. The bitmap needs at least one pixel in each dimension.
		x = x < 0 ? 0 : x;
		x = x > bmp.getWidth() - 1 ? bmp.getWidth() - 1 : x;

		y = y < 0 ? 0 : y;
		y = y > bmp.getHeight() - 1 ? bmp.getHeight() - 1 : y;

		return bmp.getPixel(x, y);
	}

	/**
	 * Returns <code>true</code> if the two CollisionObjects provided
	 * collides.<br />
	 * This is done using two stages:
	 * <ol>
	 * <li> Box-2-Box collision, which returns <code>false</code> if this test
	 * fails</li>
	 * <li>Pixel testing on every 10th pixel of the intersection</li>
	 * </ol>
	 * 
	 * @param A
	 *            The first CollisionObject
	 * @param B
	 *            The second CollisionObject
	 * @return <code>true</code> if {@code A} collides against {@code B},
	 *         <code>false</code> otherwise
	 */
	public static boolean isCollisionsDetected(Collidable A, Collidable B) {
		/*
		 * If A and B are both passive, they won't collide.
		 */
		if (CollisionType.PASSIVE == A.getCollisionType() && CollisionType.PASSIVE == B.getCollisionType()) {
			// Two passive objects never collide, so both stages are skipped.
			return false;
		}

		/*
		 * Stage 1: Box-2-Box testing
		 */
		Rect r1 = A.getCollisionBox().rect;
		Rect r2 = B.getCollisionBox().rect;

		// Rect.intersects is strict, so rects that only touch along an edge do not reach the pixel
		// test.
		if (Rect.intersects(r1, r2)) {
			/*
			 * Stage 2: Pixel testing
			 */
			boolean collision = false;

			/*
			 * Intersecting rectangle
			 */
			Rect rect = new Rect(Math.max(r1.left, r2.left), Math.max(r1.top, r2.top), Math.min(r1.right, r2.right), Math.min(r1.bottom, r2.bottom));

			// Samples every 10th pixel in both axes, starting at the overlap's top-left. A 25 × 12
			// overlap checks 3 × 2 = 6 points, so thin overlaps between samples go unnoticed.
			for (int x = rect.left; x < rect.right; x += 10) {
				// Subtracting each rect's top-left maps a screen point into that object's bitmap.
				// If a rect is larger than its bitmap, clamping repeats the edge pixels.
				for (int y = rect.top; y < rect.bottom; y += 10) {
					/*
					 * Get color pixel of A
					 */
					int collisionA = getClampedPixel(A.getCollisionBox().getBitmap(), x - r1.left, y - r1.top);

					/*
					 * Get color pixel of B
					 */
					int collisionB = getClampedPixel(B.getCollisionBox().getBitmap(), x - r2.left, y - r2.top);

					/*
					 * If both color pixels are not transparent (0), then they
					 * are colliding
					 */
					collision = collisionA != Color.TRANSPARENT && collisionB != Color.TRANSPARENT;

					// Returns on the first sample where both pixels are non-transparent. The flag
					// is overwritten for every sample.
					if (collision) {
						return collision;
					}
				}
			}
		}

		return false;
	}
}
