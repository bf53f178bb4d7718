// Stand-in for the Facebook SDK's codeless view filter (an SDK internal, not used here), named by
// app/tasks/ViewTaskRunnable. It excludes no view.
package viewfilters;

import android.view.View;

public final class ViewFilter {
    private ViewFilter() {
    }

    public static boolean isExcluded(View view) {
        return false;
    }
}
