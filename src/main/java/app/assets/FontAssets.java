/*
 * Resolves the Android asset manager from the host view so fonts can be loaded. It also sets up
 * empty name and font maps and a ".ttf" default extension. When the callback is not a View, it
 * logs a warning and leaves assetManager null.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

import app.lottie.ObjectPair;

public final class FontAssets {

    /**
     * Null when the callback was not a View, so any reader must handle that case.
     */
    public final AssetManager assetManager;
    public final ObjectPair<String> fontNames = new ObjectPair<>();
    public final HashMap fonts = new HashMap();
    public final HashMap fontCache = new HashMap();
    public String defaultFontFileExtension = ".ttf";

    public FontAssets(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }

        assetManager = ((View) callback).getContext().getAssets();
    }
}
