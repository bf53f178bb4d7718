package app.bounds;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A collision shape: its rectangle on screen and a mask whose opaque pixels are the solid part.
 */
public abstract class CollisionBox {

    public final Rect rect = new Rect();
    public final int width;
    public final int height;
    private Bitmap bitmap;

    public CollisionBox(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    /**
     * The mask, drawn on first use.
     */
    public final Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFFFFFFF);
            drawMask(new Canvas(bitmap), paint);
        }
        return bitmap;
    }

    protected abstract void drawMask(Canvas canvas, Paint paint);
}
