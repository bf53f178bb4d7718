// Stand-in for the Facebook SDK's codeless view scanning (an SDK internal, not used here), named by
// app/tasks/ViewTaskRunnable. It finds no views.
package clicktracking;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class ViewHierarchyScanner {
    private ViewHierarchyScanner() {
    }

    public static List<View> clickableViews(View root) {
        return Collections.emptyList();
    }

    public static String textOf(View view) {
        return "";
    }
}
