// Stand-in for the Facebook SDK's codeless click tracking (an SDK internal, not used here), named by
// app/tasks/ViewTaskRunnable: the scan of one activity.
package clicktracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ClickableViewScanner {
    public final WeakReference<Activity> activityRef;

    public ClickableViewScanner(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
