/*
 * Sets a view's layout bounds through the direct View method. After the method is found missing
 * once, a static flag turns every later call into a no-op.
 */
package app.viewutil;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewUtilsApi23 extends ViewUtilsApi21 {

    public static boolean canSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError ex) {
                canSetLeftTopRightBottom = false;
            }
        }
    }
}
