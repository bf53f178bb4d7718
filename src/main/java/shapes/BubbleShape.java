/*
 * Masks a collision box with the ellipse inscribed in its width and height, so a square box gives
 * a circle.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.bounds.CollisionBox;

/**
 * A round collision shape filling its box.
 */
public class BubbleShape extends CollisionBox {

    public BubbleShape(int width, int height) {
        super(width, height);
    }

    @Override
    protected void drawMask(Canvas canvas, Paint paint) {
        canvas.drawOval(0, 0, width, height, paint);
    }
}
