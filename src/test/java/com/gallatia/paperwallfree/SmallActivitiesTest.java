/*
 * Opens two small activities with Robolectric and drives them through their views: the web page
 * screen, given its link in the URL_LINK extra, and the ad debug screen, given its title in TITLE.
 * setUp resets AdNetworkStandIn and the interstitial and rewarded singletons, so the debug
 * screen's reload works on managers created within that test.
 */
package com.gallatia.paperwallfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;
import standin.AdNetworkStandIn;

/**
 * The web page screen and the ad debug screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallActivitiesTest {

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        InterstitialAdManager.instance = null;
        RewardedAdManager.instance = null;
    }

    @Test
    public void webScreenLoadsItsLinkKeepsLinksInsideAndBackWalksHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlWebActivity.class)
                .putExtra("URL_LINK", "http://localhost/games");
        UrlWebActivity activity = Robolectric.buildActivity(UrlWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // setup() runs onCreate, which has already loaded the link from the extra.
        assertEquals("http://localhost/games", web.getLastLoadedUrl());

        // A followed link opens in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/game/1"));
        // shouldOverrideUrlLoading returned true and the screen loaded the link itself, so it is
        // now the last loaded URL.
        assertEquals("http://localhost/game/1", web.getLastLoadedUrl());

        // Robolectric's WebView keeps no history by itself: record the two pages a real one holds.
        web.pushEntryToHistory("http://localhost/games");
        web.pushEntryToHistory("http://localhost/game/1");
        // With two entries the view can go back, so back calls goBack once and keeps the activity
        // open.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no page left to go back to, back leaves the screen.
        activity.onBackPressed();
        // The count staying at 1 shows this back press finished the screen without going back in
        // the WebView.
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugScreenButtonsMoveToNextDayReloadAdsAndClose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADDebugActivity.class)
                .putExtra("TITLE", "interstitial");
        ADDebugActivity activity = Robolectric.buildActivity(ADDebugActivity.class, intent).setup().get();
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString()
                .endsWith("interstitial"));

        SPUtils.setString(SPContext.DAY_NOW_SHOW, "2026-12-17");
        MyApplication.dailyAdShown = true;
        // The next-day button must move the stored show day away from the value just written and
        // clear dailyAdShown.
        activity.findViewById(R.id.tv_next_day).performClick();
        assertNotEquals("2026-12-17", SPUtils.getString(SPContext.DAY_NOW_SHOW));
        assertFalse(MyApplication.dailyAdShown);

        activity.findViewById(R.id.tv_reload).performClick();
        // Idling lets the queued ad loads complete, after which both managers hold an ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdManager.getInstance().ad != null);
        assertTrue(RewardedAdManager.getInstance().ad != null);

        activity.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
