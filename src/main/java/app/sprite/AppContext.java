package app.sprite;

import android.content.Context;

/**
 * The application context that sprites load their bitmaps from; a GameContext sets it.
 */
public final class AppContext {

    public static Context context;

    private AppContext() {
    }
}
