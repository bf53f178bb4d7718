package app.viewutil;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Sets the transition visibility through View's own method while it exists; after the first
 * NoSuchMethodError it falls back to the reflective write of ViewUtilsBase.
 */
public class ViewUtilsApi24 extends ViewUtilsApi23 {

    public static boolean canSetTransitionVisibility = true;

    @SuppressLint("NewApi")
    @Override
    public void setTransitionVisibility(@NonNull View view, int visibility) {
        if (canSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError ex) {
                canSetTransitionVisibility = false;
            }
        }
        super.setTransitionVisibility(view, visibility);
    }
}
