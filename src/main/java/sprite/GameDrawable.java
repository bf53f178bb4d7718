package sprite;

import android.graphics.Canvas;

/**
 * What GameView paints, layer by layer.
 */
public interface GameDrawable {

    void draw(Canvas canvas);

    int getLayer();

    boolean isVisible();
}
