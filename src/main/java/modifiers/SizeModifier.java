package modifiers;

import java.util.Random;

/**
 * Gives each new particle a width between min and max screen pixels.
 */
public final class SizeModifier {

    public final float min;
    public final float max;

    public SizeModifier(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /** The scale that draws a bitmap of bitmapWidth pixels at a random size in the range. */
    public float scaleFor(int bitmapWidth, Random random) {
        return (min + (max - min) * random.nextFloat()) / Math.max(1, bitmapWidth);
    }
}
