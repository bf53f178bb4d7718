package ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdRouter;
import app.ads.RewardedAdRouter;
import app.ads.RewardedInterstitialManager;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.PopMainActivity;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.ui.MainNewActivity;

import data.PlayerData;
import lives.LivesManager;
import standin.AdNetworkStandIn;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The map path: home's levels panel, PopMainActivity's loading screen, then the level map.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {

    private ActivityController<PopMainActivity> mapController;
    private PopMainActivity activity;

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        // Cleared so that no ad manager instance left by an earlier test in the same process is
        // reused.
        InterstitialAdManager.instance = null;
        InterstitialAdRouter.instance = null;
        RewardedAdRouter.instance = null;
        RewardedInterstitialManager.instance = null;
        // three levels passed: the map does not jump straight into a level
        PlayerData player = MyApplication.instance.playerData;
        player.addLevelStars(3);
        player.addLevelStars(2);
        player.addLevelStars(1);
    }

    private static void run(long millis) {
        // Runs every main-looper task that falls due within the given span of simulated time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    /** Starts the activity and taps the loading screen's start button. */
    private LevelSelectFragment openMap(Intent intent) {
        // setup takes the activity through create, start and resume before the loading screen is
        // checked.
        mapController = Robolectric.buildActivity(PopMainActivity.class, intent).setup();
        activity = mapController.get();
        run(100);
        assertTrue(content() instanceof LoadingScreen);
        content().getView().findViewById(R.id.start_button).performClick();
        run(2000);
        assertTrue(content() instanceof LevelSelectFragment);
        return (LevelSelectFragment) content();
    }

    /** Closes the popups the map opens by itself. */
    private void closePopups() {
        run(1000);
        // Dismissing one popup can reveal another, so the loop checks the stack again after each
        // second of time until it is empty.
        while (!activity.backStack.isEmpty()) {
            activity.backStack.peek().dismiss();
            run(1000);
        }
    }

    private static void saveLives(int lives) {
        // Mode 0 is private, and commit writes synchronously, so the values are stored before the
        // activity is built; the timer ends one minute from now.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_lives", 0).edit()
                .putInt("lives", lives).putLong("millis_left", 60_000L)
                .putLong("end_time", System.currentTimeMillis() + 60_000L).commit();
    }

    /** The map cell showing the given level number. */
    private static TextView levelCell(RecyclerView map, int level) {
        TextView found = find(map, String.valueOf(level));
        if (found == null) {
            throw new AssertionError("level " + level + " not on the map");
        }
        return found;
    }

    private static TextView find(View view, String text) {
        // isShown skips cells hidden by themselves or by a parent, and contentEquals compares the
        // text as a CharSequence, which covers spanned text too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first search: the first match in child order wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loadingScreenLeadsToTheMapShowingTheCoins() {
        // Set before openMap so that the map reads it when it first shows.
        MyApplication.instance.playerData.putInt("Coin", 321);
        LevelSelectFragment map = openMap(null);

        assertEquals("321", ((TextView) map.getView().findViewById(R.id.tv_coin)).getText().toString());
        assertEquals(4, map.levelCount);
    }

    @Test
    public void homeLevelsPanelOpensTheMapWhoseLevelLostEndsBackOnTheMapWithALifeFewer() throws Exception {
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Consumes the intent that home starts at once, so the next call returns the one fired by
        // the levels panel click.
        shadowOf(home).getNextStartedActivity(); // the level home opens at once
        home.findViewById(R.id.main_cl_levels).performClick();
        LevelSelectFragment mapScreen = openMap(shadowOf(home).getNextStartedActivity());
        closePopups();
        levelCell(mapScreen.getView().findViewById(R.id.RecycleViewMaps), 2).performClick();
        Intent level = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), level.getComponent().getClassName());
        assertEquals(2, level.getIntExtra("game_level", 0));

        // The map is paused while a LevelScreenTest plays and loses that level, then resumed; the
        // lives it then shows must be one fewer.
        mapController.pause();
        LevelScreenTest screen = new LevelScreenTest();
        screen.openLevel(level);
        screen.loseLevel();
        screen.tearDown();
        mapController.resume();
        assertTrue(content() instanceof LevelSelectFragment);
        assertEquals(LivesManager.MAX_LIVES - 1, mapScreen.livesManager.lives);
    }

    @Test
    public void tappingALevelWithNoLivesShowsTheNoLivesPopup() {
        // Zero lives are saved before the map opens; the tap must leave the map in place and push
        // a TipDialog.
        saveLives(0);
        LevelSelectFragment map = openMap(null);
        closePopups();
        levelCell(map.getView().findViewById(R.id.RecycleViewMaps), 2).performClick();
        run(1000);

        assertTrue(content() instanceof LevelSelectFragment);
        assertTrue(activity.backStack.peek() instanceof TipDialog);
    }

    @Test
    public void livesButtonsAdFillsTheLives() {
        // Two lives below the cap; the reward button on the popup that the lives button opens must
        // close every popup and fill the lives to MAX_LIVES.
        saveLives(2);
        LevelSelectFragment map = openMap(null);
        closePopups();
        map.getView().findViewById(R.id.lives).performClick();
        run(1000);
        ((View) activity.backStack.peek().findView(R.id.btn_get_reward)).performClick();
        run(3000);

        assertTrue(activity.backStack.isEmpty());
        assertEquals(LivesManager.MAX_LIVES, map.livesManager.lives);
    }
}
