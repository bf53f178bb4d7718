/*
 * Starts the app from its launcher intent through the splash to the main screen with ServerStandIn
 * running, then checks the home tab. The checks cover the 60-level carousel, the bottom tab bar,
 * the web tab, the buttons' targets, the daily ad flag, indicator and carousel sync, unlocking by
 * level stars and remove-ads without a store. setUp makes the server succeed and clears the static
 * wallpaper and reward-level lists that the splash fills. Carousel data arrives asynchronously, so
 * tests wait through AppLauncher.runUntil until bannerItems is set before checking it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ReLoadActivity;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.ui.MainNewActivity;
import com.gallatia.paperwallfree.ui.WallCollectActivity;
import com.gallatia.paperwallfree.ui.view.HomeIndicator;
import com.gallatia.paperwallfree.ui.view.WallActivity;
import com.gallatia.paperwallfree.utils.RewardUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.popup.DailyBonusDialog;
import app.popup.ExitConfirmDialog;
import app.popup.ItemPickDialog;
import app.popup.PowerupDialog;
import app.wallpaper.ui.IndicatorClickListener;
import events.LevelStarEvent;
import standin.AdNetworkStandIn;
import standin.ServerStandIn;
import start.AppLauncher;

/**
 * Start-up and the home tab against the server stand-in: splash to home, tabs, carousel, buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        // The failing flag is cleared so every test gets successful server answers.
        ServerStandIn.startFromSettings().failing = false;
        AdNetworkStandIn.reset();
        // The RewardUtils lists are static and filled by the splash. Clearing them means the
        // splash test sees only its own download.
        RewardUtils.walls.clear();
        RewardUtils.rewardLevels.clear();
    }

    /**
     * The pager adapter holds the tab fragments in page order. Index 1 is the home tab, the page
     * the main screen opens on.
     */
    private static HomeFragment home(MainNewActivity activity) {
        return (HomeFragment) ((TabPagerAdapter) activity.viewPager.getAdapter()).fragments.get(1);
    }

    private static MainNewActivity homeWithLevels() throws InterruptedException {
        MainNewActivity activity = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Waits up to 15 s for the carousel data. runUntil's false result fails the test if the
        // data never arrives.
        assertTrue(AppLauncher.runUntil(() -> home(activity).bannerItems != null, Duration.ofSeconds(15)));
        return activity;
    }

    @Test
    public void splashRunsToHomeWithServerLevelsAndTabsFollowPages() throws Exception {
        // The launcher entry must be the splash activity.
        Intent launcher = AppLauncher.launcherIntent();
        assertEquals(ReLoadActivity.class.getName(), launcher.getComponent().getClassName());
        long start = SystemClock.uptimeMillis();
        Activity splash = AppLauncher.launch(launcher);
        // Waits up to 10 s for the splash to start another activity and returns that intent.
        Intent next = AppLauncher.nextStarted(splash, Duration.ofSeconds(10));
        // The main screen opens once the 6 s progress, started after 1 s, has run.
        assertTrue(SystemClock.uptimeMillis() - start >= 7000);
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.loadProgress)).getText().toString());
        // The splash kept the server's wallpapers: 3 + 4 + 3 ... as running totals.
        assertTrue(RewardUtils.walls.get(0).contains("forest"));
        assertEquals(Integer.valueOf(3), RewardUtils.rewardLevels.get(0));

        // The main screen is launched from the splash's own intent, so it starts as it would in
        // the app.
        MainNewActivity main = (MainNewActivity) AppLauncher.launch(next);
        assertTrue(AppLauncher.runUntil(() -> home(main).bannerItems != null, Duration.ofSeconds(15)));
        HomeFragment home = home(main);
        assertEquals(1, main.viewPager.getCurrentItem());
        // One carousel page per level: 60 items in the data and the same count in the carousel
        // adapter.
        assertEquals(60, home.bannerItems.size());
        assertEquals(60, home.banner.pager.getAdapter().getItemCount());
        assertTrue(home.bannerItems.get(0).coverUrl.contains("forest"));
        // Level 7 ends the second theme: its album of 4 wallpapers. Level 3 ends the first one,
        // but gives a reward prop, which wins.
        assertEquals(1, home.bannerItems.get(6).type);
        assertEquals(4, home.bannerItems.get(6).wallpapers.size());
        assertEquals(2, home.bannerItems.get(2).type);
        assertTrue(home.bannerItems.get(1).locked);

        TextView title = main.findViewById(R.id.bottom_title);
        assertEquals("Home", title.getText().toString());
        // Each row pairs a tab view with the page it must select: tab_1 to 0, tab_3 to 2, then
        // tab_2 back to 1. titles holds the bar text expected after each click.
        int[][] tabs = {{R.id.tab_1, 0}, {R.id.tab_3, 2}, {R.id.tab_2, 1}};
        String[] titles = {"Game", "Shop", "Home"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i][0]).performClick();
            // The condition never holds, so this just lets 300 ms of queued work run, giving the
            // page change and title update time to finish.
            AppLauncher.runUntil(() -> false, Duration.ofMillis(300));
            assertEquals(tabs[i][1], main.viewPager.getCurrentItem());
            assertEquals(titles[i], title.getText().toString());
        }
        // The web tab shows the mini-game link the splash got from the server.
        WebFragment web = (WebFragment) ((TabPagerAdapter) main.viewPager.getAdapter()).fragments.get(0);
        // The preference the splash saved the link into.
        String link = SPUtils.getString(SPContext.FUn_Game_tab_link);
        assertTrue(link.endsWith("games/index.html"));
        assertEquals(link, shadowOf(web.webView).getLastLoadedUrl());
        // File access is off in both of the web view's settings.
        assertFalse(web.webView.getSettings().getAllowFileAccess());
        assertFalse(web.webView.getSettings().getAllowFileAccessFromFileURLs());
        // A page change moves the bar too.
        main.viewPager.setCurrentItem(2, false);
        assertEquals("Shop", title.getText().toString());
    }

    @Test
    public void carouselTapOpensLevelScreenAndButtonsOpenTheirScreens() throws Exception {
        // After this single addLevelStars call, the next level is 2, as both intents below carry.
        MyApplication.instance.playerData.addLevelStars(3);
        MainNewActivity main = homeWithLevels();
        HomeFragment home = home(main);
        // The home tab opens the next level at once.
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(2, first.getIntExtra("game_level", 0));

        // Taps the carousel's current page, which also opens level 2.
        home.banner.pager.findViewHolderForAdapterPosition(home.banner.getCurrentItem()).itemView.performClick();
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), level.getComponent().getClassName());
        assertEquals(2, level.getIntExtra("game_level", 0));
        // A level beyond the next one stays shut.
        new BannerItemClickListener(home).onPageItemClick(null, 10);
        // Position 10 is level 11. A null next intent shows the click started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.main_iv_collections).performClick();
        assertEquals(WallCollectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_iv_leaf_right).performClick();
        assertEquals(WallActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The popup buttons.
        main.findViewById(R.id.main_iv_coins).performClick();
        // The coins, power and daily-bonus buttons push their dialog onto the main screen's back
        // stack, so each check reads the top entry.
        assertTrue(main.backStack.peek() instanceof GameDialog);
        main.findViewById(R.id.main_iv_power).performClick();
        assertTrue(main.backStack.peek() instanceof PowerupDialog);
        main.findViewById(R.id.main_btn_game_day).performClick();
        assertTrue(main.backStack.peek() instanceof DailyBonusDialog);
        main.findViewById(R.id.main_cl_suggestion).performClick();
        // The suggestion button shows a plain dialog instead, so it is found through ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ItemPickDialog);
    }

    @Test
    public void dailyAdFlagResetsOnTheFirstResumeOfADay() {
        // A stored day in the past makes the first resume count as a new day.
        SPUtils.setString(SPContext.DAY_NOW_SHOW, "2000-01-01");
        MyApplication.dailyAdShown = true;
        ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
        // Formatted as yyyy-MM-dd, like the stored value, so the resume must have written today's
        // date in that form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, SPUtils.getString(SPContext.DAY_NOW_SHOW));
        assertFalse(MyApplication.dailyAdShown);
        // Later the same day the flag stays.
        MyApplication.dailyAdShown = true;
        // The second resume finds today's date already stored and leaves the flag set.
        controller.pause().resume();
        assertTrue(MyApplication.dailyAdShown);
    }

    @Test
    public void indicatorAndCarouselFollowEachOther() throws Exception {
        MainNewActivity main = homeWithLevels();
        HomeFragment home = home(main);
        HomeIndicator indicator = home.indicator;
        assertTrue(AppLauncher.runUntil(() -> indicator.indicatorAdapter != null, Duration.ofSeconds(2)));
        // The indicator pads both ends with paddingCount markers. Level n's marker is therefore at
        // padding + n - 1, and the count is 60 levels plus the padding twice.
        int padding = indicator.paddingCount;
        assertEquals(60 + 2 * padding, indicator.indicatorAdapter.getItemCount());
        // A tap on level 5's marker selects it and moves the carousel to level 5.
        new IndicatorClickListener(indicator.indicatorAdapter, padding + 4).onClick(null);
        // Lets 500 ms of queued scrolling run before both views are checked.
        AppLauncher.runUntil(() -> false, Duration.ofMillis(500));
        assertEquals(padding + 4, indicator.indicatorAdapter.selectedPosition);
        assertEquals(4, home.banner.getCurrentItem());
        // A carousel page settling on level 9 moves the indicator there.
        home.banner.layoutManager.scrollListener.snapToPosition(8);
        AppLauncher.runUntil(() -> false, Duration.ofMillis(500));
        // Level 9 is carousel position 8 and marker padding + 8.
        assertEquals(padding + 8, indicator.indicatorAdapter.selectedPosition);
        assertEquals(8, home.banner.getCurrentItem());
    }

    @Test
    public void levelStarEventUnlocksPassedLevels() throws Exception {
        MainNewActivity main = homeWithLevels();
        HomeFragment home = home(main);
        // Before any stars are added here, the first carousel page is locked.
        assertTrue(home.bannerItems.get(0).locked);
        // Two addLevelStars calls. The event then makes the home tab recheck its locks, which
        // opens the first two pages and leaves the third locked.
        MyApplication.instance.playerData.addLevelStars(2);
        MyApplication.instance.playerData.addLevelStars(3);
        // Posted on the default bus. The checks follow with no wait, so the home tab must handle
        // the event before post returns.
        EventBus.getDefault().post(new LevelStarEvent());
        assertFalse(home.bannerItems.get(0).locked);
        assertFalse(home.bannerItems.get(1).locked);
        assertTrue(home.bannerItems.get(2).locked);
    }

    @Test
    public void removeAdsWithNoStoreEndsUnpaid() throws Exception {
        MainNewActivity main = homeWithLevels();
        // With no store to buy from, tapping the remove-ads flag ends in ExitConfirmDialog, and
        // remove_ad stays false.
        main.findViewById(R.id.main_iv_remove_ad_flag).performClick();
        // runUntil's result is ignored here; the next line asserts the dialog instead.
        AppLauncher.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog, Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog);
        assertFalse(SPUtils.getBoolean("remove_ad", false));
    }
}
