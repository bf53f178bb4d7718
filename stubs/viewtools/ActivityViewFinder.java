// Stand-in for the Facebook SDK's root view lookup (an SDK internal, not used here), named by
// app/tasks/ViewTaskRunnable: the activity's window decor view.
package viewtools;

import android.app.Activity;
import android.view.View;

public final class ActivityViewFinder {
    private ActivityViewFinder() {
    }

    public static View findRootView(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }
}
