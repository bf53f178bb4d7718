/*
 * Sets a view's visibility bits through reflection on View's private mViewFlags field. The field
 * is looked up once and cached statically for all later calls.
 */
package app.viewutil;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class ViewUtilsBase {

    private static final String TAG = "ViewUtilsBase";

    public static Field viewFlagsField;
    public static boolean viewFlagsFetched = false;

    public void setTransitionVisibility(@NonNull View view, int visibility) {
        // The lookup runs at most once. After a failed lookup the field stays null and every call
        // does nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i(TAG, "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // The read-modify-write keeps every other flag bit; for example, flags 0x14 with
                // View.GONE (0x8) gives 0x18.
                int mViewFlags = viewFlagsField.getInt(view);
                // clear the visibility bits (0xC) and set the new visibility
                viewFlagsField.setInt(view, (mViewFlags & ~0xC) | visibility);
            } catch (IllegalAccessException e) {
                // ignore
            }
        }
    }
}
