/*
 * Exercises popups opened from GameActivity during a level, and the lives kept by
 * GameContainerActivity's LivesManager, driving all time by idling the main looper. setUp resets
 * AdNetworkStandIn, sets Choreographer frames 50 ms apart, clears the three static ad manager
 * instances and builds the activity, then lets a second pass so start-up work has run before any
 * popup opens. Coin and booster counts are read from the application's PlayerData. The tests check
 * what each popup grants, that free boosters come in turn, and that a popup closed early or bought
 * without enough coins gives nothing.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.ui.GameContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdRouter;
import app.ads.RewardedInterstitialManager;
import data.PlayerData;
import items.CoinItem;
import lives.LivesManager;
import standin.AdNetworkStandIn;

/** The popups a level opens: the free-booster countdown and buying a booster for coins. */
@RunWith(RobolectricTestRunner.class)
public class LevelPopupsTest {
    private GameActivity activity;
    private PlayerData wallet;

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        // Fresh ad manager instances for each test, so none carries state over from another test
        // into this one's reset ad network.
        RewardedAdManager.instance = null;
        RewardedAdRouter.instance = null;
        RewardedInterstitialManager.instance = null;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        wallet = MyApplication.instance.playerData;
        // Start-up work of the activity runs out before a test opens its popup.
        wait(1000);
    }

    @After
    public void tearDown() {
        AdNetworkStandIn.reset();
    }

    private static void wait(int millis) {
        // Idles the main looper for the given span, running every task and delayed message that
        // falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void freeBoosterCountdownEndsInAnAdThatGivesTheNextBoosterInTurn() {
        // Free boosters are handed out in this order, and the stored give_props count rises by one
        // for each countdown that runs out.
        String[] turn = {"Color_ball", "Fireball", "Bomb"};
        for (int i = 0; i < 3; i++) {
            CountdownPopup countdown = new CountdownPopup(activity);
            countdown.show();
            // Five steps of 800 ms, then the rewarded interstitial.
            wait(5000);
            // Each pass grants exactly one of the next booster in turn, so Color_ball, Fireball
            // and Bomb each reach 1 by the end.
            assertEquals(1, wallet.getInt(turn[i]));
            assertEquals(i + 1, SPUtils.getInt("give_props"));
            assertTrue(countdown.dismissed);
            assertFalse(countdown.shown);
        }
    }

    @Test
    public void countdownClosedEarlyShowsNoAdAndGivesNothing() {
        CountdownPopup countdown = new CountdownPopup(activity);
        countdown.show();
        // Closing one second in; the next five seconds would cover a full countdown, yet
        // give_props and the wallet must stay at 0.
        wait(1000);
        countdown.findView(R.id.close_button).performClick();
        wait(5000);
        assertEquals(0, SPUtils.getInt("give_props"));
        assertEquals(0, wallet.getInt("Color_ball"));
    }

    @Test
    public void boosterBoughtWithCoinsOrTheCoinsOfferWhenShort() {
        // 100 coins pay for one 70-coin bomb and leave 30, too few for a second one.
        wallet.putInt("Coin", 100);
        int[] claimed = {0};
        // onPrizeClaimed is overridden to count calls; a paid purchase must call it exactly once.
        PrizePopup buy = new PrizePopup(activity, new CoinItem("Bomb", 70)) {
            @Override
            public void onPrizeClaimed() {
                claimed[0]++;
            }
        };
        activity.pushScreen(buy);
        wait(1000);
        buy.findView(R.id.price_button).performClick();
        wait(1000);
        assertEquals(30, wallet.getInt("Coin"));
        assertEquals(1, wallet.getInt("Bomb"));
        assertEquals(1, claimed[0]);
        assertTrue(buy.dismissed);

        PrizePopup again = new PrizePopup(activity, new CoinItem("Bomb", 70)) {
            @Override
            public void onPrizeClaimed() {
                claimed[0]++;
            }
        };
        activity.pushScreen(again);
        wait(1000);
        again.findView(R.id.price_button).performClick();
        wait(1000);
        // With 30 coins the second buy changes nothing: claimed stays 1, NotEnoughCoinsPopup is
        // pushed on top, and the unbought popup sits just below it on the back stack.
        assertEquals(30, wallet.getInt("Coin"));
        assertEquals(1, wallet.getInt("Bomb"));
        assertEquals(1, claimed[0]);
        assertTrue(activity.backStack.peek() instanceof NotEnoughCoinsPopup);
        assertSame(again, activity.backStack.get(activity.backStack.size() - 2));
    }

    @Test
    public void lifeLostNeverGoesBelowZeroAndStartsOneRefillTimer() {
        GameContainerActivity level = Robolectric.buildActivity(GameContainerActivity.class).setup().get();
        LivesManager lives = level.livesManager;
        // Constructing a TimeLimitPopup costs one life; after grantReward the first one leaves 4
        // and starts the refill timer at its full REFILL_MILLIS.
        lives.grantReward();
        new TimeLimitPopup(level);
        assertEquals(4, lives.lives);
        assertEquals(LivesManager.REFILL_MILLIS, lives.millisLeft);
        long end = lives.endTime;
        new TimeLimitPopup(level);
        assertEquals(3, lives.lives);
        // A running timer keeps its end.
        assertEquals(end, lives.endTime);
        // At zero lives a further loss keeps 0 and stores 0 under lives rather than a negative
        // count.
        lives.lives = 0;
        new TimeLimitPopup(level);
        assertEquals(0, lives.lives);
        assertEquals(0, lives.preferences.getInt("lives", -1));
        // Each 20 minutes gives one life back.
        lives.refresh();
        wait(1000);
        // The span runs from the current looper clock to the end recorded earlier, plus a second,
        // so the first refill falls due inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - System.currentTimeMillis() + 1000));
        assertEquals(1, lives.lives);
        // A refill falling due with more than five lives keeps them and stops the timer.
        lives.lives = 12;
        // millisLeft is read before idling, so the wait covers the remaining time plus one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lives.millisLeft + 1000));
        assertEquals(12, lives.lives);
        assertEquals(0L, lives.millisLeft);
    }
}
