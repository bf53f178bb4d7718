package callbacks;

import com.gallatia.paperwallfree.AppStateListener;
import com.gallatia.paperwallfree.MyApplication;

import app.ads.NoOpAppOpenCallback;

/**
 * Posted by AppStateTracker when the app comes back from the background: shows the app-open ad over
 * the current activity.
 */
public final class DelayedStateRunnable implements Runnable {
    public final AppStateListener listener;

    public DelayedStateRunnable(AppStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (null != MyApplication.currentActivity) {
            listener.application.openAd(MyApplication.currentActivity, new NoOpAppOpenCallback());
        }
    }
}
