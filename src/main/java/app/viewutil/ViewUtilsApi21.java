/*
 * Adds matrix transforms between a view's local and global coordinates. Each transform has its own
 * static flag, which is cleared once the platform method proves missing.
 */
package app.viewutil;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewUtilsApi21 extends ViewUtilsApi19 {

    public static boolean canTransformGlobal = true;
    public static boolean canTransformLocal = true;

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        if (canTransformGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError ex) {
                // There is no fallback here: after a failure the matrix is left unchanged, and
                // every later call does nothing.
                canTransformGlobal = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        if (canTransformLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError ex) {
                canTransformLocal = false;
            }
        }
    }
}
