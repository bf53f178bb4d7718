/*
 * Glide transformation that turns a locked wallpaper into a blurred picture a quarter of its width
 * and height, whatever output size is requested. Every instance gives the same result, so
 * equality, hash and disk cache key all rest on one fixed ID, and Glide can reuse cached results
 * across instances.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.gallatia.paperwallfree.utils.BlurBitmapUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs a wallpaper that is still locked (BlurBitmapUtil, RenderScript). Where RenderScript does
 * not run, the picture is blurred by scaling it down and back up with filtering.
 */
public final class LockedWallTransformation extends BitmapTransformation {
    private static final String ID = "app.image.LockedWallTransformation";
    private static final float RADIUS = 25f;
    /** The picture is blurred at a quarter of its size. */
    private static final int SAMPLING = 4;

    private final Context context;

    public LockedWallTransformation(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 1080x1920 source gives 270x480; Math.max keeps a side of 3 pixels at 1 instead of 0.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        // A bitmap in another config is copied to ARGB_8888 first; an ARGB_8888 input is passed on
        // as it is.
        Bitmap source = toTransform.getConfig() == Bitmap.Config.ARGB_8888
                ? toTransform : toTransform.copy(Bitmap.Config.ARGB_8888, false);
        try {
            return BlurBitmapUtil.blurBitmap(context, source, RADIUS, width, height);
        } catch (RuntimeException | LinkageError noRenderScript) {
            // The fallback shrinks again by SAMPLING, for example from 270x480 to 67x120, then
            // scales back up to 270x480 with filtering, which smears the detail.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / SAMPLING), Math.max(1, height / SAMPLING), true);
            return Bitmap.createScaledBitmap(small, width, height, true);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LockedWallTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
