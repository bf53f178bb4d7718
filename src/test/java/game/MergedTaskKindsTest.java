package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdManager2;
import app.ads.InterstitialDismissCallback;
import app.ads.InterstitialShowCallback;
import app.popup.CountdownDialog;
import app.popup.CountdownPopup;
import app.popup.RewardPopup;
import app.popup.RewardPopup2;
import app.tasks.DelayedTaskRunnable;
import app.tasks.IndexingTaskRunnable;
import app.tasks.MixedTaskRunnable;
import app.tasks.ViewTaskRunnable;
import com.applovin.impl.a.a.d_2;
import com.gallatia.paperwallfree.level.LevelType;
import level.RewardData;
import standin.AdNetworkStandIn;

/**
 * The kinds of the merged-lambda runnables (app/tasks, d_2) that the app's popups and level
 * controller post: countdown ticks, star bursts, the booster bar on a win, the interstitial after
 * a loss.
 */
@RunWith(RobolectricTestRunner.class)
public class MergedTaskKindsTest {
    private GameActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countdownTicksGoToTheDialogThatPostedThem() {
        CountdownDialog dialog = new CountdownDialog(activity);
        new d_2(dialog, 6).run();
        idle();
        assertEquals(4, dialog.countdown);
        // The dialog's own handler hands itself in.
        new IndexingTaskRunnable(dialog.handler, 8).run();
        idle();
        assertEquals(3, dialog.countdown);
        new MixedTaskRunnable(dialog.handler, 9).run();
        idle();
        assertEquals(2, dialog.countdown);

        CountdownPopup popup = new CountdownPopup(activity);
        new ViewTaskRunnable(popup, 11).run();
        idle();
        assertEquals(4, popup.countdown);
    }

    @Test
    public void starBurstsPopTheirOwnStar() {
        // No earned stars: the popups post no bursts of their own.
        RewardData data = new RewardData(2);
        RewardPopup popup = new RewardPopup(activity, data);
        int views = popup.container2.getChildCount();
        new MixedTaskRunnable(popup, 10).run();
        int afterFirst = popup.container2.getChildCount();
        assertTrue(afterFirst > views);
        new d_2(popup, 7).run();
        new IndexingTaskRunnable(popup, 9).run();
        assertEquals(3 * (afterFirst - views), popup.container2.getChildCount() - views);

        RewardPopup2 popup2 = new RewardPopup2(activity, data);
        int before = popup2.container3.getChildCount();
        new ViewTaskRunnable(popup2, 12).run();
        assertTrue(popup2.container3.getChildCount() > before);
    }

    @Test
    public void winHidesTheBoosterBarAndASecondLossShowsTheInterstitial() {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 20, "yyyyyyyyyyy"));
        // The booster bar and the views the controller's booster manager finds in it.
        ViewGroup content = scene.activity.findViewById(android.R.id.content);
        View bar = new View(scene.activity);
        bar.setId(R.id.layout_booster);
        content.addView(bar);
        for (int id : new int[] {R.id.tv_color_count, R.id.tv_fire_count, R.id.tv_bomb_count,
                R.id.buttonRight, R.id.buttonLeft, R.id.buttonKb}) {
            View view = new TextView(scene.activity);
            view.setId(id);
            content.addView(view);
        }
        BubbleGameController controller = new BubbleGameController(scene.context);

        new DelayedTaskRunnable(controller, 6).run();
        assertEquals(View.INVISIBLE, bar.getVisibility());

        AdNetworkStandIn.reset();
        InterstitialAdManager.instance = null;
        InterstitialAdManager2.instance = null;
        InterstitialAdManager.getInstance().loadAd(scene.activity);
        idle();
        assertNotNull(InterstitialAdManager.getInstance().ad);
        new ViewTaskRunnable(controller, 9).run();
        // The held ad is shown, and its close goes to the controller's listener (the life-lost
        // step, which needs the level screen's activity).
        assertTrue(InterstitialAdManager.getInstance().ad.getFullScreenContentCallback() instanceof InterstitialDismissCallback);
        InterstitialShowCallback shown = (InterstitialShowCallback) InterstitialAdManager.getInstance().callback;
        assertSame(controller, ((RefreshAdListener) shown.callback).gameController);
        assertSame(scene.activity, shown.activity);
    }
}
