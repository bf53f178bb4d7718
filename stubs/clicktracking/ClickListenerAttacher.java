// Stand-in for the Facebook SDK's codeless click listener (an SDK internal, not used here), named by
// app/tasks/ViewTaskRunnable. It attaches nothing.
package clicktracking;

import android.view.View;

public final class ClickListenerAttacher {
    private ClickListenerAttacher() {
    }

    public static void attach(View view, View rootView, String activityName) {
    }
}
