package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.bounds.CollisionBox;

/**
 * The large wood's shape: a log as wide as its box and two thirds as high, with round ends.
 */
public class ObstacleShape extends CollisionBox {

    public ObstacleShape(int width, int height) {
        super(width, height);
    }

    @Override
    protected void drawMask(Canvas canvas, Paint paint) {
        float inset = height / 6f;
        canvas.drawRoundRect(0, inset, width, height - inset, height / 3f, height / 3f, paint);
    }
}
