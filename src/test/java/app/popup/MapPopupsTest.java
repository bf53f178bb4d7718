/*
 * Opens the level-map and home popups on a GameActivity, taps their views and checks coins,
 * boosters, stored preferences and the activity's back stack of OverlayPopup screens. Time moves
 * only by idling the main looper: settle gives a second for posted work and animations, wait gives
 * longer spans for countdowns and the wheel's spin. tap asserts that the view has a click listener
 * before settling, and assertClosed checks all three marks of a closed popup: dismissed, not shown
 * and a detached container. Several tests subclass a popup anonymously to count calls to a hook,
 * and the ad results depend on AdNetworkStandIn, which setUp and tearDown reset.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdRouter;
import app.ads.RewardedInterstitialManager;
import data.PlayerData;
import helper.AdAvailability;
import helper.RewardAdHelper;
import model.ReelItem;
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
        // Frames every 50 ms are enough for the popups' animations and keep looping ones cheap.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        // Fresh static ad managers for each test, so no ad state is shared between tests.
        RewardedAdManager.instance = null;
        RewardedAdRouter.instance = null;
        RewardedInterstitialManager.instance = null;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        wallet = MyApplication.instance.playerData;
        // Start-up work of the activity finishes before any popup is pushed.
        settle();
    }

    @After
    public void tearDown() {
        AdNetworkStandIn.reset();
    }

    /** Runs posted work and the popups' short animations. */
    private static void settle() {
        wait(1000);
    }

    /** Lets the given time pass on the main looper (countdowns, the wheel's spin). */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(OverlayPopup popup, int id) {
        View view = popup.findView(id);
        // performClick returns true only when a click listener ran, so tapping an unwired view
        // fails here rather than passing silently.
        assertTrue(view.performClick());
        settle();
    }

    private OverlayPopup top() {
        // Checks isEmpty first instead of calling peek with nothing open, and returns null in that
        // case.
        return activity.backStack.isEmpty() ? null : activity.backStack.peek();
    }

    private static void assertClosed(OverlayPopup popup) {
        assertTrue(popup.dismissed);
        assertFalse(popup.shown);
        // A null parent shows the popup's views were removed from the window, not only hidden.
        assertNull(popup.container.getParent());
    }

    @Test
    public void adForCoinsGrantsFiftyCoinsAndCloses() {
        // Starting at 10, the ad's 50 coins must give 60, call onRewardGranted once and leave the
        // back stack empty.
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
        // With loads that never fill, the tap must end with the loading bar gone, the button text
        // back to text_skip, no coins, and the popup still on top.
        AdNetworkStandIn.fillLoads = false;
        // NotEnoughCoinsPopup is a PowerupDialog, so it shares the tv_get_coin button and the
        // loadingBar and actionText fields checked below.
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
        // Dismissing the lower popup while another is above must remove that one only, leaving the
        // offer on top in a stack of one.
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
        // The listener is set after show and still runs, so the click reads it at tap time.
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
        // The current states are read first, so the test holds whichever way the toggles start.
        boolean music = MyApplication.instance.soundManager.musicOn;
        boolean sound = MyApplication.instance.soundManager.soundOn;
        tap(settings, R.id.btn_music);
        tap(settings, R.id.btn_sound);
        assertEquals(!music, MyApplication.instance.soundManager.musicOn);
        assertEquals(!sound, MyApplication.instance.soundManager.soundOn);
        tap(settings, R.id.btn_cancel);
        assertClosed(settings);
        // The home button is tapped after the dialog has closed and must still finish the
        // activity.
        tap(settings, R.id.btn_home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsStoresTheStateAndOpensTheStore() {
        RateUsPopup rate = new RateUsPopup(activity) {
        };
        activity.pushScreen(rate);
        // One tap both stores RATE_US_STATE as true and starts an activity for the app's store
        // page.
        tap(rate, R.id.btn_watch_ad);
        assertTrue(SPUtils.getBoolean(SPContext.RATE_US_STATE, false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.gallatia.paperwallfree", store.getDataString());
        assertClosed(rate);
    }

    private int items() {
        // Sum of the three booster balances, for checks that count boosters given without naming
        // which ones.
        return wallet.getInt("Fireball") + wallet.getInt("Bomb") + wallet.getInt("Color_ball");
    }

    @Test
    public void dailyBonusStepTableThenResetAfterTheSeventh() {
        // Coins expected at steps 1 to 6; step 4 adds none.
        int[] coinsByStep = {20, 30, 50, 0, 60, 100};
        DailyBonusDialog bonus = new DailyBonusDialog(activity);
        activity.pushScreen(bonus);
        for (int step = 1; step <= 6; step++) {
            int before = wallet.getInt("Coin");
            tap(bonus, R.id.btn_signin);
            // The stored index rises to the step just claimed.
            assertEquals(step, SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX));
            assertEquals("step " + step, coinsByStep[step - 1], wallet.getInt("Coin") - before);
            // Prize screens pushed by a step are claimed until the bonus dialog is on top again,
            // so the next sign-in tap reaches it.
            while (top() != bonus) {
                tap(top(), R.id.tv_claim);
            }
        }
        int boosters = items();
        tap(bonus, R.id.btn_signin);
        // Step 7: a fireball and a bomb, then one random item when its screen is claimed.
        assertEquals(7, SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX));
        assertTrue(top() instanceof DoublePrizeItem);
        tap(top(), R.id.tv_claim);
        // Claiming the first prize screen brings the boosters to three more than before step 7.
        assertEquals(boosters + 3, items());
        // One more screen is on top after that and must be claimed before the bonus dialog's
        // button is read.
        tap(top(), R.id.tv_claim);
        // After the seventh claim the same button reads dialog_txt_ok.
        assertEquals(activity.getString(R.string.dialog_txt_ok), bonus.claimButton.getText().toString());
        // After the seventh the button only closes, and the cycle starts again.
        tap(bonus, R.id.btn_signin);
        assertClosed(bonus);
        assertEquals(0, SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX));
        // An index of 9, past the seven steps, is put back to 0 merely by constructing a new
        // dialog, without showing it.
        SPUtils.setInt(SPContext.DAILY_BOUNS_INDEX, 9);
        new DailyBonusDialog(activity);
        assertEquals(0, SPUtils.getInt(SPContext.DAILY_BOUNS_INDEX));
    }

    /** The wheel's six 60-degree sectors, from 30 degrees: prize key and pack size. */
    private static Object[] sector(int angle) {
        String[] keys = {"Fireball", "Coin", "Bomb", "Coin", "Color_ball"};
        int[] packs = {1, 50, 1, 30, 1};
        // The wrapping sector runs from 330 round to 30 and pays 20 coins; the rest map by (angle
        // - 30) / 60, so 100 gives index 1, a 50-coin pack, and 329 gives index 4, one color ball.
        if (angle < 30 || angle >= 330) {
            return new Object[]{"Coin", 20};
        }
        int i = (angle - 30) / 60;
        return new Object[]{keys[i], packs[i]};
    }

    @Test
    public void luckyWheelSpinsFreeOnceThenByAdAndGrantsItsSector() {
        // One RewardAdHelper serves both spins, so its stored last_play_time makes the second
        // wheel no longer a first play.
        RewardAdHelper helper = new RewardAdHelper(activity);
        int[] prizesShown = {0};
        for (int spin = 0; spin < 2; spin++) {
            LuckyWheelPopup wheel = new LuckyWheelPopup(activity, helper) {
                @Override
                public void showPrize() {
                    prizesShown[0]++;
                }
            };
            assertEquals(spin == 0, wheel.firstPlay);
            activity.pushScreen(wheel);
            // The load count before the tap, compared after the spin to see whether an ad was
            // needed.
            int loads = AdNetworkStandIn.loads;
            tap(wheel, R.id.btn_play);
            // Four seconds cover the spin, and on the second pass the ad shown for it.
            wait(4000);
            // the ad's load, and the reload after it (ad_loading_strategy)
            assertEquals(spin == 0 ? loads : loads + 2, AdNetworkStandIn.loads);
            // Every spin, free or by ad, stores a last_play_time.
            assertTrue(helper.prefs.getLong("last_play_time", 0) > 0);
            assertClosed(wheel);
            AdRewardTask task = (AdRewardTask) top();
            // spinAngle decides the prize; sector gives the key and pack expected for that angle.
            Object[] expected = sector(wheel.spinAngle);
            assertEquals(expected[0], task.itemType);
            int before = wallet.getInt((String) expected[0]);
            // Closing the prize grants it once.
            tap(task, R.id.btn_close);
            // Coins come in the pack's amount, any booster as a single one.
            int once = "Coin".equals(expected[0]) ? (int) expected[1] : 1;
            assertEquals(once, wallet.getInt((String) expected[0]) - before);
            // The prize shows when the wheel stops and again when it is claimed.
            assertEquals(2 * (spin + 1), prizesShown[0]);
            assertClosed(task);
        }
    }

    @Test
    public void wheelPrizeByAdGrantsTwiceAndShowsTheDoubledScreen() {
        RewardAdHelper helper = new RewardAdHelper(activity);
        LuckyWheelPopup wheel = new LuckyWheelPopup(activity, helper) {
            @Override
            public void showPrize() {
            }
        };
        activity.pushScreen(wheel);
        tap(wheel, R.id.btn_play);
        wait(4000);
        AdRewardTask task = (AdRewardTask) top();
        int before = wallet.getInt(task.itemType);
        // tv_claim is the ad-doubled claim: twice the pack in coins, or two of a booster.
        tap(task, R.id.tv_claim);
        int twice = "Coin".equals(task.itemType) ? 2 * task.amount : 2;
        assertEquals(twice, wallet.getInt(task.itemType) - before);
        assertClosed(task);
        // The next screen is a BoosterPrizeDialog flagged doubled that also implements
        // AdRewardTask.AdRewardCallback; claiming it empties the stack.
        OverlayPopup doubled = top();
        assertTrue(doubled instanceof AdRewardTask.AdRewardCallback);
        assertTrue(((BoosterPrizeDialog) doubled).doubled);
        tap(doubled, R.id.tv_claim);
        assertTrue(activity.backStack.isEmpty());
    }

    @Test
    public void dailySpecialCountsDownShowsTheAdAndGrantsABooster() {
        AdAvailability availability = new AdAvailability(activity);
        // A fresh AdAvailability reports available, and constructing WheelSpinDialog uses it up
        // before the popup is even pushed.
        assertTrue(availability.isAvailable());
        int[] ended = {0};
        WheelSpinDialog special = new WheelSpinDialog(activity, availability) {
            @Override
            public void startSpin() {
            }

            @Override
            public void onSpinEnded() {
                ended[0]++;
            }
        };
        assertFalse(availability.isAvailable());
        activity.pushScreen(special);
        // Four seconds let the countdown end and the ad show; the dialog closes and
        // last_plays_time is stored.
        wait(4000);
        assertClosed(special);
        assertTrue(availability.prefs.getLong("last_plays_time", 0) > 0);
        PrizeTaskDialog prize = (PrizeTaskDialog) top();
        tap(prize, R.id.btn_close);
        // The prize is one booster of whatever type itemType names, checked both by its key and by
        // the total of all three.
        assertEquals(1, wallet.getInt(prize.itemType));
        assertEquals(1, items());
        assertEquals(1, ended[0]);
        assertClosed(prize);
    }

    @Test
    public void dailySpecialClosedBeforeTheEndShowsNoAd() {
        int[] spins = {0};
        WheelSpinDialog special = new WheelSpinDialog(activity, new AdAvailability(activity)) {
            @Override
            public void startSpin() {
                spins[0]++;
            }

            @Override
            public void onSpinEnded() {
            }
        };
        activity.pushScreen(special);
        tap(special, R.id.btn_close);
        assertEquals(1, spins[0]);
        assertClosed(special);
        assertTrue(activity.backStack.isEmpty());
        assertEquals(0, items());
    }

    @Test
    public void boosterShopBuysAnItemForItsPriceAndRefreshesTheCoins() {
        wallet.putInt("Coin", 100);
        int[] refreshed = {0};
        ShopPopup shop = new ShopPopup(activity) {
            @Override
            public void onRewardGranted() {
                refreshed[0]++;
            }
        };
        activity.pushScreen(shop);
        RecyclerView rows = shop.findView(R.id.page_contents);
        // The list is measured and laid out by hand at 600 by 1200 so its first three rows have
        // view holders to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 1200);
        String[] keys = {"Color_ball", "Fireball", "Bomb"};
        int[] prices = {50, 60, 70};
        // The price buttons of rows 0 to 2 must read 50, 60 and 70.
        for (int i = 0; i < 3; i++) {
            View price = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.coin_item_button);
            assertEquals(String.valueOf(prices[i]), ((android.widget.TextView) price).getText().toString());
        }
        // Row 1 is the 60-coin fireball: confirming takes 100 down to 40 and gives one fireball.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.coin_item_button).performClick();
        settle();
        ItemPurchasePopup buy = (ItemPurchasePopup) top();
        tap(buy, R.id.btn_confirm);
        assertEquals(40, wallet.getInt("Coin"));
        assertEquals(1, wallet.getInt("Fireball"));
        assertClosed(buy);
        // Claiming the screen after the purchase calls onRewardGranted once and leaves the shop on
        // top.
        tap(top(), R.id.tv_claim);
        assertEquals(1, refreshed[0]);
        assertSame(shop, top());

        // 40 coins do not buy the 50-coin color ball: the coins-by-ad offer opens instead.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coin_item_button).performClick();
        settle();
        tap(top(), R.id.btn_confirm);
        assertEquals(40, wallet.getInt("Coin"));
        assertEquals(0, wallet.getInt("Color_ball"));
        assertTrue(top() instanceof PowerupDialog);
    }

    @Test
    public void slotMachinePaysThreeSixesAndNothingForAMismatch() {
        ReelDialog slot = new ReelDialog(activity);
        activity.pushScreen(slot);
        // 2.5 seconds for the slot dialog to open before its reels are replaced.
        wait(2500);
        // Reels of one symbol each: whatever the roll, the centre row shows it.
        String[][] reels = {{"6", "6", "6"}, {"1", "2", "3"}};
        // Coins expected per spin: 50 for three sixes, none for 1, 2, 3.
        int[] paid = {50, 0};
        for (int spin = 0; spin < 2; spin++) {
            Collections.fill(slot.leftItems, new ReelItem(reels[spin][0]));
            Collections.fill(slot.middleItems, new ReelItem(reels[spin][1]));
            Collections.fill(slot.rightItems, new ReelItem(reels[spin][2]));
            int before = wallet.getInt("Coin");
            // tv_free starts a free spin; six seconds cover the roll, after which spinActive must
            // be false.
            tap(slot, R.id.tv_free);
            wait(6000);
            assertEquals(paid[spin], wallet.getInt("Coin") - before);
            assertFalse(slot.spinActive);
            // Result screens are dismissed until the slot is on top again, so the next spin's tap
            // reaches it.
            while (top() != slot) {
                top().dismiss();
                wait(1000);
            }
        }
    }
}
