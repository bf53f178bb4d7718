/*
 * Holds the image folder, the optional delegate and the per-id image asset map for an animation,
 * taking the Context from the host view. Bitmaps are attached to assets by id under one lock
 * shared by every instance.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssets {

    /**
     * Static, so all instances synchronize on the same monitor rather than one per instance.
     */
    public static final Object LOCK = new Object();

    public final Context context;
    public String imagesFolder;
    @Nullable
    public ImageAssetDelegate delegate;

    public final Map<String, LottieImageAsset> images;

    public ImageAssets(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate,
                       Map<String, LottieImageAsset> images) {
        this.imagesFolder = imagesFolder;

        // Make sure the folder path ends with a slash
        if (!TextUtils.isEmpty(this.imagesFolder) &&
                this.imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder += '/';
        }

        // Without a View there is no Context, so the given map is dropped for an empty one and
        // delegate stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.images = images;
        this.delegate = delegate;
    }

    /**
     * Stores the bitmap on the asset registered under id and hands the same bitmap back, so the
     * caller can cache and return it in one step; id must already be a key in images.
     */
    public final Bitmap setBitmap(String id, @Nullable Bitmap bitmap) {
        synchronized (LOCK) {
            LottieImageAsset imageAsset = images.get(id);
            imageAsset.setBitmap(bitmap);
            return bitmap;
        }
    }
}
