/*
 * Runs each OkHttp3Utils request against ServerStandIn, which setUp starts from the build's
 * settings, and checks where the answers end up: in SPUtils and TinyDB keys, in static fields, or
 * in a ResultCallback. A BaseActivity built by Robolectric is the context the calls take. Answers
 * arrive on an OkHttp thread and are handed to the main looper, so every test waits in await(),
 * which keeps idling that looper until its condition holds. The last test makes the server fail
 * and then stops it to reach the failure path.
 */
package com.gallatia.paperwallfree.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.ads.AdjustUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.BuyListBean;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import callbacks.RewardPropCallback;
import standin.ServerStandIn;

/**
 * Each OkHttp3Utils call against the server stand-in, started here on the port the build sets.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttp3UtilsTest {
    private ServerStandIn server;
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.startFromSettings();
        // The server can outlive a single test, so its failing flag is reset at both ends of each
        // one.
        server.failing = false;
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.failing = false;
    }

    /** Runs the main looper until the answer has landed (the calls answer on an OkHttp thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds of a 10 ms sleep, about 15 s; each round also idles the main looper
        // so callbacks posted to it run on the test thread.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking the condition once more turns a timeout into a test failure rather than a
        // silent pass.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Records what a ResultCallback hears. */
    private static final class Recorder<T> implements OkHttp3Utils.ResultCallback<T> {
        final List<Object> results = new ArrayList<>();

        @Override
        public void onSuccess(T data) {
            results.add(data);
        }

        @Override
        public void onFailure() {
            // A failure is recorded as the string "error", so one list comparison checks both how
            // many answers came and which kind.
            results.add("error");
        }
    }

    @Test
    public void startupCallsStoreTheServersAnswers() throws Exception {
        OkHttp3Utils.getWallPaperConfig(activity);
        OkHttp3Utils.getMiniGameLink(activity);
        OkHttp3Utils.getPageType(activity);
        OkHttp3Utils.getInviteRecord(activity);
        OkHttp3Utils.getIp();
        // The five calls run at once; the wait ends only when every one of them has stored its
        // result.
        await(() -> SPUtils.getBoolean(SPContext.SP_WALL_PAPER_CONFIG_BEAN, false)
                && !SPUtils.getString(SPContext.FUn_Game_tab_link).isEmpty()
                && new TinyDB(activity).getBoolean(TinyDB.STATE_UPDATE_PAGE)
                && PaperWallApp.SHARE_CODE != null
                && !SPUtils.getString(SPContext.SP_IP).isEmpty());

        assertFalse(SPUtils.getString(SPContext.SP_WALL_PAPER_TOKEN).isEmpty());
        // The stored token timestamp is in seconds and lies ahead of the current time.
        assertTrue(SPUtils.getLong(SPContext.SP_WALL_PAPER_TOKEN_TIMESTAMP) > System.currentTimeMillis() / 1000);
        assertEquals("wall", SPUtils.getString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_WALL));
        assertEquals(60, SPUtils.getInt(SPContext.SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_INTERVAL));
        assertEquals("paperwall-standin", SPUtils.getString(SPContext.SP_WALL_PAPER_CONFIG_APP_KEY_WALLPAPER));
        assertTrue(SPUtils.getString(SPContext.FUn_Game_tab_link).startsWith(System.getProperty("paperwall.api.url")));
        assertEquals(PaperWallApp.SHARE_CODE, SPUtils.getString(SPContext.SP_WALL_PAPER_INVITE_SHARE_CODE));
        assertTrue(PaperWallApp.SHARE_URL.endsWith(PaperWallApp.SHARE_CODE));
        // Requests come from this JVM over loopback, so the server reports that address as the
        // client's IP.
        assertEquals("127.0.0.1", SPUtils.getString(SPContext.SP_IP));
    }

    @Test
    public void wallpaperLevelsAndRewardPropsReachTheirCallbacks() throws Exception {
        Recorder<WallpaperLevelBean> levels = new Recorder<>();
        OkHttp3Utils.getWallpaper(activity, levels);
        // A fresh empty list makes the wait below depend on this call's answer and not on levels
        // left by an earlier test.
        RewardUtils.rewardPropsLevels = new ArrayList<>();
        OkHttp3Utils.getRewardPropLevel(activity, new RewardPropCallback());
        await(() -> !levels.results.isEmpty() && !RewardUtils.rewardPropsLevels.isEmpty());

        WallpaperLevelBean bean = (WallpaperLevelBean) levels.results.get(0);
        assertEquals(0, bean.code.intValue());
        assertEquals(3, bean.data.size());
        assertEquals("4-7", bean.data.get(1).levels);
        assertEquals(4, bean.data.get(1).wallpapers.get(0).level);
        assertTrue(bean.data.get(0).wallpapers.get(0).url.endsWith("/img/nature/forest.png"));
        // The prop levels are those RewardUtils looks up.
        assertEquals(6, RewardUtils.getPropLevel(2));
        // Both lookups read the prop levels the callback stored in RewardUtils.rewardPropsLevels
        // from the server's answer.
        assertEquals(3, RewardUtils.getPropType(9));
    }

    @Test
    public void buyListAndCollectionReachTheirCallbacks() throws Exception {
        Recorder<BuyListBean> buy = new Recorder<>();
        Recorder<WallCollectBean> collect = new Recorder<>();
        OkHttp3Utils.getBuyList(activity, buy);
        OkHttp3Utils.getWallCollect(activity, collect);
        await(() -> !buy.results.isEmpty() && !collect.results.isEmpty());

        BuyListBean list = (BuyListBean) buy.results.get(0);
        assertEquals(4, list.data.size());
        assertEquals("match_remove_ads", list.data.get(1).payId);
        WallCollectBean collection = (WallCollectBean) collect.results.get(0);
        assertEquals(3, collection.data.wallpaper.size());
        assertEquals("animals", collection.data.avatar.get(2).type);
        assertEquals(3, collection.data.avatar.get(2).list.size());
    }

    private JsonObject report(String adUnitId) {
        // Locks the list while scanning, as the server's thread may append to it meanwhile;
        // returns the first report for the ad unit, or null if none has arrived.
        synchronized (server.revenueReports) {
            for (JsonObject r : server.revenueReports) {
                if (adUnitId.equals(r.get("adunitId").getAsString())) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void revenueReportPostsTheRevenueFields() throws Exception {
        SPUtils.setString(SPContext.SP_IP, "10.1.2.3");
        // The revenue goes in as millionths: 2500000 / 1000000 = 2.5, the adValue the report must
        // carry.
        AdjustUtils.sendRevenue("AdMob Network", 2500000, "EUR", 1, "", "unit-7", "Rewarded");
        await(() -> report("unit-7") != null);

        JsonObject report = report("unit-7");
        assertEquals("2.5", report.get("adValue").getAsString());
        assertEquals("unit-7", report.get("adunitId").getAsString());
        assertEquals("EUR", report.get("currency").getAsString());
        assertEquals("Rewarded", report.get("placement").getAsString());
        assertEquals("AdMob Network", report.get("precision").getAsString());
        // clientPubicIp is the IP stored in SP_IP before the call.
        assertEquals("10.1.2.3", report.get("clientPubicIp").getAsString());
        assertEquals("Paper Wall", report.get("product").getAsString());
        assertEquals("ad_revenue", report.get("revenueType").getAsString());
    }

    @Test
    public void errorAnswerAndUnreachableServerEndInOnError() throws Exception {
        // With failing set the server answers with an error, which must reach onFailure and
        // nothing else.
        server.failing = true;
        Recorder<WallpaperLevelBean> busy = new Recorder<>();
        OkHttp3Utils.getWallpaper(activity, busy);
        await(() -> !busy.results.isEmpty());
        assertEquals(List.of("error"), busy.results);

        // ServerStandIn.stop is static; with the server down the connection itself fails, which
        // must also end in onFailure.
        ServerStandIn.stop();
        try {
            Recorder<BuyListBean> unreachable = new Recorder<>();
            OkHttp3Utils.getBuyList(activity, unreachable);
            await(() -> !unreachable.results.isEmpty());
            assertEquals(List.of("error"), unreachable.results);
        } finally {
            // Restarting in finally keeps a server up for later tests even when the assertion
            // above fails.
            server = ServerStandIn.startFromSettings();
        }
        assertNotNull(server);
    }
}
