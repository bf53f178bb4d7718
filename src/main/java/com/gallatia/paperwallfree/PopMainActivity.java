/*
 * Main game screen: it sets up the fragment container and MiniGameLauncher, shows LoadingScreen on
 * a fresh start, preloads a rewarded interstitial and fetches the mini game link. Its pause,
 * resume and destroy hooks drive the application-wide AppSoundManager. onResume also resets
 * MyApplication.dailyAdShown when the day changes.
 */
package com.gallatia.paperwallfree;

import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import ads.listeners.LoadingScreen;

import launcher.MiniGameLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.RewardedInterstitialManager;

import sound.AppSoundManager;

public class PopMainActivity extends GameActivity {

    public static boolean firstRun = true;
    public static boolean adbFirst;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BubbleTheme);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_pop_main);
        // containerId and navigator are set before replaceFragment runs below.
        containerId = R.id.container;
        firstRun = true;
        AdjustReportUtils.app_entry();
        navigator = new MiniGameLauncher(this);
        getSharedPreferences("prefs_lives", MODE_PRIVATE);
        // On recreation the saved state is non-null and the existing fragments are restored, so
        // LoadingScreen and the tap sound are added only on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(new LoadingScreen());
            MyApplication.instance.soundManager.playSound(R.raw.tap_snd);
        }
        RewardedInterstitialManager.getInstance().loadAd(this);
        OkHttp3Utils.getMiniGameLink(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSoundManager soundManager = MyApplication.instance.soundManager;
        if (soundManager != null) {
            soundManager.stopAllSounds();
            SoundPool soundPool = soundManager.soundPool;
            if (soundPool != null) {
                // The released pool is set to null and its sound IDs are cleared, since IDs from a
                // released SoundPool no longer refer to anything.
                soundPool.release();
                soundManager.soundPool = null;
            }
            soundManager.soundIds.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppSoundManager soundManager = MyApplication.instance.soundManager;
        if (soundManager != null) {
            soundManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Formats today as yyyy-MM-dd in the default time zone. When this differs from the stored
        // DAY_NOW_SHOW value, including a missing one, the new day is stored and dailyAdShown goes
        // back to false, so the reset happens once per new day string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String val = SPUtils.getString(SPContext.DAY_NOW_SHOW);
        if (!TextUtils.equals(today, val)) {
            SPUtils.setString(SPContext.DAY_NOW_SHOW, today);
            MyApplication.dailyAdShown = false;
        }
        AppSoundManager soundManager = MyApplication.instance.soundManager;
        if (soundManager != null) {
            soundManager.resume();
        }
    }
}
