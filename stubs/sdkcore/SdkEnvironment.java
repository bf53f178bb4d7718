// Stand-in for the Facebook SDK's context holder (an SDK internal, not used here), named by
// app/tasks/IndexingTaskRunnable and (as Sdk, ApiSettings) by the merged lambdas
// com/applovin/exoplayer2/b/c0_2, d/x_2 and com/applovin/impl/adview/activity/b/k_2.
// A test or caller sets the context; the SDK is initialized once it has one. No application id.
package sdkcore;

import android.content.Context;

public final class SdkEnvironment {
    public static final ApiRequest.Factory requestFactory = ApiRequest.factory;
    public static Context context;

    private SdkEnvironment() {
    }

    public static Context applicationContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static String getApplicationId() {
        return null;
    }

    /** Tracking is not limited here. */
    public static boolean getUsageSetting(Context context) {
        return false;
    }
}
