/*
 * Drives the interstitial, rewarded, rewarded-interstitial and app-open ad managers through their
 * routers under Robolectric. AdNetworkStandIn's static fields set fill, show failure, load counts
 * and reported revenue. Each test starts with the singletons and the recorded revenue list
 * cleared, so the managers are rebuilt against the reset network settings. Load results and show
 * callbacks arrive on the main looper, so the tests call idle after loads and shows before
 * checking anything. The shared events list records callback names as they arrive, so one
 * assertion checks both which callbacks fired and in what order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.anythink.AnyThinkInterstitialManager;
import app.anythink.AnyThinkRewardedManager;
import standin.AdNetworkStandIn;

/**
 * The ad managers as the app's callers use them, against the ad-network stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private Activity activity;
    /**
     * Callback names in arrival order. JUnit builds a new test instance for each method, so it
     * starts empty, and tests clear it between phases.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // AdNetworkStandIn's fields are static and tests change them, so they are put back to
        // their defaults before any manager is touched.
        AdNetworkStandIn.reset();
        // Clearing each router's and manager's static instance keeps an ad held by an earlier test
        // from answering this test's calls.
        InterstitialAdManager.instance = null;
        InterstitialAdRouter.instance = null;
        RewardedAdManager.instance = null;
        RewardedAdRouter.instance = null;
        RewardedInterstitialManager.instance = null;
        AnyThinkInterstitialManager.instance = null;
        AnyThinkRewardedManager.instance = null;
        // Revenue from earlier tests would otherwise shift the list positions that the revenue
        // tests check.
        AppsFlyerLib.getInstance().revenueEvents.clear();
        // Drains work still queued from earlier setup, so it runs before the preference below is
        // written.
        idle();
        // The managers alone: the app's start preloads no rewarded ad.
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, false);
        // setup() takes the activity through create, start and resume, so it can host ad shows.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdNetworkStandIn.reset();
    }

    /**
     * Runs every task queued on the main looper. Load results and show callbacks arrive there, so
     * they never fire without this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records load outcomes as "loaded" or "loadFailed".
     */
    private RewardedAdRouter.RewardedLoadCallback loadCallback() {
        return new RewardedAdRouter.RewardedLoadCallback() {
            @Override
            public void onAdLoadSuccess() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed() {
                events.add("loadFailed");
            }
        };
    }

    /**
     * "failed" and "dismissed" are kept apart so tests can check which callback a router picks for
     * each outcome. A normal close arrives as onAdFailed.
     */
    private RewardedAdRouter.RewardedShowCallback showCallback() {
        return new RewardedAdRouter.RewardedShowCallback() {
            @Override
            public void onRewardEarned() {
                events.add("reward");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }
        };
    }

    private InterstitialAdRouter.InterstitialCallback interstitialCallback() {
        return new InterstitialAdRouter.InterstitialCallback() {
            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }
        };
    }

    /**
     * Requests a rewarded ad and drains the looper, so the load result is in events before the
     * caller checks.
     */
    private void loadRewarded() {
        RewardedAdRouter.getInstance().loadRewardedAd(activity, loadCallback());
        idle();
    }

    @Test
    public void rewardedLoadWithoutFillReportsOnAdFailed() {
        // With fill off, the network answers the load with a failure and no ad is held.
        AdNetworkStandIn.fillLoads = false;
        loadRewarded();
        assertEquals(List.of("loadFailed"), events);
        assertNull(RewardedAdManager.getInstance().ad);
    }

    @Test
    public void rewardedAdGrantsRewardThenReportsCloseAsOnAdFailed() {
        loadRewarded();
        assertEquals(List.of("loaded"), events);
        events.clear();

        RewardedAdRouter.getInstance().showRewardedAd(activity, showCallback());
        // The ad runs after show returns, so the callbacks set after show() hear it.
        assertTrue(events.isEmpty());
        idle();
        // The reward comes before the close, and the close arrives as "failed", not "dismissed".
        // The used ad is then cleared.
        assertEquals(List.of("reward", "failed"), events);
        assertNull(RewardedAdManager.getInstance().ad);

        // A held ad answers a second load at once, without a new request.
        loadRewarded();
        events.clear();
        // The count is taken after the first load, so only the second call is measured. That call
        // must leave the count unchanged and report "loaded" without idle.
        int loads = AdNetworkStandIn.loads;
        RewardedAdRouter.getInstance().loadRewardedAd(activity, loadCallback());
        assertEquals(List.of("loaded"), events);
        assertEquals(loads, AdNetworkStandIn.loads);
    }

    @Test
    public void rewardedWithoutAdOrFailedShowReportsOnAdDismissed() {
        // With nothing loaded, show answers at once with onAdDismissed and never reaches the
        // network.
        RewardedAdRouter.getInstance().showRewardedAd(activity, showCallback());
        assertEquals(List.of("dismissed"), events);

        events.clear();
        loadRewarded();
        events.clear();
        // Now an ad is held but the network rejects the show. That failure is also reported as
        // dismissed, not failed.
        AdNetworkStandIn.failShows = true;
        RewardedAdRouter.getInstance().showRewardedAd(activity, showCallback());
        idle();
        assertEquals(List.of("dismissed"), events);
    }

    @Test
    public void interstitialWithAdReportsCloseAndWithoutAdReportsDismissed() {
        // No interstitial is loaded yet, so the router reports dismissed at once, before any idle.
        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        assertEquals(List.of("dismissed"), events);

        events.clear();
        // Loads through the manager directly; the router then shows the ad the manager holds.
        InterstitialAdManager.getInstance().loadAd(activity);
        idle();
        assertNotNull(InterstitialAdManager.getInstance().ad);
        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        idle();
        // The close of a shown interstitial arrives as "failed", the same as for rewarded, and the
        // ad is cleared.
        assertEquals(List.of("failed"), events);
        assertNull(InterstitialAdManager.getInstance().ad);
    }

    @Test
    public void removeAdSkipsInterstitialAndRewardedInterstitial() {
        // Both ads are loaded before remove_ad is set, so the checks below show that the flag
        // blocks showing, not just loading.
        InterstitialAdManager.getInstance().loadAd(activity);
        RewardedInterstitialManager.getInstance().loadAd(activity);
        idle();
        SPUtils.setBoolean("remove_ad", true);

        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        idle();
        assertEquals(List.of("dismissed"), events);
        // The router still reports dismissed, while the held ad stays in place unshown.
        assertNotNull("the held ad is not shown", InterstitialAdManager.getInstance().ad);
        assertFalse(RewardedInterstitialManager.getInstance().showAd(activity));

        // No new loads while ads are removed.
        InterstitialAdManager.getInstance().ad = null;
        int loads = AdNetworkStandIn.loads;
        InterstitialAdManager.getInstance().loadAd(activity);
        assertEquals(loads, AdNetworkStandIn.loads);
    }

    @Test
    public void rewardedInterstitialWithAndWithoutAd() {
        RewardedInterstitialManager manager = RewardedInterstitialManager.getInstance();
        // The callback field is set directly, before any load. The first showAd finds nothing,
        // returns false and reports onShowFailed.
        manager.callback = new RewardedInterstitialManager.RewardedInterstitialCallback() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onShowFailed() {
                events.add("showFailed");
            }

            @Override
            public void onRewarded() {
                events.add("rewarded");
            }
        };
        assertFalse(manager.showAd(activity));
        assertEquals(List.of("showFailed"), events);

        events.clear();
        manager.loadAd(activity);
        idle();
        // With an ad held, showAd returns true. The reward and then the dismissal arrive only
        // after idle, and the ad is cleared.
        assertTrue(manager.showAd(activity));
        idle();
        assertEquals(List.of("rewarded", "dismissed"), events);
        assertNull(manager.ad);
    }

    @Test
    public void appOpenAdShowsOnceNotWhileShowingAndExpiresAfterFourHours() {
        // The manager the application object built at start.
        AppOpenAdManager manager = MyApplication.instance.adManager;
        // MyApplication.onCreate loaded one.
        assertTrue(manager.isAvailable());
        List<String> seen = new ArrayList<>();
        AppOpenAdManager.AppOpenCallback callback = new AppOpenAdManager.AppOpenCallback() {
            @Override
            public void onAdUnavailable() {
                seen.add("unavailable");
            }

            @Override
            public void onAdClosed() {
                seen.add("closed");
            }
        };
        MyApplication.instance.openAd(activity, callback);
        // isShowing turns on as soon as openAd is called, before the looper runs, so the second
        // openAd is made while it is on.
        assertTrue(manager.isShowing);
        MyApplication.instance.openAd(activity, callback);
        idle();
        // Only one "closed" after two openAd calls: the call made during display produced no
        // callback.
        assertEquals(List.of("closed"), seen);
        assertFalse(manager.isShowing);
        // Dismissal loaded the next ad.
        assertTrue(manager.isAvailable());

        // An ad older than four hours is not shown; a fresh one is loaded instead.
        manager.loadTime -= 4 * 3600 * 1000L + 1;
        // loadTime was just moved back 4 × 3600 × 1000 + 1 = 14,400,001 ms, one millisecond past
        // the 14,400,000 ms of four hours. The old ad is kept to prove it gets replaced.
        Object old = manager.appOpenAd;
        MyApplication.instance.openAd(activity, callback);
        // The expired ad is refused at once with onAdUnavailable; its replacement arrives only
        // after idle.
        assertEquals(List.of("closed", "unavailable"), seen);
        idle();
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAvailable());
    }

    @Test
    public void revenueReachesAppsFlyerWithEachAdKindsLabel() {
        // 2,500,000 micros is 2.5, the revenue each event must carry.
        AdNetworkStandIn.revenueMicros = 2_500_000;
        InterstitialAdManager.getInstance().loadAd(activity);
        RewardedInterstitialManager.getInstance().loadAd(activity);
        loadRewarded();
        // The shows run in this order with no idle between them, and the labels must come back in
        // that order. The idle in loadRewarded also finished the two loads started before it.
        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        RewardedAdRouter.getInstance().showRewardedAd(activity, showCallback());
        RewardedInterstitialManager.getInstance().showAd(activity);
        MyApplication.instance.openAd(activity, new NoOpInterstitialCallback());
        idle();

        // Each entry pairs the revenue data sent to AppsFlyerLib with its extra parameters, where
        // ad_type names the ad kind.
        List<Map.Entry<AFAdRevenueData, Map<String, Object>>> revenue = AppsFlyerLib.getInstance().revenueEvents;
        List<String> labels = new ArrayList<>();
        for (Map.Entry<AFAdRevenueData, Map<String, Object>> e : revenue) {
            labels.add((String) e.getValue().get("ad_type"));
            assertEquals(2.5, e.getKey().revenue, 1e-9);
            assertEquals(MediationNetwork.GOOGLE_ADMOB, e.getKey().mediationNetwork);
        }
        assertEquals(List.of("Interstitial", "Rewarded", "Rewarded Interstitial", "Open"), labels);
        // The first event, from the interstitial, also carries its ad unit, which is read from the
        // string resource.
        assertEquals(activity.getString(R.string.str_admob_intersititial), revenue.get(0).getValue().get("ad_unit"));
    }

    @Test
    public void anyThinkPathServesRewardedAndInterstitialWhenCountryAdTypeIsSet() {
        // country_ad_type 1 sends both routers to the AnyThink managers, whose revenue is reported
        // with TOPON instead of GOOGLE_ADMOB.
        SPUtils.setInt("country_ad_type", 1);
        AdNetworkStandIn.revenueMicros = 1_000_000;
        loadRewarded();
        assertEquals(List.of("loaded"), events);
        events.clear();
        RewardedAdRouter.getInstance().showRewardedAd(activity, showCallback());
        idle();
        // The same event sequence as the default path, so callers see the same callbacks whichever
        // network served the ad.
        assertEquals(List.of("reward", "failed"), events);

        events.clear();
        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        assertEquals("no interstitial loaded yet", List.of("dismissed"), events);
        events.clear();
        // The AnyThink interstitial is loaded through its own manager. The router then shows it,
        // and isShowing stays on until the looper delivers the close.
        AnyThinkInterstitialManager.getInstance().loadAd(activity);
        idle();
        InterstitialAdRouter.getInstance().showInterstitial(activity, interstitialCallback());
        assertTrue(AnyThinkInterstitialManager.getInstance().isShowing);
        idle();
        assertEquals(List.of("failed"), events);
        assertFalse(AnyThinkInterstitialManager.getInstance().isShowing);

        List<Map.Entry<AFAdRevenueData, Map<String, Object>>> revenue = AppsFlyerLib.getInstance().revenueEvents;
        // Two events, from the rewarded show and the interstitial show. The first is the rewarded
        // one, tagged with its placement id.
        assertEquals(2, revenue.size());
        assertEquals(MediationNetwork.TOPON, revenue.get(0).getKey().mediationNetwork);
        assertEquals(AnyThinkRewardedManager.PLACEMENT_ID, revenue.get(0).getValue().get("placement"));
    }
}
