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
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdManager2;
import data.PlayerData;
import sound.AppSoundManager;
import standin.AdNetworkStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppProcessTest {

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        RewardedAdManager.instance = null;
        RewardedAdManager2.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void processStartsWithItsManagersAndConfigDefaults() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertNotNull(app.pointsSdkHelper);
        assertNotNull(app.soundManager);
        assertNotNull(app.adManager);
        assertTrue(ATSDK.initialized);

        // No Play services here: the advertising id falls back to "", until one is stored.
        assertEquals("", AppUtils.getGaid());
        SPUtils.setString(SPContext.GAID, "abc");
        assertEquals("abc", AppUtils.getGaid());
        // The remote config's fetch falls back to the defaults, which replace the ad settings.
        SPUtils.setInt(SPContext.COUNTRY_AD_TYPE, 5);
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, true);
        idle();
        assertEquals(0, SPUtils.getInt(SPContext.COUNTRY_AD_TYPE));
        assertFalse(SPUtils.getBoolean(SPContext.RE_AD_INIT_LOAD, true));
        // The app-open ad was preloaded.
        assertTrue(app.adManager.isAvailable());
    }

    @Test
    public void pointsCheckCountsForegroundAndShowsOpenAdOnReturn() {
        idle();
        MyApplication.firstLaunch = true;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(PointsCheck.STATE_FRONT, PointsCheck.mCurrentState);
        assertSame(controller.get(), MyApplication.currentActivity);
        assertFalse(MyApplication.firstLaunch);
        controller.pause().stop();
        assertEquals(PointsCheck.STATE_BACK, PointsCheck.mCurrentState);

        // Back from the background: the rewarded ad is preloaded when the strategy says so, and the
        // app-open ad shows 300 ms later.
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, true);
        Object openAd = MyApplication.instance.adManager.appOpenAd;
        controller.start();
        assertEquals(PointsCheck.STATE_FRONT, PointsCheck.mCurrentState);
        assertTrue(RewardedAdManager.getInstance().loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(MyApplication.instance.adManager.isShowing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        idle();
        assertNotSame("shown, then replaced by a fresh load", openAd, MyApplication.instance.adManager.appOpenAd);
    }

    @Test
    public void playerDataKeepsCountsStarsAndUnlocks() {
        PlayerData data = MyApplication.instance.pointsSdkHelper;
        assertTrue(data.addCoins(50));
        assertFalse("coins never go below zero", data.addCoins(-51));
        assertEquals(50, data.getValue("Coin"));
        data.setCount("Bomb", 2);
        data.setItemCount("Fireball", data.getItemCount("Fireball") + 1);

        assertEquals(-1, data.getStars(1));
        data.addStars(2);
        data.saveStars(3);
        data.setStars(1, 3);
        data.updateStars(5, 1);
        data.markUnlocked("a.png");
        data.saveUnlocked("b.png");
        data.addCollect("a.png");

        PlayerData reread = new PlayerData(RuntimeEnvironment.getApplication());
        assertEquals(2, reread.getCount("Bomb"));
        assertEquals(1, reread.getInt("Fireball"));
        assertEquals(List.of(3, 3), reread.getPassedLevels());
        assertEquals(-1, reread.getLevelStars(5));
        assertEquals(List.of("a.png", "b.png"), reread.getCollectList());
    }

    @Test
    public void soundManagerPlaysEffectsAndKeepsItsSwitches() {
        AppSoundManager sound = MyApplication.instance.soundManager;
        // An activity released the pool; the next effect makes a new one.
        sound.soundPool.release();
        sound.soundPool = null;
        sound.soundIds.clear();
        sound.play(MySoundEvent.BUTTON_CLICK);
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.button_click));

        sound.toggleSound();
        sound.play(MySoundEvent.BOMB_EXPLODE);
        assertFalse(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.bomb_explode));
        AppSoundManager next = new AppSoundManager(RuntimeEnvironment.getApplication());
        assertFalse(next.soundOn);
        assertTrue(next.musicOn);
    }
}
