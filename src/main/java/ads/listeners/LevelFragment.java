/*
 * Hosts one playable level. The arguments carry the level number and a first-show flag.
 * onLayoutReady wires the key counter, three prop hint buttons, the wall image, analytics and the
 * banner, builds the board and starts its timer and animation threads, then reveals the controls.
 * The LevelGameBoard in gameController exists only after onLayoutReady, so each hook that touches
 * it null-checks it first. Prop unlocks are stored as preference flags, so a prop that opens at
 * its level stays open on later visits, and leaving goes through LevelExitDialog.
 */
package ads.listeners;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.popup.ButtonClickListener;
import app.popup.CountdownPopup;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.GameView;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;
import com.gallatia.paperwallfree.ui.WallCollectActivity;
import com.gallatia.paperwallfree.ui.view.BatteryView;
import com.gallatia.paperwallfree.ui.view.FlashView;
import com.gallatia.paperwallfree.ui.view.KeyCountTextUpdater;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import game.LevelGameBoard;
import engine.AnimationThread;
import engine.GameEngine;
import engine.TimerThread;
import ui.popup.GameFragment;

public class LevelFragment extends GameFragment implements View.OnClickListener {

    /**
     * Zero; LevelExitDialog.performAction reads it into a local.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onLayoutReady builds it; pause, resume and release all go through this field.
     */
    public LevelGameBoard gameController;
    /**
     * Set from the "level" argument in onCreate; stays 0 if the fragment has no arguments.
     */
    public int level;
    /**
     * When true the controls appear at once; when false they fade in after a delay.
     */
    public boolean isFirst;
    /**
     * A request is loaded into it only when the remove_ad preference is false.
     */
    public AdView adView;
    /**
     * Holds the most recent dialog from showExitDialog; each call replaces it.
     */
    public LevelExitDialog exitDialog;


    @Override
    public final void onPrepare() {
        // The board may not exist yet, so the pause is skipped while it is null.
        if (null != gameController)
            gameController.pause();
    }

    /**
     * Side effects happen when the fragment is created, before it is shown: the shared currentLevel
     * becomes this level and the entry events are sent.
     */
    public static LevelFragment newInstance(int level, boolean isFirst) {
        MyApplication.currentLevel = level;
        // Level 4 sends one extra event with its own token; every level also sends a generic entry
        // event, so level 7 sends level_7_entry.
        if (4 == level) {
            AdjustReportUtils.reportEvent("y92gl6", "level_4_entry");
        }
        AdjustReportUtils.reportFirebase("level_" + level + "_entry");
        LevelFragment fragment = new LevelFragment();
        // The values travel in the arguments Bundle rather than in constructor parameters, so
        // onCreate can read them back when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("level", level);
        args.putBoolean("is_first", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onLayoutReady() {

        // Every view here comes from the fragment's view, so this must run after onCreateView has
        // inflated the layout.
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView counterText = getView().findViewById(R.id.tv_1);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) BatteryView batteryView = getView().findViewById(R.id.battery_view);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) FlashView flashView = getView().findViewById(R.id.flash_view);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ConstraintLayout flashContainer = getView().findViewById(R.id.parent);
        // The views are linked by plain field assignments. The counter starts from the stored
        // key_count, and the KeyCountTextUpdater registered as the battery's key-count listener
        // keeps it current.
        flashView.batteryView = batteryView;
        flashView.flashContainer = flashContainer;
        batteryView.counterText = counterText;
        batteryView.container = flashContainer;
        counterText.setText(String.valueOf(SPUtils.getInt("key_count")));
        batteryView.setOnKeyCountChangeListener(new KeyCountTextUpdater(counterText));
        counterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WallCollectActivity.class);
                startActivity(intent);
                AdjustReportUtils.reportFirebase("key_gamein_click");
            }
        });
        // A tap on the battery replays a tap on the counter, so both open the wall collection and
        // send the same click event.
        batteryView.setOnClickListener(v -> counterText.performClick());
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView wallImage = getView().findViewById(R.id.level_image);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView hintImage1 = getView().findViewById(R.id.hint_1);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView hintImage2 = getView().findViewById(R.id.hint_2);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView hintImage3 = getView().findViewById(R.id.hint_3);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) View unlockText1 = getView().findViewById(R.id.unlock_1);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) View unlockText2 = getView().findViewById(R.id.unlock_2);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) View unlockText3 = getView().findViewById(R.id.unlock_3);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageButton ibHint1 = getView().findViewById(R.id.buttonRight);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageButton ibHint2 = getView().findViewById(R.id.buttonLeft);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageButton ibHint3 = getView().findViewById(R.id.buttonKb);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ConstraintLayout cllHint1 = getView().findViewById(R.id.con_right);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ConstraintLayout cllHint2 = getView().findViewById(R.id.con_left);
        // Prop 1 stays locked while the next level (level + 1) is below its unlock level and no
        // earlier visit has set unlock_color. Example: if getPropLevel(1) is 5, level 3 gives 4 <
        // 5 and stays locked unless the flag is set. Level 4 gives 5, so the prop unlocks and
        // pulses. Level 6 gives 7, so it unlocks without pulsing.
        if (level + 1 < RewardUtils.getPropLevel(1) && !SPUtils.getBoolean("unlock_color", false)) {
            // While the prop is locked, the lock image gets EmptyClickListener.INSTANCE as its
            // click listener.
            hintImage1.setOnClickListener(EmptyClickListener.INSTANCE);
        } else {
            if (level + 1 == RewardUtils.getPropLevel(1)) {
                // Only at the exact unlock level, the button scales to 0.8 and back each second,
                // repeating without end.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(ibHint1, "scaleX", 1.0f, 0.8f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(ibHint1, "scaleY", 1.0f, 0.8f, 1.0f);
                scaleX.setDuration(1000);
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleX.start();
                scaleY.setDuration(1000);
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.start();
            }
            hintImage1.setVisibility(View.GONE);
            // Because the flag is stored, the prop stays unlocked even when a lower level is
            // played later.
            SPUtils.setBoolean("unlock_color", true);
            unlockText1.setVisibility(View.VISIBLE);
        }
        // Prop 2 follows the same rule, using unlock_fire and getPropLevel(2).
        if (level + 1 < RewardUtils.getPropLevel(2) && !SPUtils.getBoolean("unlock_fire", false)) {
            hintImage2.setOnClickListener(EmptyClickListener.INSTANCE);
        } else {
            if (level + 1 == RewardUtils.getPropLevel(2)) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(ibHint2, "scaleX", 1.0f, 0.8f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(ibHint2, "scaleY", 1.0f, 0.8f, 1.0f);
                scaleX.setDuration(1000);
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleX.start();
                scaleY.setDuration(1000);
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.start();
            }
            hintImage2.setVisibility(View.GONE);
            SPUtils.setBoolean("unlock_fire", true);
            unlockText2.setVisibility(View.VISIBLE);
        }
        // Prop 3 follows the same rule, using unlock_bomb and getPropLevel(3).
        if (level + 1 < RewardUtils.getPropLevel(3) && !SPUtils.getBoolean("unlock_bomb", false)) {
            hintImage3.setOnClickListener(EmptyClickListener.INSTANCE);
        } else {
            if (level + 1 == RewardUtils.getPropLevel(3)) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(ibHint3, "scaleX", 1.0f, 0.8f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(ibHint3, "scaleY", 1.0f, 0.8f, 1.0f);
                scaleX.setDuration(1000);
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleX.start();
                scaleY.setDuration(1000);
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.start();
            }
            hintImage3.setVisibility(View.GONE);
            SPUtils.setBoolean("unlock_bomb", true);
            unlockText3.setVisibility(View.VISIBLE);
        }
        // Walls are indexed from zero and levels from one, so the test amounts to level <=
        // walls.size(). With 10 walls, level 10 loads index 9, and level 11 shows only the
        // fallback image.
        if (RewardUtils.walls.size() - 1 >= level - 1) {
            // The fallback resource also serves as the placeholder while the wall image loads.
            Glide.with(wallImage).load(RewardUtils.walls.get(level - 1)).placeholder(2131689804).into(wallImage);
        } else {
            // Glide signs a resource load with the app version and the night mode, so day and
            // night images are cached separately.
            Glide.with(wallImage).load(2131689804).into(wallImage);
        }
        // These two views are looked up in the activity's view tree, not in the fragment's.
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView imageViewHint = getGameActivity().findViewById(R.id.hint);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageButton buttonHint = getGameActivity().findViewById(R.id.buttonHint);
        UIEffect.createButtonEffect(buttonHint);
        buttonHint.setOnClickListener(new ButtonClickListener(this, 1));
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView buttonIbBack = getView().findViewById(R.id.background_2);
        buttonIbBack.setOnClickListener(v -> showExitDialog());
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView levelText = getView().findViewById(R.id.tv_level);
        levelText.setText(String.valueOf(level));
        // FIRST_OPEN_APP defaults to true, so the hint image is also hidden when the flag was
        // never written.
        if (SPUtils.getBoolean(SPContext.FIRST_OPEN_APP, true)) {
            imageViewHint.setVisibility(View.GONE);
        }
        // The board binds to the GameView in this layout and to the current level number.
        gameController = new LevelGameBoard(getGameActivity(), (GameView) getView().findViewById(R.id.nattery_view), level);
        GameEngine engine = gameController.engine;
        // A Java thread can be started only once, so after stopThreads() new TimerThread and
        // AnimationThread objects replace the old ones. Their running and paused flags are written
        // before start(), which makes those values visible to the new threads.
        if (null != engine) {
            engine.stopThreads();
            engine.timerThread = new TimerThread(engine);
            engine.timerThread.running = true;
            engine.timerThread.paused = false;
            engine.timerThread.start();
            engine.animationThread = new AnimationThread(engine);
            engine.animationThread.running = true;
            engine.animationThread.paused = false;
            engine.animationThread.start();
        }
        MyApplication.instance.soundManager.playMusic(2131820574);
        // Only levels 1, 2, 3, 5 and every fifth level from 10 to 45 have a dedicated entry event;
        // every other level sends none here.
        if (1 == level) {
            AdjustReportUtils.level_1_entry();
        } else if (2 == level) {
            AdjustReportUtils.level_2_entry();
        } else if (3 == level) {
            AdjustReportUtils.level_3_entry();
        } else if (5 == level) {
            AdjustReportUtils.level_5_entry();
        } else if (10 == level) {
            AdjustReportUtils.level_10_entry();
        } else if (15 == level) {
            AdjustReportUtils.level_15();
        } else if (20 == level) {
            AdjustReportUtils.level_20_entry();
        } else if (25 == level) {
            AdjustReportUtils.level_25_entry();
        } else if (30 == level) {
            AdjustReportUtils.level_30_entry();
        } else if (35 == level) {
            AdjustReportUtils.level_35_entry();
        } else if (40 == level) {
            AdjustReportUtils.level_40_entry();
        } else if (45 == level) {
            AdjustReportUtils.level_45_entry();
        }
        // Set on each level layout, whatever the level number.
        MyApplication.dailyAdShown = true;

        adView = getView().findViewById(R.id.adView);
        // With remove_ad set, the banner view is left without any request.
        if (!SPUtils.getBoolean("remove_ad", false)) {
            @SuppressLint({"MissingInflatedId", "LocalSuppress"}) AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // BannerRevenueListener receives this banner's paid events.
            adView.setOnPaidEventListener(new BannerRevenueListener(this));
        }
        // On first show the controls appear immediately, with no fade.
        if (isFirst) {
            cllHint1.setVisibility(View.VISIBLE);
            cllHint2.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.nattery_view).setVisibility(View.VISIBLE);
            batteryView.setVisibility(View.VISIBLE);
            // Even levels open a CountdownPopup: level 4 shows it and level 5 does not. The
            // delayed path below applies the same rule.
            if (level % 2 == 0) {
                CountdownPopup countdownPopup = new CountdownPopup(getGameActivity());
                countdownPopup.show();
            }
        } else {
            // The no-argument Handler posts to the calling thread's looper. The reveal runs 1500
            // ms later, and each control then fades from alpha 0 to 1 over 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Left before the controls show: the view is gone, and nothing is to show.
                    if (getView() == null) return;
                    cllHint1.setVisibility(View.VISIBLE);
                    cllHint2.setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.nattery_view).setVisibility(View.VISIBLE);
                    batteryView.setVisibility(View.VISIBLE);
                    ObjectAnimator fadeIn1 = ObjectAnimator.ofFloat(cllHint1, "alpha", 0.0f, 1.0f);
                    fadeIn1.setDuration(1000);
                    fadeIn1.start();
                    ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(cllHint2, "alpha", 0.0f, 1.0f);
                    fadeIn2.setDuration(1000);
                    fadeIn2.start();
                    ObjectAnimator fadeIn3 = ObjectAnimator.ofFloat(getView().findViewById(R.id.nattery_view), "alpha", 0.0f, 1.0f);
                    fadeIn3.setDuration(1000);
                    fadeIn3.start();
                    ObjectAnimator fadeIn4 = ObjectAnimator.ofFloat(batteryView, "alpha", 0.0f, 1.0f);
                    fadeIn4.setDuration(1000);
                    fadeIn4.start();
                    if (level % 2 == 0) {
                        CountdownPopup countdownPopup = new CountdownPopup(getGameActivity());
                        countdownPopup.show();
                    }
                }
            }, 1500);
        }
    }

    /** The back button: the level pauses under the pause/result menu. */
    public final void showExitDialog() {
        // gameController is still null if this runs before onLayoutReady reaches the board
        // creation.
        if (null != gameController) {
            gameController.pause();
        }
        // The dialog gets the level number and is kept in exitDialog; its action leaves the level
        // through an interstitial ad.
        showPopup(exitDialog = new LevelExitDialog(this, getGameActivity(), level));
    }

    @Override
    public void onClick(View v) {
        // Each click handled here plays the click sound and then pauses the board.
        MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
        if (null != gameController) {
            gameController.pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, level and isFirst keep their defaults of 0 and false.
        if (getArguments() != null) {
            level = getArguments().getInt("level");
            isFirst = getArguments().getBoolean("is_first");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The board is released only if onLayoutReady created it.
        if (null != gameController) {
            gameController.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The board's pause follows the fragment's own onPause.
        if (null != gameController) {
            gameController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The board resumes with the fragment, but only once it exists.
        if (null != gameController) {
            gameController.resume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558722, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates to the base class; the view wiring happens in onLayoutReady.
        super.onViewCreated(view, savedInstanceState);
    }
}
