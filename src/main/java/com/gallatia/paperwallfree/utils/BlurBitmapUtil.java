/*
 * Blurs a bitmap by scaling it to the given width and height and running RenderScript's Gaussian
 * blur intrinsic over the scaled pixels, writing the result into the bitmap that is returned.
 */
package com.gallatia.paperwallfree.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public enum BlurBitmapUtil {
    ;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int width, int height){
        // Scale to the requested size before blurring.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The output bitmap is created from the scaled input, so both allocations have the same
        // dimensions.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //Intrinsic Gausian blur filter
        RenderScript rs = RenderScript.create(context);
        // U8_4 treats each pixel as four 8-bit channels, the layout of ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25; other values throw.
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // The native allocations, script and context are freed once the pixels are copied out.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outputBitmap;
    }

}
