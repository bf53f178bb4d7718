/*
 * Drives the wallpaper and avatar screens under Robolectric against ServerStandIn and
 * AdNetworkStandIn. MediaProvider is registered as the media store, so a saved picture shows up as
 * recorded ContentValues and bytes. Each test opens a screen, waits in await() until the server's
 * answer binds its adapter, lays lists out with laidOut() so rows and nested lists exist, clicks
 * rows, then reads the started activity, the toast or dialog, and the items' status: 2 open, 1
 * next to unlock, 0 locked.
 */
package com.gallatia.paperwallfree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.ui.view.WallActivity;
import com.gallatia.paperwallfree.utils.PaperLockedUtils;
import com.gallatia.paperwallfree.utils.RewardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdRouter;
import app.popup.RewardDialog;
import app.ui.download.OverlayAnimator;
import app.wallpaper.ui.AvatarAdapter2;
import app.wallpaper.ui.ThemeWallAdapter;
import app.wallpaper.ui.WallAdapter;
import app.wallpaper.ui.WallCollectAdapter;
import app.wallpaper.ui.WallPaperAdapter;
import app.wallpaper.ui.WallpaperAdapter;
import events.LevelStarEvent;
import standin.AdNetworkStandIn;
import standin.ServerStandIn;

/**
 * The wallpaper and avatar screens against the server stand-in: the level gallery (unlock by
 * level and ad, then download) and the collection (unlock in order by keys).
 */
@RunWith(RobolectricTestRunner.class)
public class WallScreensTest {

    /** The device's media store, as far as MediaStore.Images.Media.insertImage uses it. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Static so the records outlive the provider instance Robolectric creates and can be read
         * by the tests; setUp empties them.
         */
        static final List<ContentValues> images = new ArrayList<>();
        /** Where the first image's bytes go. */
        static final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Keeps a copy of the values and answers with the base URI plus the row's 1-based
            // index, so the first insert returns .../1.
            images.add(new ContentValues(values));
            return Uri.withAppendedPath(uri, String.valueOf(images.size()));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The last path segment is that 1-based index: an update on .../1 merges into
            // images.get(0), so later updates land on the row the insert recorded.
            images.get(Integer.parseInt(uri.getLastPathSegment()) - 1).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The records are static and shared by every test, so they are emptied before each.
        MediaProvider.images.clear();
        MediaProvider.bytes.reset();
        // Registers the provider under the media store's authority so the app's inserts reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Only the first image's URI gets an output stream, so bytes holds what the first save
        // writes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), MediaProvider.bytes);
        // Sets the server to answer normally even if an earlier test left it failing.
        ServerStandIn.startFromSettings().failing = false;
        AdNetworkStandIn.reset();
        RewardedAdManager.instance = null;
        RewardedAdRouter.instance = null;
    }

    /**
     * Runs the main looper until the condition holds (the server answers on an OkHttp thread, and
     * Glide fetches on its own; its first load in a test JVM is slow).
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // A 60 s deadline bounds the wait, as Glide's first load can be slow; each pass idles the
        // main looper so posted results run.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("nothing came in time", done.getAsBoolean());
    }

    /** Lays a list out, so that its rows (and their nested lists) exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        // A 4000px-tall exact size leaves room for every row, so holders and children exist for
        // the positions the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out first; without that the holder would be null and this would throw.
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the last one, and null when there were none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void galleryShowsEachWallByStatusAndUnlocksByLevelAndAd() throws Exception {
        // Levels 1 and 2 passed; the wallpaper of level 1 was unlocked after its level.
        MyApplication.instance.playerData.addLevelStars(3);
        MyApplication.instance.playerData.addLevelStars(2);
        PaperLockedUtils.setUnLockedPaper(1);

        // Setting up the activity starts the request; its adapter is set when the answer arrives.
        WallActivity activity = Robolectric.buildActivity(WallActivity.class).setup().get();
        RecyclerView themes = activity.findViewById(R.id.rv_theme);
        await(() -> themes.getAdapter() != null);
        ThemeWallAdapter themeAdapter = (ThemeWallAdapter) themes.getAdapter();
        assertEquals(3, themeAdapter.getItemCount());
        View nature = row(themes, 0);
        assertEquals("nature", ((TextView) nature.findViewById(R.id.category_tv)).getText().toString());
        assertEquals("1-3", ((TextView) nature.findViewById(R.id.levels_tv)).getText().toString());

        RecyclerView walls = laidOut(nature.findViewById(R.id.recycler_view));
        WallAdapter wallAdapter = (WallAdapter) walls.getAdapter();
        assertEquals(3, wallAdapter.getItemCount());
        // Statuses follow stored progress: level 1 passed and its wall unlocked gives 2, level 2
        // passed but not unlocked gives 1, level 3 not played gives 0.
        assertEquals(2, wallAdapter.walls.get(0).status);
        assertEquals(1, wallAdapter.walls.get(1).status);
        assertEquals(0, wallAdapter.walls.get(2).status);
        // Open walls show no lock; the other two show theirs.
        assertEquals(View.GONE, walls.getChildAt(0).findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.VISIBLE, walls.getChildAt(1).findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.VISIBLE, walls.getChildAt(2).findViewById(R.id.iv_status).getVisibility());

        // A locked wall names the level to complete and opens nothing.
        walls.getChildAt(2).performClick();
        // The toast names level 3, the level of the third wall, which has not been played.
        assertEquals("Please complete the level3", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        // An open wall goes straight to the download screen.
        walls.getChildAt(0).performClick();
        Intent open = nextStarted(activity);
        assertEquals(WallDownActivity.class.getName(), open.getComponent().getClassName());
        // image_id carries the wall's URL to the download screen.
        assertEquals(wallAdapter.walls.get(0).url, open.getStringExtra("image_id"));

        // A wall of a passed level: the rewarded ad runs, and when it closes the download screen
        // opens with the wall's level.
        walls.getChildAt(1).performClick();
        // The progress bar shows while the rewarded ad runs; idling lets the ad show and close on
        // the main looper.
        assertEquals(View.VISIBLE, walls.getChildAt(1).findViewById(R.id.progressBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        Intent unlocked = nextStarted(activity);
        assertEquals(WallDownActivity.class.getName(), unlocked.getComponent().getClassName());
        assertEquals(wallAdapter.walls.get(1).url, unlocked.getStringExtra("image_id"));
        assertEquals(2, unlocked.getIntExtra("wall_level", -1));
        // With the ad done the progress bar is hidden again.
        assertEquals(View.GONE, walls.getChildAt(1).findViewById(R.id.progressBar).getVisibility());

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryWallWithNoAdLoadedStaysLocked() throws Exception {
        MyApplication.instance.playerData.addLevelStars(3);
        // With fillLoads false the ad network leaves loads unfilled, so no rewarded ad becomes
        // available.
        AdNetworkStandIn.fillLoads = false;
        WallActivity activity = Robolectric.buildActivity(WallActivity.class).setup().get();
        RecyclerView themes = activity.findViewById(R.id.rv_theme);
        await(() -> themes.getAdapter() != null);
        RecyclerView walls = laidOut(row(themes, 0).findViewById(R.id.recycler_view));
        // The first wall of level 1: its level is passed but it was never unlocked, so it needs
        // the ad.
        walls.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing opens and the progress bar does not stay up, so the wall remains locked.
        assertNull(nextStarted(activity));
        assertEquals(View.GONE, walls.getChildAt(0).findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void downloadSavesTheWallpaperAfterTheAdOnce() throws Exception {
        // The picture is fetched from the server at the paperwall.api.url base.
        String url = System.getProperty("paperwall.api.url") + "img/nature/forest.png";
        Intent intent = new Intent(MyApplication.instance, WallDownActivity.class)
                .putExtra("image_id", url).putExtra("wall_level", 1);
        WallDownActivity activity = Robolectric.buildActivity(WallDownActivity.class, intent).setup().get();
        // The test waits for Glide to fill wallBitmap before any click.
        await(() -> activity.wallBitmap != null);
        View progress = activity.findViewById(R.id.progressBar);

        activity.downloadText.performClick();
        // While the ad runs the progress bar shows and the button text is cleared.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("", activity.downloadText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(activity.imageSaved);
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, MediaProvider.images.size());
        assertTrue(MediaProvider.images.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("image_"));
        // IS_PENDING 0 marks the recorded image as finished in the media store.
        assertEquals(Integer.valueOf(0), MediaProvider.images.get(0).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertTrue("the picture's bytes were written", MediaProvider.bytes.size() > 0);

        // Another ad and the picture is not saved twice.
        activity.downloadText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.saved_str), ShadowToast.getTextOfLatestToast());
        // imageSaved is already true, so the second ad ends in the saved_str toast and no second
        // insert.
        assertEquals(1, MediaProvider.images.size());
    }

    @Test
    public void avatarDownloadSavesAfterTheAd() throws Exception {
        String url = System.getProperty("paperwall.api.url") + "img/animals/lion.png";
        Intent intent = new Intent(MyApplication.instance, AvatarDownActivity.class).putExtra("image_id", url);
        AvatarDownActivity activity = Robolectric.buildActivity(AvatarDownActivity.class, intent).setup().get();
        // As on the wallpaper screen, clicks wait until Glide has filled avatarBitmap.
        await(() -> activity.avatarBitmap != null);
        activity.statusText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.imageSaved);
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, MediaProvider.images.size());
        // Close ends the screen.
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    private static WallCollectActivity openCollection() throws InterruptedException {
        WallCollectActivity activity = Robolectric.buildActivity(WallCollectActivity.class).setup().get();
        // The collection's adapter is set only after the server's answer, so each opening waits
        // for getWallAdapter.
        await(() -> activity.getWallAdapter() != null);
        return activity;
    }

    @Test
    public void collectionUnlocksInOrderWithKeys() throws Exception {
        // One key, enough for exactly one unlock.
        SPUtils.setInt("key_count", 1);
        WallCollectActivity activity = openCollection();
        // The count shown comes from the key_count value stored before the screen opened.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_key_count)).getText().toString());
        WallCollectAdapter groups = activity.getWallAdapter();
        assertEquals(3, groups.getItemCount());
        View nature = row(activity.getRvList(), 0);
        assertEquals("nature", ((TextView) nature.findViewById(R.id.type_tv)).getText().toString());
        RecyclerView strip = laidOut(nature.findViewById(R.id.recycler_view));
        WallpaperAdapter papers = (WallpaperAdapter) strip.getAdapter();
        // Only the first wallpaper of a type is next in line at first (status 1); the rest wait
        // their turn.
        assertEquals(1, papers.papers.get(0).status);
        assertEquals(0, papers.papers.get(1).status);

        // Out of order: refused.
        strip.getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.wallpaper_locked), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The first one: the key dialog, and its action unlocks it.
        strip.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RewardDialog);
        // The action spends the key (1 to 0), marks the first wallpaper open, moves the next one
        // up to 1, adds the URL to the player's collect list and opens the download screen.
        dialog.findViewById(R.id.txtAction).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, papers.papers.get(0).status);
        assertEquals(1, papers.papers.get(1).status);
        assertEquals(0, SPUtils.getInt("key_count"));
        List<String> collected = MyApplication.instance.playerData.getCollectList();
        assertTrue(collected.contains(papers.papers.get(0).url));
        Intent open = nextStarted(activity);
        assertEquals(WallDownActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(papers.papers.get(0).url, open.getStringExtra("image_id"));

        // The next one is unlockable now, but no key is left.
        laidOut(strip).getChildAt(1).performClick();
        // The second wallpaper now has status 1 but the count is 0, so the toast asks for keys and
        // nothing opens.
        assertEquals(activity.getString(R.string.not_enough_keys), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        // Opened again, the collection remembers: first open, second next in line.
        WallCollectActivity again = openCollection();
        WallpaperAdapter natureAgain = (WallpaperAdapter) laidOut((RecyclerView) row(again.getRvList(), 0)
                .findViewById(R.id.recycler_view)).getAdapter();
        // A fresh activity reads the state back from storage: the first stays 2, the second 1 and
        // the third 0.
        assertEquals(2, natureAgain.papers.get(0).status);
        assertEquals(1, natureAgain.papers.get(1).status);
        assertEquals(0, natureAgain.papers.get(2).status);
    }

    @Test
    public void collectionAvatarTabAndMoreAvatarsUnlockWithAKey() throws Exception {
        // Two keys; the avatar unlock below spends one, leaving 1.
        SPUtils.setInt("key_count", 2);
        WallCollectActivity activity = openCollection();
        activity.getTvAvatar().performClick();
        // The tabs swap the adapter on the same RecyclerView, so the list itself stays the same
        // view.
        assertEquals(activity.getAvatarAdapter(), activity.getRvList().getAdapter());
        // The wallpaper tab shows the wallpapers again and adds nothing to the collection.
        activity.getTvWall().performClick();
        assertEquals(activity.getWallAdapter(), activity.getRvList().getAdapter());
        assertTrue(MyApplication.instance.playerData.getCollectList().isEmpty());
        activity.getTvAvatar().performClick();
        // Row 2 of the avatar list is the animals type.
        View animals = row(activity.getRvList(), 2);
        assertEquals("animals", ((TextView) animals.findViewById(R.id.tv_type)).getText().toString());

        // "More" opens all avatars of that type.
        animals.findViewById(R.id.tv_more).performClick();
        // The started intent is fed to a new MoreAvatarActivity, so its extras decide which type
        // is listed.
        Intent more = nextStarted(activity);
        assertEquals(MoreAvatarActivity.class.getName(), more.getComponent().getClassName());
        MoreAvatarActivity moreAvatars = Robolectric.buildActivity(MoreAvatarActivity.class, more).setup().get();
        await(() -> moreAvatars.getRvList().getAdapter() != null);
        AvatarAdapter2 avatars = (AvatarAdapter2) moreAvatars.getRvList().getAdapter();
        assertEquals(3, avatars.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("animals", avatars.avatars.get(i).type);
        }

        // Clicking the first avatar opens the key dialog; its action gives status 2, moves the
        // next one up to 1, takes keys from 2 to 1 and opens the avatar download screen.
        laidOut(moreAvatars.getRvList()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAction).performClick();
        assertEquals(2, avatars.avatars.get(0).status);
        assertEquals(1, avatars.avatars.get(1).status);
        assertEquals(1, SPUtils.getInt("key_count"));
        Intent open = nextStarted(moreAvatars);
        assertEquals(AvatarDownActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(avatars.avatars.get(0).url, open.getStringExtra("image_id"));
    }

    @Test
    public void moreWallpapersListOneTypeAndUnlockAllOpensEverything() throws Exception {
        // With unlock_all_paper set every wallpaper comes back with status 2, so none needs a key.
        SPUtils.setBoolean("unlock_all_paper", true);
        WallCollectActivity activity = openCollection();
        // Row 1 of the collection is the city type, passed to MoreWallActivity in the type extra.
        row(activity.getRvList(), 1).findViewById(R.id.more_tv).performClick();
        Intent more = nextStarted(activity);
        assertEquals(MoreWallActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("city", more.getStringExtra("type"));

        MoreWallActivity moreWalls = Robolectric.buildActivity(MoreWallActivity.class, more).setup().get();
        await(() -> moreWalls.getRvList().getAdapter() != null);
        WallPaperAdapter walls = (WallPaperAdapter) moreWalls.getRvList().getAdapter();
        assertEquals(4, walls.getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("city", walls.papers.get(i).type);
            assertEquals(2, walls.papers.get(i).status);
        }
        // Every wallpaper opens without a key.
        laidOut(moreWalls.getRvList()).getChildAt(3).performClick();
        Intent open = nextStarted(moreWalls);
        assertNotNull(open);
        assertEquals(walls.papers.get(3).url, open.getStringExtra("image_id"));
        // Opening the fourth wallpaper spends nothing: the key count stays at 0.
        assertEquals(0, SPUtils.getInt("key_count"));
    }

    public static final class StarEvents {
        final List<LevelStarEvent> events = new ArrayList<>();

        @Subscribe
        public void onLevelStar(LevelStarEvent event) {
            events.add(event);
        }
    }

    @Test
    public void levelOneRewardsLevelOneAndItsWallpaper() throws Exception {
        // RewardUtils.walls is static, so it is set to one known URL here and cleared again in
        // finally.
        RewardUtils.walls.clear();
        RewardUtils.walls.add(System.getProperty("paperwall.api.url") + "img/nature/forest.png");
        StarEvents subscriber = new StarEvents();
        EventBus.getDefault().register(subscriber);
        try {
            LevelOneActivity activity = Robolectric.buildActivity(LevelOneActivity.class).setup().get();
            // setup() alone posts one LevelStarEvent, gives level 1 three stars and unlocks
            // wallpaper 1.
            assertEquals(1, subscriber.events.size());
            assertEquals(3, MyApplication.instance.playerData.getLevelStars(1));
            assertTrue(PaperLockedUtils.getUnLockedPapers().contains(1));

            activity.findViewById(R.id.tv_download).performClick();
            Intent open = nextStarted(activity);
            assertEquals(WallDownActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(RewardUtils.walls.get(0), open.getStringExtra("image_id"));
            activity.findViewById(R.id.iv_close).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // Unregistering keeps the subscriber from receiving events posted by later tests.
            EventBus.getDefault().unregister(subscriber);
            RewardUtils.walls.clear();
        }
    }

    @Test
    public void overlayCoversTheScreenUntilTheStarsHaveGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        OverlayAnimator overlay = new OverlayAnimator(activity);
        // Screens swap under the overlay when the stars are in: it still covers them then.
        List<Integer> coveredWhenHidden = new ArrayList<>();
        // The listener runs when the stars are in and records where the overlay sits in content at
        // that moment.
        overlay.listener = () -> coveredWhenHidden.add(content.indexOfChild(overlay.overlayView));
        // show() adds the overlay as content's only child, and the overlay consumes a touch down
        // so the screen under it gets no input.
        overlay.show();
        assertEquals(1, content.getChildCount());
        assertTrue(overlay.overlayView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)));

        // View animations advance as the window draws.
        View decor = activity.getWindow().getDecorView();
        // Up to 100 frames of 50 ms, 5 s in all; each idles the looper and draws the decor view so
        // the view animations step, ending once the overlay has been removed.
        for (int frame = 0; frame < 100 && content.getChildCount() > 0; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertEquals(0, content.getChildCount());
        // A single entry of 0: the listener ran exactly once, while the overlay was still
        // content's first child.
        assertEquals(List.of(0), coveredWhenHidden);
    }
}
