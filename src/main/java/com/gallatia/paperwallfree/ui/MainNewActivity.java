/*
 * Home screen built on GameActivity: a three-page ViewPager2 linked both ways to a BottomNavView,
 * opening on the middle page. onCreate also reports the app-open events and widens the pager's
 * swipe threshold through reflection. Each resume checks whether the calendar day has changed to
 * reset the daily-ad flag, then resumes the shared sound manager and plays a sound; onDestroy
 * releases that manager's SoundPool and sound ids.
 */
package com.gallatia.paperwallfree.ui;

import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.ui.view.BottomNavView;
import com.gallatia.paperwallfree.R;

import app.home.HomeFragment;
import app.home.ShopFragment;
import app.home.TabPagerAdapter;
import app.home.WebFragment;

import launcher.MiniGameLauncher;

import sound.AppSoundManager;

import lives.LivesManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainNewActivity extends GameActivity {

    public LivesManager livesManager;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdjustReportUtils.reportFirebase("App_open");
        setTheme(2131952181);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(2131558431);
        AdjustReportUtils.app_entry();
        navigator = new MiniGameLauncher(this);
        livesManager = new LivesManager(this);
        BottomNavView bottomNav = findViewById(R.id.bottomNavNew);
        viewPager = findViewById(R.id.viewPagerMain);
        // List order fixes page positions: 0 is WebFragment, 1 HomeFragment, 2 ShopFragment.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new WebFragment());
        fragments.add(new HomeFragment());
        fragments.add(new ShopFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // Nav-to-page sync; page-to-nav sync comes from PageSyncListener below.
        bottomNav.setOnTabSelectListener(new TabSwitchListener(this));
        PageSyncListener pageListener = new PageSyncListener(bottomNav);

        // Keep the bottom navigation in sync with the selected page
        viewPager.registerOnPageChangeCallback(pageListener);
        // The callback is registered first, so the selection made here also reaches the bottom
        // nav; page 1 is HomeFragment.
        viewPager.setCurrentItem(1);
        // Scale the inner RecyclerView's touch threshold via reflection
        try {
            // Reaches ViewPager2's inner RecyclerView and its touch slop through the private
            // fields. If either name is not found, the exception is only printed and the slop
            // stays unchanged.
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // Multiplying by 16 means a drag must travel much farther before the pager claims it
            // as a swipe, e.g. a slop of 8 px becomes 128 px.
            touchSlopField.set(recyclerView, touchSlop * 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // The sound manager belongs to MyApplication, not this activity, so destroying this screen
        // tears it down for the whole app.
        super.onDestroy();
        if (MyApplication.instance.soundManager != null) {
            AppSoundManager soundManager = MyApplication.instance.soundManager;
            soundManager.release();
            SoundPool soundPool = soundManager.soundPool;
            if (soundPool != null) {
                soundPool.release();
                // Set to null after release, so the manager no longer holds the released pool.
                soundManager.soundPool = null;
            }
            soundManager.soundIds.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (MyApplication.instance.soundManager != null) {
            MyApplication.instance.soundManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The date is formatted in the default time zone, so a day here is the device's local
        // calendar day.
        String dateNow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        // The stored string differs on the first resume of each day or when nothing is stored yet;
        // then the new day is stored and dailyAdShown reset, so later resumes that day skip this.
        if (!TextUtils.equals(dateNow, SPUtils.getString(SPContext.DAY_NOW_SHOW))) {
            SPUtils.setString(SPContext.DAY_NOW_SHOW, dateNow);
            MyApplication.dailyAdShown = false;
        }
        if (MyApplication.instance.soundManager != null) {
            MyApplication.instance.soundManager.resume();
            AppSoundManager soundManager = MyApplication.instance.soundManager;
            // Played on every resume, not only at launch.
            soundManager.playSound(2131820565);
        }
    }

    /**
     * The bottom bar's listener: BottomNavView reaches the pager through its activity to follow a tab.
     */
    public static class TabSwitchListener implements BottomNavView.TabSelectListener {
        public final MainNewActivity activity;

        public TabSwitchListener(MainNewActivity activity) {
            this.activity = activity;
        }
    }
}
