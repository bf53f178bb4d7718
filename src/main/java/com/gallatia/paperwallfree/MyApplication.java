/*
 * Application entry point that keeps static handles used across screens (instance, currentActivity
 * and flags). In onCreate it starts third-party SDKs, ad loading, player data, sound and remote
 * config. Its own lifecycle callbacks track the current activity, and only onActivityStarted does
 * any work. AppStateTracker reads currentActivity and firstLaunch and writes noNetwork, so the
 * registration order in onCreate matters.
 */
package com.gallatia.paperwallfree;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATSDK;
import com.appsflyer.AppsFlyerLib;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Tasks;

import registry.ComponentRegistry;

import callbacks.AdInitListener;
import callbacks.AppsFlyerInitListener;
import callbacks.TaskCompleteListener;

import app.ads.AppOpenAdManager;

import config.ConfigCallable;
import config.ConfigSettings;
import config.ConfigTask;
import config.RemoteConfigTaskType;

import data.PlayerData;

import sound.AppSoundManager;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public AppOpenAdManager adManager;

    /**
     * The last started activity, not updated while the app open ad is showing; AppStateTracker
     * reads it.
     */
    public static Activity currentActivity;
    public static MyApplication instance;
    public boolean noNetwork;
    public PlayerData playerData;
    public AppSoundManager soundManager;
    public static int currentLevel;
    /**
     * Cleared by AppStateTracker on the first foreground start, so the delayed state runnable is
     * skipped on a cold start.
     */
    public static boolean firstLaunch = true;
    /**
     * Cleared in onCreate, and again by PopMainActivity when the day string changes.
     */
    public static boolean dailyAdShown;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(@NonNull Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first, so code run from the rest of onCreate and from later callbacks can reach
        // the application through instance.
        instance = this;
        dailyAdShown = false;
        // Registered before AppStateTracker.observe, so onActivityStarted here runs first and
        // currentActivity is already set when AppStateTracker reads it.
        registerActivityLifecycleCallbacks(this);
        AppsFlyerInitListener appsFlyerConversionListener = new AppsFlyerInitListener();
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this);
        MobileAds.initialize(this, AdInitListener.listener);
        // SPUtils must be ready before the AppStateTracker callback reads SPContext.RE_AD_INIT_LOAD.
        SPUtils.init();
        playerData = new PlayerData(this);
        // Created before AppStateTracker.observe and before any activity starts, because
        // onActivityStarted reads adManager.isShowing.
        adManager = new AppOpenAdManager();
        adManager.loadAd(this);
        AppStateTracker.observe(this, new AppStateListener(this));
        soundManager = new AppSoundManager(this);
        // Remote config setup is wrapped so that any failure leaves startup running without it.
        try {
            ConfigTask configTask = ComponentRegistry.getInstance().get(RemoteConfigTaskType.class).build();
            ConfigSettings.ConfigSettingsBuilder settingsBuilder = new ConfigSettings.ConfigSettingsBuilder();
            // Minimum fetch interval of 3600 seconds, one hour.
            settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
            // Runs ConfigCallable with these settings on the task's executor, then requests a
            // refresh and attaches TaskCompleteListener to the task's result.
            Tasks.call(configTask.executor, new ConfigCallable(configTask, new ConfigSettings(settingsBuilder)));
            configTask.refreshConfig();
            configTask.getTask().addOnCompleteListener(new TaskCompleteListener(configTask));
        } catch (Exception ignored) {
        }
        ATSDK.integrationChecking(getApplicationContext());
        ATSDK.setPersonalizedAdStatus(1);
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
    }

    /**
     * Delegates to adManager.showAd and passes the callback through unchanged.
     */
    public final void openAd(Activity activity, AppOpenAdManager.AppOpenCallback callback) {
        adManager.showAd(activity, callback);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(@NonNull Activity activity) {
        // While an app open ad is showing, started activities are not recorded, so currentActivity
        // keeps the activity that was current before the ad.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }

}
