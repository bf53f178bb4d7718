/*
 * Tracks whether the app is in the foreground by counting started activities in one lifecycle
 * callback that observe registers. When the count goes from zero to one, the callback does the
 * foreground work. It sets mCurrentState, schedules DelayedStateRunnable after 300 ms unless
 * MyApplication.firstLaunch marks a cold start, optionally preloads a rewarded ad and refreshes
 * MyApplication.noNetwork. When the count drops back to zero, mCurrentState becomes STATE_BACK.
 */
package com.gallatia.paperwallfree;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.NetWorkUtils;

import java.util.Objects;

import callbacks.DelayedStateRunnable;

import app.ads.RewardedAdRouter;

public enum AppStateTracker {
    ;
    public static final int STATE_BACK = 1;
    public static final int STATE_FRONT = 0;	
	/**
	 * Holds STATE_FRONT (0) or STATE_BACK (1).
	 */
	public static int mCurrentState;
	public interface AppStateObserver {
	}

	// Counts started activities to tell when the app comes to the front or goes to the back.
	public static void observe(MyApplication application, AppStateObserver observer) {
		application.registerActivityLifecycleCallbacks(new ActivityCallbackAdapter() {
            public int startedCount = 0;

            @Override
            public final void onActivityStarted(@NonNull Activity activity) {
                // Only the 0-to-1 transition counts as coming to the front. Moving from activity A
                // to B starts B (count 2) before A stops (count 1), so nothing is reported in
                // between.
                if (this.startedCount == 0) {
                    AppStateTracker.mCurrentState = STATE_FRONT;
                    // The cast and null check sit outside the try, so a wrong observer type or a
                    // null observer throws here instead of being swallowed.
                    AppStateListener listener = (AppStateListener) observer;
                    Objects.requireNonNull(listener);
                    try {
                        if (MyApplication.firstLaunch) {
                            MyApplication.firstLaunch = false;
                        } else {
                            new Handler().postDelayed(new DelayedStateRunnable(listener), 300L);
                        }
                        // The inner try keeps a failed rewarded ad load from skipping the network
                        // check below.
                        try {
                            if (SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false)) {
                                RewardedAdRouter.getInstance().loadRewardedAd(MyApplication.currentActivity, null);
                            }
                        } catch (Exception e) {
                        }
                        String netWorkState = NetWorkUtils.getNetWorkState(MyApplication.currentActivity);
                        // noNetwork is true only when the reported state is exactly the string no
                        // network.
                        MyApplication.instance.noNetwork = netWorkState.equals("no network");
                    } catch (Exception e) {
                    }
                }
                // Incremented after the check, so the first start sees 0.
                this.startedCount++;

            }

            @Override
            public final void onActivityStopped(@NonNull Activity activity) {
                this.startedCount--;
                if (this.startedCount == 0) {
                    AppStateTracker.mCurrentState = STATE_BACK;
                    Objects.requireNonNull(observer);
                }
            }
        });
	}

	/**
	 * Abstract because onActivityStarted and onActivityStopped stay unimplemented; the other
	 * callbacks are final no-ops, so subclasses handle only those two.
	 */
	public abstract static class ActivityCallbackAdapter implements Application.ActivityLifecycleCallbacks {

		@Override
		public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		}

		@Override
		public final void onActivityResumed(@NonNull Activity activity) {
		}

		@Override
		public final void onActivityPaused(@NonNull Activity activity) {
		}

		@Override
		public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
		}

		@Override
		public final void onActivityDestroyed(@NonNull Activity activity) {
		}
	}
}
