package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdManager2;
import app.ads.RewardedInterstitialManager;
import data.PlayerData;
import helper.AdAvailability;
import helper.RewardAdHelper;
import standin.AdNetworkStandIn;
import ui.popup.OverlayPopup;

/** The popups of the level map and home screens, opened as their openers open them. */
@RunWith(RobolectricTestRunner.class)
public class MapPopupsTest {
    private GameActivity activity;
    private PlayerData wallet;

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        RewardedAdManager.instance = null;
        RewardedAdManager2.instance = null;
        RewardedInterstitialManager.instance = null;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        wallet = MyApplication.instance.pointsSdkHelper;
        settle();
    }

    @After
    public void tearDown() {
        AdNetworkStandIn.reset();
    }

    /** Runs posted work, animations and delayed ticks. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static void tap(OverlayPopup popup, int id) {
        View view = popup.findView(id);
        assertTrue(view.performClick());
        settle();
    }

    private OverlayPopup top() {
        return activity.backStack.isEmpty() ? null : activity.backStack.peek();
    }

    private static void assertClosed(OverlayPopup popup) {
        assertTrue(popup.dismissed);
        assertFalse(popup.shown);
        assertNull(popup.container.getParent());
    }

    @Test
    public void adForCoinsGrantsFiftyCoinsAndCloses() {
        wallet.putInt("Coin", 10);
        int[] refreshed = {0};
        PowerupDialog popup = new PowerupDialog(activity) {
            @Override
            public void onRewardGranted() {
                refreshed[0]++;
            }
        };
        activity.pushScreen(popup);
        tap(popup, R.id.tv_get_coin);
        assertEquals(60, wallet.getInt("Coin"));
        assertEquals(1, refreshed[0]);
        assertClosed(popup);
        assertTrue(activity.backStack.isEmpty());
    }

    @Test
    public void adForCoinsWithoutFillRestoresTheButtonAndGrantsNothing() {
        AdNetworkStandIn.fillLoads = false;
        PowerupDialog popup = new NotEnoughCoinsPopup(activity);
        activity.pushScreen(popup);
        tap(popup, R.id.tv_get_coin);
        assertEquals(0, wallet.getInt("Coin"));
        assertEquals(View.GONE, popup.loadingBar.getVisibility());
        assertEquals(activity.getString(R.string.text_skip), popup.actionText.getText().toString());
        assertSame(popup, top());
    }

    @Test
    public void dismissRemovesThatPopupFromTheStackNotTheTopOne() {
        PowerupDialog below = new PowerupDialog(activity);
        activity.pushScreen(below);
        HelpDialog offer = new HelpDialog(activity);
        activity.pushScreen(offer);
        below.dismiss();
        settle();
        assertSame(offer, top());
        assertEquals(1, activity.backStack.size());
        // Back closes the top popup.
        activity.onBackPressed();
        settle();
        assertClosed(offer);
        assertTrue(activity.backStack.isEmpty());
    }

    @Test
    public void removeAdsConfirmStartsThePurchaseAndCloses() {
        HelpDialog offer = new HelpDialog(activity);
        int[] purchases = {0};
        offer.show();
        offer.listener = () -> purchases[0]++;
        tap(offer, R.id.tv_confirm);
        assertEquals(1, purchases[0]);
        assertClosed(offer);
    }

    @Test
    public void settingsToggleSoundAndMusicAndHomeFinishes() {
        SettingsDialog settings = new SettingsDialog(activity) {
        };
        activity.pushScreen(settings);
        boolean music = MyApplication.instance.soundManager.musicOn;
        boolean sound = MyApplication.instance.soundManager.soundOn;
        tap(settings, R.id.btn_music);
        tap(settings, R.id.btn_sound);
        assertEquals(!music, MyApplication.instance.soundManager.musicOn);
        assertEquals(!sound, MyApplication.instance.soundManager.soundOn);
        tap(settings, R.id.btn_cancel);
        assertClosed(settings);
        tap(settings, R.id.btn_home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsStoresTheStateAndOpensTheStore() {
        RateUsPopup rate = new RateUsPopup(activity) {
        };
        activity.pushScreen(rate);
        tap(rate, R.id.btn_watch_ad);
        assertTrue(SPUtils.getBoolean(SPContext.RATE_US_STATE, false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.gallatia.paperwallfree", store.getDataString());
        assertClosed(rate);
    }
}
