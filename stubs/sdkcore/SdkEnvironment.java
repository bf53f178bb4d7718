// Stand-in for the Facebook SDK's context holder (an SDK internal, not used here), named by
// app/tasks/IndexingTaskRunnable. A test or caller sets the context.
package sdkcore;

import android.content.Context;

public final class SdkEnvironment {
    public static Context context;

    private SdkEnvironment() {
    }

    public static Context applicationContext() {
        return context;
    }
}
