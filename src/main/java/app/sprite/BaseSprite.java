/*
 * Base game sprite that draws one bitmap resource on a Canvas with position, scale, rotation and
 * alpha, plus an optional drop shadow. The constructor loads the bitmap through initBitmap and
 * sets width and height to its size times the screen density. draw skips sprites lying fully off
 * the canvas and builds a fresh matrix each frame. show and hide set the visible flag before
 * calling GameObject's own versions, and getLayer and isVisible expose layer and visible through
 * GameDrawable.
 */
package app.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.gallatia.paperwallfree.R;

import engine.GameContext;
import engine.GameObject;
import sprite.GameDrawable;

public abstract class BaseSprite extends GameObject implements GameDrawable {

    /**
     * Bitmap size in pixels after density scaling; used for culling, centering and the rotation
     * pivot.
     */
    public int width;
    public int height;
    public float x;
    public float y;
    public float scale = 1.0F;
    /**
     * Range 0 to 255; truncated to int for the paint.
     */
    public float alpha = 255.0F;
    public float rotation;
    public int layer;
    public boolean hasShadow;
    public boolean visible = true;
    public final float density;
    public Bitmap bitmap;
    public Bitmap shadowBitmap;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint();

    public BaseSprite(GameContext gameContext, int resId) {
        super(gameContext);
        density = gameContext.density;
        // Runs before any subclass field or constructor code, so hasShadow is still false here and
        // no shadow bitmap is loaded; a subclass that wants a shadow must set hasShadow and call
        // initBitmap again.
        initBitmap(resId);
    }

    @Override
    public void draw(Canvas canvas) {
        // The sprite is skipped when its box lies entirely right of or below the canvas, or
        // entirely left of or above it.
        if (this.x > canvas.getWidth() ||
                this.y > canvas.getHeight() ||
                this.x < -this.width ||
                this.y < -this.height) {
            return;
        }

        float scaleFactor = density * this.scale;
        // Centers the scaled image in the unscaled box: with scale 0.5 and width 100, offset is
        // 0.25, so the 50-pixel image starts 25 pixels in.
        float offset = (1f - this.scale) / 2f;

        // The matrix and paint are shared by the sprite and shadow passes, so the matrix is reset
        // before each pass.
        matrix.reset();
        matrix.postScale(scaleFactor, scaleFactor);
        matrix.postTranslate(this.x + (this.width * offset), this.y + (this.height * offset));
        // Rotation is in degrees around the center of the unscaled box, applied after scaling and
        // translation.
        matrix.postRotate(this.rotation, this.x + (float) this.width / 2, this.y + (float) this.height / 2);

        paint.setAlpha((int) this.alpha);
        canvas.drawBitmap(bitmap, matrix, paint);

        if (hasShadow) {
            // The shadow uses a fixed scale of 2.5 times density whatever the sprite's scale, is
            // shifted 13 left and 8 up, and is drawn after the sprite, so it paints over it.
            float shadowScale = density * 2.5f;
            float shadowOffset = (1f - this.scale) / 2f;

            matrix.reset();
            matrix.postScale(shadowScale, shadowScale);
            matrix.postTranslate(this.x + (this.width * shadowOffset) - 13f, this.y + (this.height * shadowOffset) - 8f);
            matrix.postRotate(this.rotation, this.x + (float) this.width / 2, this.y + (float) this.height / 2);

            paint.setAlpha((int) this.alpha);
            canvas.drawBitmap(shadowBitmap, matrix, paint);
        }
    }

    public final Bitmap loadBitmap(int resId) {
        // The resource must resolve to a BitmapDrawable, otherwise the cast throws.
        return ((BitmapDrawable) AppContext.context.getResources().getDrawable(resId)).getBitmap();
    }

    public final void initBitmap(int resId) {
        bitmap = loadBitmap(resId);
        width = (int) ((float) bitmap.getWidth() * density);
        height = (int) ((float) bitmap.getHeight() * density);

        if (hasShadow) {
            shadowBitmap = loadBitmap(R.drawable.shadow);
        }
    }

    @Override
    public final void show() {
        visible = true;
        super.show();
    }

    @Override
    public final void hide() {
        visible = false;
        super.hide();
    }

    @Override
    public final int getLayer() {
        return layer;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }
}
