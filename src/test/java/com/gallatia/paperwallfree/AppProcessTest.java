/*
 * Starts the application under Robolectric and checks what its process does at start and across
 * foreground changes. setUp resets AdNetworkStandIn and clears the rewarded ad singletons so each
 * test builds fresh ones; idle() runs the main looper's queued tasks, which is where the
 * remote-config fallback and the ad loads land. The second test walks an activity through start,
 * stop and start again, following AppStateTracker, the rewarded preload and the delayed app-open
 * ad.
 */
package com.gallatia.paperwallfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdRouter;
import standin.AdNetworkStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppProcessTest {

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        // Static instances survive between tests in the same JVM, so they are cleared here.
        RewardedAdManager.instance = null;
        RewardedAdRouter.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void processStartsWithItsManagersAndConfigDefaults() {
        // Robolectric creates the application class the manifest names, so the cast holds and its
        // startup has already run.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertNotNull(app.playerData);
        assertNotNull(app.soundManager);
        assertNotNull(app.adManager);
        assertTrue(ATSDK.initialized);

        // No Play services here: the advertising id falls back to "", until one is stored.
        assertEquals("", AppUtils.getGaid());
        SPUtils.setString(SPContext.GAID, "abc");
        assertEquals("abc", AppUtils.getGaid());
        // The remote config's fetch falls back to the defaults, which replace the ad settings.
        SPUtils.setInt(SPContext.COUNTRY_AD_TYPE, 5);
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, false);
        // The 5 and false written just before this idle must become 0 and true once the queued
        // fallback runs.
        idle();
        assertEquals(0, SPUtils.getInt(SPContext.COUNTRY_AD_TYPE));
        assertTrue(SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, false));
        // The app-open ad was preloaded.
        assertTrue(app.adManager.isAvailable());
    }

    @Test
    public void pointsCheckCountsForegroundAndShowsOpenAdOnReturn() {
        // Runs startup's queued work first, so the config defaults, which set RE_AD_INIT_LOAD to
        // true, cannot overwrite the false written next.
        idle();
        // False during the first start; it is switched to true only just before the return to the
        // foreground.
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, false);
        MyApplication.firstLaunch = true;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(AppStateTracker.STATE_FRONT, AppStateTracker.mCurrentState);
        assertSame(controller.get(), MyApplication.currentActivity);
        assertFalse(MyApplication.firstLaunch);
        controller.pause().stop();
        assertEquals(AppStateTracker.STATE_BACK, AppStateTracker.mCurrentState);

        // Back from the background: the rewarded ad is preloaded when the strategy says so, and the
        // app-open ad shows 300 ms later.
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, true);
        Object openAd = MyApplication.instance.adManager.appOpenAd;
        controller.start();
        assertEquals(AppStateTracker.STATE_FRONT, AppStateTracker.mCurrentState);
        assertTrue(RewardedAdManager.getInstance().loading);
        // 250 ms is short of the 300 ms delay, so the app-open ad must not be showing yet; another
        // 60 ms takes the clock to 310 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(MyApplication.instance.adManager.isShowing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // The final idle lets the show and the load that follows it finish, leaving a new object
        // in appOpenAd.
        idle();
        assertNotSame("shown, then replaced by a fresh load", openAd, MyApplication.instance.adManager.appOpenAd);
    }
}
