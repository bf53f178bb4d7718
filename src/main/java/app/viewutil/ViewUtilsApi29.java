/*
 * Overrides the visibility, alpha, matrix and bounds methods to call the View methods directly. It
 * uses no flags, catches or reflection, so a missing method would surface as an error.
 */
package app.viewutil;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;

public final class ViewUtilsApi29 extends ViewUtilsApi24 {

    @Override
    public final void setTransitionVisibility(@NonNull View view, int visibility) {
        // Uses the public platform call rather than writing view flags through reflection.
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(@NonNull View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(@NonNull View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
