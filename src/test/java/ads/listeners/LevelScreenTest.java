package ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdRouter;
import app.ads.RewardedAdRouter;
import app.ads.RewardedInterstitialManager;
import app.anythink.AnyThinkInterstitialManager;
import app.board.Bubble;
import app.board.BubbleGrid;
import app.game.score.MovesCounter;

import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.ui.GameContainerActivity;

import data.PlayerData;
import engine.GameEngine;
import engine.GameObject;
import game.BubbleGameController;
import game.ControllerDialog;
import game.GameScreen;
import game.ImageBoardDialog;
import game.ImageOverlayDialog;
import game.LifeLostPopup;
import game.booster.ColorBooster;
import game.booster.ColorBoosterTrigger;
import game.sprite.GallaTia;
import level.RewardData;
import lives.LivesManager;
import overlay.GameOverlay;
import standin.AdNetworkStandIn;
import ui.popup.OverlayPopup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The level screen as GameContainerActivity opens it, with the engine stepped by hand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelScreenTest {

    private GameContainerActivity activity;
    private LevelFragment fragment;
    private GameEngine engine;
    private BubbleGameController controller;
    private GallaTia shooter;
    /** The level runs on its own update thread with the clock instead of being stepped. */
    private boolean clock;

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        InterstitialAdManager.instance = null;
        InterstitialAdRouter.instance = null;
        AnyThinkInterstitialManager.instance = null;
        RewardedAdRouter.instance = null;
        RewardedInterstitialManager.instance = null;
    }

    @After
    public void tearDown() {
        AdNetworkStandIn.reset();
        if (engine != null) {
            engine.stopThreads();
        }
    }

    private void openLevel() throws Exception {
        openLevel(new Intent(RuntimeEnvironment.getApplication(), GameContainerActivity.class)
                .putExtra("game_level", 1));
    }

    /** Opens the intent's level and plays its intro; unless the clock runs it, the update thread is stopped so the test steps it. */
    void openLevel(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        idle();
        fragment = (LevelFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
        engine = fragment.gameController.engine;
        Thread updates = engine.timerThread;
        if (!clock) {
            engine.stopThreads();
            updates.join(1000);
        }
        controller = find(BubbleGameController.class);
        shooter = controller.movesController;
        run(3000);
    }

    @SuppressWarnings("unchecked")
    private <T> T find(Class<T> type) throws Exception {
        Field field = GameEngine.class.getDeclaredField("objects");
        field.setAccessible(true);
        for (Object object : (List<GameObject>) field.get(engine)) {
            if (type.isInstance(object)) {
                return (T) object;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not in the scene");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Steps the game, running what it hands to the main thread, 50 ms at a time; while its update
     * thread runs (on the wall clock), runs the main looper's clock along with it instead.
     */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            if (engine.timerThread == null) {
                engine.update(50);
                idle();
            } else {
                pass(50);
                Thread.sleep(50);
            }
        }
    }

    /** Lets the main looper's clock run on (delayed UI steps, animations). */
    private static void pass(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Bubble cell(int row, int column) {
        return (Bubble) ((List) controller.board.rows.get(row)).get(column);
    }

    /** Shoots the given colour so that it passes through the cell's centre, and lets it land. */
    private void shoot(BubbleColor color, int row, int column) throws InterruptedException {
        shooter.colorQueue.colors.set(0, color);
        shooter.loadNext();
        Bubble target = cell(row, column);
        GameOverlay aim = fragment.gameController.overlay;
        float y = target.y + target.height / 2.0F;
        float dy = y - (aim.launchY + shooter.shot.height / 2.0F);
        aim.aimAt(target.x + target.width / 2.0F, aim.launchY + dy);
        engine.post(MyGameEvent.SHOOT_BUBBLE);
        run(1500);
    }

    private OverlayPopup topPopup() {
        return activity.backStack.peek();
    }

    @Test
    public void winningShotWinsTheLevelAndTheLevelCompletePopupSavesStarsAndCoinsAndLeadsToTheNext() throws Exception {
        PlayerData player = MyApplication.instance.playerData;
        clock = true;
        openLevel();
        int coins = player.getValue("Coin");
        // everything but the two purple bubbles in the ceiling's corner pops; a purple shot under
        // them makes three and clears the board
        BubbleGrid board = controller.board;
        for (int row = 0; row < board.rowCount; row++) {
            for (int column = 0; column < 11; column++) {
                if (row > 0 || column > 1) {
                    cell(row, column).pop();
                }
            }
        }
        run(1000);
        shoot(BubbleColor.PURPLE, 1, 0);
        // the win sequence and the bonus fireworks end in the level-complete popup; its stars burst
        for (int t = 0; t < 30000 && activity.backStack.isEmpty(); t += 50) {
            run(50);
        }
        run(2000);
        assertTrue(topPopup() instanceof ImageBoardDialog);
        assertEquals(coins + 10, player.getValue("Coin"));
        assertNotEquals(-1, player.getLevelStars(1));
        assertEquals(1, player.getPassedLevels().size());
        assertEquals(activity.getString(R.string.down),
                ((TextView) activity.findViewById(R.id.tv_option)).getText().toString());
        ((View) topPopup().findView(R.id.iv_close)).performClick();
        run(1000);
        fragment = (LevelFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
        engine = fragment.gameController.engine;
        assertEquals(2, fragment.level);
    }

    @Test
    public void levelLeftBeforeItsControlsFadeInLeavesNoTaskBehind() throws Exception {
        openLevel();
        // a replayed level shows its controls 1500 ms after it opens; the next level replaces it
        // before that
        activity.reloadLevel();
        idle();
        activity.loadNextLevel();
        idle();
        fragment = (LevelFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
        engine = fragment.gameController.engine;
        pass(2000);
        assertEquals(2, fragment.level);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.nattery_view).getVisibility());
    }

    @Test
    public void runningOutOfMovesOffersExtraMovesThenGameOverAndALifeIsLost() throws Exception {
        openLevel();
        loseLevel();
    }

    /** The last move misses: extra moves refused, game over closed, a life lost, the level shut. */
    void loseLevel() throws Exception {
        int lives = activity.livesManager.lives;
        // one move left
        find(MovesCounter.class).moves = 1;
        fragment.gameController.levelData.movesLeft = 1;
        shoot(BubbleColor.YELLOW, 4, 0);
        run(1000);
        assertTrue(topPopup() instanceof GameScreen.BubbleGameHost);

        // refusing the extra moves leads to game over
        ((View) topPopup().findView(R.id.btn_cancel)).performClick();
        idle();
        assertTrue(topPopup() instanceof ControllerDialog);

        // closing game over: an interstitial, then a life is lost and the level closes
        ((View) topPopup().findView(2131362401)).performClick();
        run(1000);
        assertTrue(topPopup() instanceof LifeLostPopup);
        assertEquals(lives - 1, activity.livesManager.lives);
        assertEquals(lives - 1, activity.getSharedPreferences("prefs_lives", 0).getInt("lives", -1));
        pass(3000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extraMovesCountdownEndsInAnAdThatGivesFiveMoves() throws Exception {
        openLevel();
        find(MovesCounter.class).moves = 1;
        fragment.gameController.levelData.movesLeft = 1;
        shoot(BubbleColor.YELLOW, 4, 0);
        run(1000);
        OverlayPopup countdown = topPopup();
        assertTrue(countdown instanceof GameScreen.BubbleGameHost);
        // Five steps of 800 ms, then the rewarded interstitial, whose reward adds the moves.
        pass(5000);
        run(500);
        assertTrue(countdown.dismissed);
        assertEquals(5, find(MovesCounter.class).moves);
    }

    @Test
    public void extraMovesRefusedWithAdsRemovedStayRefusedWhenTheCountdownRunsOut() throws Exception {
        SPUtils.setBoolean("remove_ad", true);
        openLevel();
        find(MovesCounter.class).moves = 1;
        fragment.gameController.levelData.movesLeft = 1;
        shoot(BubbleColor.YELLOW, 4, 0);
        run(1000);
        ((View) topPopup().findView(R.id.btn_cancel)).performClick();
        idle();
        // the countdown's remaining steps run out after the refusal
        pass(5000);
        run(500);
        assertTrue(topPopup() instanceof ControllerDialog);
        assertEquals(0, find(MovesCounter.class).moves);
    }

    @Test
    public void levelCompleteClaimGivesTheLivesManagerTenLivesThatALaterLossCountsDownFrom() throws Exception {
        openLevel();
        int lives = activity.livesManager.lives;
        RewardData data = new RewardData(1);
        data.stars = 3;
        OverlayPopup popup = new ImageOverlayDialog(controller, activity, data, null);
        activity.pushScreen(popup);
        // The three stars' bursts, 700 to 1300 ms after the popup.
        pass(2000);
        ((View) popup.findView(R.id.btn_claim_reward)).performClick();

        assertEquals(lives + 10, new LivesManager(activity).lives);
        // A loss in the same screen counts down from the claimed lives.
        loseLevel();
        assertEquals(lives + 9, activity.livesManager.lives);
        assertEquals(lives + 9, activity.getSharedPreferences("prefs_lives", 0).getInt("lives", -1));
    }

    @Test
    public void backButtonPausesUnderThePauseMenuWhoseExitShowsTheInterstitialTheLevelLoaded() throws Exception {
        AdNetworkStandIn.revenueMicros = 1_000_000;
        String[] placements = {"Interstitial", AnyThinkInterstitialManager.PLACEMENT_ID};
        // AdMob, then TopOn
        for (int adType = 0; adType < 2; adType++) {
            SPUtils.setInt("country_ad_type", adType);
            openLevel();
            fragment.getView().findViewById(R.id.background_2).performClick();
            idle();
            assertTrue(topPopup() instanceof LevelExitDialog);
            assertTrue(engine.paused);

            // leaving (the menu's share icon) shows the ad, then closes the level
            List<Map.Entry<AFAdRevenueData, Map<String, Object>>> revenue = AppsFlyerLib.getInstance().revenueEvents;
            revenue.clear();
            ((View) topPopup().findView(R.id.iv_share)).performClick();
            pass(1000);
            assertEquals(1, revenue.size());
            assertEquals(placements[adType], revenue.get(0).getValue().get("placement"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void boosterWithoutStockOpensItsShopAndWithStockIsUsedAndCounted() throws Exception {
        PlayerData player = MyApplication.instance.playerData;
        player.putInt("Color_ball", 0);
        openLevel();
        View colorButton = activity.findViewById(R.id.buttonRight);
        colorButton.performClick();
        idle();
        assertTrue(topPopup() instanceof ColorBoosterTrigger);
        topPopup().dismiss();
        idle();

        player.putInt("Color_ball", 2);
        controller.boosters.onRewardClaimed();
        colorButton.performClick();
        assertTrue(shooter.booster instanceof ColorBooster);
        int moves = fragment.gameController.levelData.movesLeft;
        shoot(BubbleColor.PURPLE, 4, 0);
        run(500);

        assertEquals(1, player.getValue("Color_ball"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_color_count)).getText().toString());
        assertEquals(moves, fragment.gameController.levelData.movesLeft);
    }
}
