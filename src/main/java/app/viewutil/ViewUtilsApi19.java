/*
 * Reads and writes a view's transition alpha by calling the View method directly. Once that method
 * proves missing at run time, it switches for good to plain alpha through a shared static flag.
 */
package app.viewutil;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewUtilsApi19 extends ViewUtilsBase {

    public static boolean canUseTransitionAlpha = true;

    @SuppressLint("NewApi")
    public float getTransitionAlpha(@NonNull View view) {
        if (canUseTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError ex) {
                // The static flag is shared by all instances and never reset, so one failure
                // routes every later call to getAlpha or setAlpha.
                canUseTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError ex) {
                canUseTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }
}
