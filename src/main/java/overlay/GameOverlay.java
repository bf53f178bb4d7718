package overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import app.sprite.AppContext;

import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import engine.GameContext;
import engine.GameObject;

import sprite.GameDrawable;

/**
 * The aim: where the next shot goes (targetX, targetY), drawn while aiming as a dotted line from
 * the shooter in the colour of the shot.
 */
public final class GameOverlay extends GameObject implements GameDrawable {

    public volatile float targetX;
    public volatile float targetY;
    public volatile boolean aiming;
    /** The colour of the shot waiting; the shooter sets it. */
    public volatile BubbleColor color = BubbleColor.BLANK;
    public final float launchX;
    public final float launchY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GameOverlay(GameContext context) {
        super(context);
        context.overlay = this;
        if (context.touchHandler != null) {
            context.touchHandler.overlay = this;
        }
        launchX = context.screenWidth / 2.0F;
        launchY = context.screenHeight - UiUtils.dip2px(98.0F);
        targetX = launchX;
        targetY = 0.0F;
    }

    public void aimAt(float x, float y) {
        targetX = x;
        targetY = y;
        aiming = true;
    }

    /** Whether the aim points above the shooter (a shot only goes up). */
    public boolean pointsUp() {
        return targetY < launchY;
    }

    @Override
    public void reset() {
        show();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap dot = ((BitmapDrawable) AppContext.context.getResources().getDrawable(color.getDotDrawableId())).getBitmap();
        float dx = targetX - launchX;
        float dy = targetY - launchY;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        float gap = Math.max(1.0F, dot.getWidth() * 2.0F);
        for (float d = gap; d < length; d += gap) {
            float x = launchX + dx * d / length - dot.getWidth() / 2.0F;
            float y = launchY + dy * d / length - dot.getHeight() / 2.0F;
            canvas.drawBitmap(dot, x, y, paint);
        }
    }

    @Override
    public int getLayer() {
        return 1;
    }

    @Override
    public boolean isVisible() {
        return aiming && pointsUp();
    }
}
