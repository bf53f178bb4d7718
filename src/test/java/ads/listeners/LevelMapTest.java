package ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdManager2;
import app.ads.RewardedAdManager2;
import app.ads.RewardedInterstitialManager;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.PopMainActivity;
import com.gallatia.paperwallfree.R;

import data.PlayerData;
import standin.AdNetworkStandIn;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older map path: PopMainActivity's loading screen, then the level map.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {

    private PopMainActivity activity;

    @Before
    public void setUp() {
        AdNetworkStandIn.reset();
        InterstitialAdManager.instance = null;
        InterstitialAdManager2.instance = null;
        RewardedAdManager2.instance = null;
        RewardedInterstitialManager.instance = null;
        // three levels passed: the map does not jump straight into a level
        PlayerData player = MyApplication.instance.pointsSdkHelper;
        player.addLevelStars(3);
        player.addLevelStars(2);
        player.addLevelStars(1);
    }

    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    /** Starts the activity and taps the loading screen's start button. */
    private LevelSelectFragment openMap() {
        activity = Robolectric.buildActivity(PopMainActivity.class).setup().get();
        run(100);
        assertTrue(content() instanceof LoadingScreen);
        content().getView().findViewById(R.id.start_button).performClick();
        run(2000);
        assertTrue(content() instanceof LevelSelectFragment);
        return (LevelSelectFragment) content();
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
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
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
        MyApplication.instance.pointsSdkHelper.putInt("Coin", 321);
        LevelSelectFragment map = openMap();

        assertEquals("321", ((TextView) map.getView().findViewById(R.id.tv_coin)).getText().toString());
        assertEquals(4, map.levelCount);
    }

    @Test
    public void tappingALevelWithLivesStartsIt() {
        LevelSelectFragment map = openMap();
        run(1000);
        while (!activity.backStack.isEmpty()) {
            activity.backStack.peek().dismiss();
            run(1000);
        }
        levelCell(map.getView().findViewById(R.id.RecycleViewMaps), 2).performClick();
        run(1000);

        assertTrue(content() instanceof LevelFragment);
        assertEquals(2, ((LevelFragment) content()).level);
    }

    @Test
    public void tappingALevelWithNoLivesShowsTheNoLivesPopup() {
        RuntimeEnvironment.getApplication().getSharedPreferences("lives", 0).edit()
                .putInt("lives", 0).putLong("millis_left", 60_000L)
                .putLong("end_time", System.currentTimeMillis() + 60_000L).commit();
        LevelSelectFragment map = openMap();
        run(1000);
        while (!activity.backStack.isEmpty()) {
            activity.backStack.peek().dismiss();
            run(1000);
        }
        levelCell(map.getView().findViewById(R.id.RecycleViewMaps), 2).performClick();
        run(1000);

        assertTrue(content() instanceof LevelSelectFragment);
        assertTrue(activity.backStack.peek() instanceof TipDialog);
    }
}
