/*
 * Level map screen. It reads the passed levels from the shared PlayerData, fills a RecyclerView
 * through LevelAdapter, and wires the buttons to popups, an activity or the remove-ads dialog.
 * levelCount is the passed-level count plus one and serves as the highest level that may be
 * opened; it drives unlocking, scrolling and which follow-up popups appear. The tutorial overlay
 * runs on fields shared with LevelAdapter: tutorialLevel picks the script, tutorialStep counts
 * overlay taps, and a tap that reaches tutorialTarget closes it and may start the level. Lives are
 * saved in onPause and refreshed in onResume.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.TextBuilder;

import app.popup.DailyBonusDialog;
import app.popup.HelpDialog;
import app.popup.LuckyWheelPopup;
import app.popup.PowerupDialog;
import app.popup.RateUsPopup;
import app.popup.SettingsDialog;
import app.popup.ShopPopup;

import app.ui.download.OverlayAnimator;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.PopMainActivity;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.UrlWebActivity;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.ui.UIEffect;
import com.opensource.svgaplayer.SVGAImageView;

import billing.PurchaseListener;

import data.PlayerData;

import ui.popup.GameFragment;

import helper.AdAvailability;
import lives.LivesManager;
import helper.RewardAdHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LevelSelectFragment extends GameFragment implements View.OnClickListener, OverlayAnimator.OverlayListener, PurchaseListener {
    public static final int RESET_VALUE;

    static {
        RESET_VALUE = 0;
    }

    /**
     * Taken from MyApplication in onViewCreated; it supplies the passed levels and the coin value.
     */
    public PlayerData gameData;

    /**
     * Handed to ReviveDialog and RewardDialog when they are created.
     */
    public RewardAdHelper rewardHelper;

    /**
     * ReviveDialog checks it to decide whether a RescueDialog opens, and the RescueDialog receives
     * it too.
     */
    public AdAvailability adHelper;

    /**
     * startLevel launches a level only while its lives are above zero; onPause saves it and
     * onResume refreshes it.
     */
    public LivesManager livesManager;

    /**
     * Passed levels from PlayerData; its size sets levelCount, and LevelAdapter receives the same
     * list.
     */
    public ArrayList<Integer> levelIds;

    /**
     * Passed-level count plus one, so three passed levels give 4. LevelAdapter treats ids up to
     * this value as playable, and onLayoutReady, RescueDialog and ReviveDialog read it too.
     */
    public int levelCount;

    /**
     * These dialog references are kept so startLevel and the click handlers can check each one's
     * shown flag and not open another popup on top of it.
     */
    public BonusLevelDialog bonusDialog;

    public RescueDialog rescueDialog;

    /**
     * Holds the ReviveDialog opened after entry or the RewardDialog from the wheel button,
     * whichever was opened last.
     */
    public LuckyWheelPopup rewardDialog;

    public RateUsPopup rateUsPopup;

    public TipDialog tipDialog;

    public ImageView guideImage;

    public TextView guideText;

    public ConstraintLayout tutorialLayout;

    /**
     * Each overlay tap below tutorialTarget shows tutorialTexts[tutorialStep - 1] and then adds
     * one.
     */
    public int tutorialStep;
    /**
     * The value 4 or 10 selects the script that onClick follows for overlay taps; with any other
     * value, overlay taps do nothing.
     */
    public int tutorialLevel;

    /**
     * Only the level-4 intro in LevelAdapter loads this array, and it stays null until then.
     */
    public String[] tutorialTexts;

    /**
     * The step at which an overlay tap ends the script: 10 for a full intro, 1 for a single
     * message.
     */
    public int tutorialTarget;

    /**
     * The alternate text and arrow show on the steps where the guide image and main text are
     * hidden.
     */
    public TextView tutorialAltText;

    public ImageView tutorialArrow;
    /**
     * This button and its badge are hidden once the remove_ad flag is set.
     */
    public ImageView removeAdsButton;
    public ImageView removeAdsBadge;

    /**
     * Builds the helpers and views, then either jumps straight into a level on first run or
     * schedules the entry popup chain.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gameData = MyApplication.instance.playerData;
        livesManager = new LivesManager(getGameActivity());
        rewardHelper = new RewardAdHelper(getGameActivity());
        adHelper = new AdAvailability(getGameActivity());
        getGameActivity();
        levelIds = gameData.getPassedLevels();
        // For example, five passed levels give levelCount 6.
        levelCount = levelIds.size() + 1;
        ImageButton settingsBtn = getView().findViewById(R.id.settings_btn);
        ImageButton shopBtn = getView().findViewById(R.id.store_btn);
        ImageButton powerBtn = getView().findViewById(R.id.power_up_btn);
        ImageButton rewardBtn = getView().findViewById(R.id.wheel_btn);
        ImageButton bonusBtn = getView().findViewById(R.id.daily_bonus_btn);
        SVGAImageView adLink = getView().findViewById(R.id.funin_btn);
        removeAdsButton = getView().findViewById(R.id.shop_btn);
        removeAdsBadge = getView().findViewById(R.id.shop_badge);
        if (SPUtils.getBoolean("remove_ad", false)) {
            removeAdsButton.setVisibility(View.GONE);
            removeAdsBadge.setVisibility(View.GONE);
        }
        removeAdsButton.setOnClickListener(this);
        guideImage = getView().findViewById(R.id.guide_img);
        guideText = getView().findViewById(R.id.guide_text);
        tutorialLayout = getView().findViewById(R.id.container);
        // The overlay itself is clickable, and its taps drive the tutorial in onClick.
        tutorialLayout.setOnClickListener(this);
        tutorialArrow = getView().findViewById(R.id.guide_arrow);
        tutorialAltText = getView().findViewById(R.id.tv_guide_text);
        settingsBtn.setOnClickListener(this);
        shopBtn.setOnClickListener(this);
        powerBtn.setOnClickListener(this);
        rewardBtn.setOnClickListener(this);
        adLink.setOnClickListener(this);
        bonusBtn.setOnClickListener(this);
        UIEffect.createButtonEffect(settingsBtn);
        UIEffect.createButtonEffect(shopBtn);
        UIEffect.createButtonEffect(bonusBtn);
        UIEffect.createButtonEffect(powerBtn);
        UIEffect.createButtonEffect(rewardBtn);
        UIEffect.createButtonEffect(adLink);
        rewardBtn.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce2));
        bonusBtn.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_2));
        TextView retryBtn = getView().findViewById(R.id.lives);
        retryBtn.setOnClickListener(this);
        UIEffect.createButtonEffect(retryBtn);

        // Build level list from highest to lowest
        List<Integer> allLevels = new ArrayList<>(60);
        // Nine entries from 0 to 8 are reversed, so position 0 holds 8 and position 8 holds 0;
        // onLayoutReady relies on this order when it scrolls.
        for (int i = 0; i < 9; i++) {
            allLevels.add(i);
        }
        Collections.reverse(allLevels);

        // The adapter receives this fragment so its taps can set the tutorial fields and call
        // startLevel.
        LevelAdapter adapter = new LevelAdapter(this, getActivity(), allLevels, levelIds);
        RecyclerView rv = getView().findViewById(R.id.RecycleViewMaps);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        updateCoinText();
        // Reports the home page entry event.
        AdjustReportUtils.home_page_entry();
        // On first run with fewer than three passed levels, the next unplayed level launches
        // directly. The flag is cleared so a later view creation takes the popup path instead.
        if (PopMainActivity.firstRun && 4 > levelCount) {
            PopMainActivity.firstRun = false;
            startActivity(new Intent(getGameActivity(), GameContainerActivity.class).putExtra("game_level", levelCount));
        } else {
            // Otherwise a ReviveDialog opens after 800 ms and is stored in rewardDialog. Its
            // callbacks chain on to RescueDialog, DailyBonusDialog or the rate-us popup.
            getView().postDelayed(
                    () -> showPopup(rewardDialog = new ReviveDialog(this, getGameActivity(), rewardHelper)),
                    800L
            );
        }
    }

    /**
     * Scrolls to row 9 - levelCount / 7 - 1, so each block of seven levels moves up one row. For
     * example, levelCount 1 gives position 8, 14 gives 6, and 60 gives 0. Above 60 it returns
     * without scrolling.
     */
    @Override
    public final void onLayoutReady() {
        if (60 < levelCount) {
            return;
        }
        RecyclerView goodsListRv = getView().findViewById(R.id.RecycleViewMaps);
        goodsListRv.scrollToPosition(9 - levelCount / 7 - 1);
    }

    /**
     * Writes the PlayerData value "Coin" into tv_coin. It is called on resume and after shop,
     * power-up and wheel rewards.
     */
    public final void updateCoinText() {
        ((TextView) getView().findViewById(R.id.tv_coin)).setText(String.valueOf(gameData.getValue("Coin")));
    }

    /**
     * Opens the rate-us popup unless RATE_US_STATE is already set. RescueDialog and ReviveDialog
     * call it at the end of their chains when levelCount exceeds 3.
     */
    public final void showRateUs() {
        if (SPUtils.getBoolean(SPContext.RATE_US_STATE, false)) {
            return;
        }
        showPopup(rateUsPopup = new RateUsPopup(getGameActivity()) {
        });
    }

    /**
     * Launches GameContainerActivity with the level in the extra "game_level" when lives are above
     * zero, and ignores ids above 60. With no lives, or no livesManager yet, it opens TipDialog
     * unless a bonus, rescue or wheel dialog is already showing.
     */
    public final void startLevel(int levelSelect) {

        if (60 < levelSelect) {
            return;
        }

        if (null != livesManager && livesManager.lives > 0) {
            startActivity(new Intent(getGameActivity(), GameContainerActivity.class).putExtra("game_level", levelSelect));
            return;
        }
        if (null != bonusDialog && bonusDialog.shown) {
            return;
        }
        if (null != rescueDialog && rescueDialog.shown) {
            return;
        }
        if (null != rewardDialog && rewardDialog.shown) {
            return;
        }
        showPopup(tipDialog = new TipDialog(this, getGameActivity()));
    }


    /**
     * Dispatches on the clicked view id. Buttons open popups, a web activity or the remove-ads
     * dialog, and R.id.container advances the tutorial overlay.
     */
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        //setting
        if (R.id.settings_btn == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            showPopup(new SettingsDialog(getGameActivity()) {
            });
        } else if (R.id.store_btn == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            // A shop reward changes the coins, so the coin text is re-read.
            showPopup(new ShopPopup(getGameActivity()) {
                @Override
                public final void onRewardGranted() {
                    updateCoinText();
                }
            });
        } else if (R.id.power_up_btn == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            showPopup(new PowerupDialog(getGameActivity()) {
                @Override
                public final void onRewardGranted() {
                    updateCoinText();
                }
            });
        } else if (R.id.wheel_btn == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            // The wheel does not open while a bonus or rescue dialog is showing.
            if (null != bonusDialog && bonusDialog.shown) {
                return;
            }
            if (null != rescueDialog && rescueDialog.shown) {
                return;
            }
            // Stored in rewardDialog, replacing any ReviveDialog reference, so the lives button
            // and startLevel check this dialog.
            showPopup(rewardDialog = new RewardDialog(this, getGameActivity(), rewardHelper));
        } else if (R.id.lives == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            // Nothing opens when livesManager is missing or holds exactly five lives.
            if (null == livesManager || 5 == livesManager.lives) {
                return;
            }
            if (null != tipDialog && tipDialog.shown) {
                return;
            }
            if (null != rescueDialog && rescueDialog.shown) {
                return;
            }
            if (null != rewardDialog && rewardDialog.shown) {
                return;
            }
            // Stored so the wheel button and startLevel can see it is showing.
            showPopup(bonusDialog = new BonusLevelDialog(this, getGameActivity()));
        } else if (R.id.funin_btn == viewId) {
            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);
            Intent intent = new Intent(getGameActivity(), UrlWebActivity.class);
            // The page address comes from the shared-preference key FUn_Game_tab_link and is
            // passed as "URL_LINK".
            intent.putExtra("URL_LINK", SPUtils.getString(SPContext.FUn_Game_tab_link));
            startActivity(intent);
        } else if (R.id.daily_bonus_btn == viewId) {
            showPopup(new DailyBonusDialog(getGameActivity()));
        } else if (R.id.shop_btn == viewId) {
            // Reports a click_remove_ads event before the dialog opens.
            AdjustReportUtils.reportEvent("YOUR_ADJUST_EVENT_TOKEN", "click_remove_ads");
            HelpDialog popup = new HelpDialog(getGameActivity());
            popup.show();
            // The listener is attached after show() and receives this fragment.
            popup.listener = new RemoveAdsListener(this);
        } else if (R.id.container == viewId) {
            //新手引导
            if (4 == tutorialLevel) {
                // A tap that reaches the target ends the level-4 script and hides the overlay.
                // After the full intro (target 10) it sets level_demon, turns off SHOW_GIRL_TALK
                // so LevelAdapter takes the short path next time, and starts level 4. For a single
                // message (target 1) it starts the level only if level_demon or seven_level_end is
                // set; otherwise it stops the sounds and plays R.raw.drop.
                if (tutorialTarget == tutorialStep) {
                    if (10 == tutorialTarget) {
                        SPUtils.setBoolean("level_demon", true);
                        SPUtils.setBoolean(SPContext.SHOW_GIRL_TALK, false);
                        startLevel(tutorialLevel);
                    } else {
                        if (SPUtils.getBoolean("level_demon", false)) {
                            startLevel(tutorialLevel);
                        } else if (SPUtils.getBoolean("seven_level_end", false)) {
                            startLevel(tutorialLevel);
                        } else {
                            MyApplication.instance.soundManager.stop();
                            MyApplication.instance.soundManager.playRaw(R.raw.drop);
                        }
                    }
                    tutorialLayout.setVisibility(View.GONE);
                    tutorialStep = 0;
                } else {
                    if (null != tutorialTexts) {
                        Log.d("TAG", TextBuilder.of("onClick: currentStep:").append(tutorialStep).toString());
                        // In the full intro LevelAdapter leaves the step at 1, so taps show
                        // texts[0] through texts[8] at steps 1 to 9, and the tenth tap ends the
                        // script. The array therefore needs at least nine strings. Steps 1, 3, 7
                        // and 9 use the arrow and the alternate text.
                        if (1 == tutorialStep || 3 == tutorialStep || 7 == tutorialStep || 9 == tutorialStep) {
                            tutorialAltText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.VISIBLE);
                            tutorialArrow.setVisibility(View.VISIBLE);
                            guideText.setVisibility(View.GONE);
                            guideImage.setVisibility(View.GONE);
                        } else if (2 == tutorialStep || 4 == tutorialStep || 6 == tutorialStep || 8 == tutorialStep) {
                            // Steps 2, 4, 6 and 8 show the main text with the djktnzjzjrmf image.
                            guideText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.GONE);
                            tutorialArrow.setVisibility(View.GONE);
                            guideText.setVisibility(View.VISIBLE);
                            guideImage.setVisibility(View.VISIBLE);
                            guideImage.setImageResource(R.drawable.djktnzjzjrmf);
                        } else {
                            // Step 5 is the only step below 10 that reaches here, and it shows the
                            // abot image.
                            guideText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.GONE);
                            tutorialArrow.setVisibility(View.GONE);
                            guideText.setVisibility(View.VISIBLE);
                            guideImage.setVisibility(View.VISIBLE);
                            guideImage.setImageResource(R.drawable.abot);
                        }
                    }
                    tutorialStep++;
                }
            } else if (10 == tutorialLevel) {
                // Same ending rule as level 4, but with LEVEL_PRINCE and SHOW_PRINCE_TALK, and
                // each start also plays the click sound. A single message with neither
                // LEVEL_PRINCE nor LEVEL_PRINCE_END set just hides the overlay, with no sound.
                if (tutorialTarget == tutorialStep) {
                    if (10 == tutorialTarget) {
                        SPUtils.setBoolean(SPContext.LEVEL_PRINCE, true);
                        SPUtils.setBoolean(SPContext.SHOW_PRINCE_TALK, false);
                        startLevel(tutorialLevel);
                        MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);

                    } else {
                        if (SPUtils.getBoolean(SPContext.LEVEL_PRINCE, false)) {
                            startLevel(tutorialLevel);
                            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);

                        } else if (SPUtils.getBoolean(SPContext.LEVEL_PRINCE_END, false)) {
                            startLevel(tutorialLevel);
                            MyApplication.instance.soundManager.playSound(MySoundEvent.BUTTON_CLICK);

                        }
                    }
                    tutorialLayout.setVisibility(View.GONE);
                    tutorialStep = 0;
                } else {
                    // The level-10 intro does not load tutorialTexts. If this fragment never ran
                    // the level-4 intro, taps leave the first message on screen but still count up
                    // to 10.
                    if (null != tutorialTexts) {
                        // Each tap sets the crown arrow, since the level-4 script uses the default
                        // arrow.
                        tutorialArrow.setImageResource(R.drawable.guide_arrow_crown);
                        Log.d("TAG", "onClick: currentStep:" + tutorialStep);
                        // The prince script indexes the same texts array as level 4; steps 1, 3, 5
                        // and 9 use the arrow and the alternate text.
                        if (1 == tutorialStep || 3 == tutorialStep || 5 == tutorialStep || 9 == tutorialStep) {
                            tutorialAltText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.VISIBLE);
                            tutorialArrow.setVisibility(View.VISIBLE);
                            guideText.setVisibility(View.GONE);
                            guideImage.setVisibility(View.GONE);
                        } else if (4 == tutorialStep || 6 == tutorialStep || 8 == tutorialStep) {
                            // Steps 4, 6 and 8 show the main text with the djktnzjzjrmf image.
                            guideText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.GONE);
                            tutorialArrow.setVisibility(View.GONE);
                            guideText.setVisibility(View.VISIBLE);
                            guideImage.setVisibility(View.VISIBLE);
                            guideImage.setImageResource(R.drawable.djktnzjzjrmf);
                        } else {
                            // Steps 2 and 7 land here and use a separate image.
                            guideText.setText(tutorialTexts[tutorialStep - 1]);
                            tutorialAltText.setVisibility(View.GONE);
                            tutorialArrow.setVisibility(View.GONE);
                            guideText.setVisibility(View.VISIBLE);
                            guideImage.setVisibility(View.VISIBLE);
                            guideImage.setImageResource(2131689685);
                        }
                    }

                    tutorialStep++;
                }
            }

        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (null != livesManager) {
            // Saves lives, millisLeft and endTime to livesManager.preferences with apply(), which
            // writes in the background. The timer is cancelled after that, if one exists.
            livesManager.preferences.edit()
                    .putInt("lives", livesManager.lives)
                    .putLong("millis_left", livesManager.millisLeft)
                    .putLong("end_time", livesManager.endTime)
                    .apply();
            if (null != livesManager.timer) {
                livesManager.timer.cancel();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != livesManager) {
            // Restarting the timer here pairs with the cancel in onPause.
            // The refresh also takes in the lives a level played meanwhile changed, as
            // GameContainerActivity.onResume does.
            livesManager.refresh();
        }
        // The coin text is re-read on every resume, as well as after popup rewards.
        updateCoinText();
    }

    /**
     * Swaps in a new LoadingScreen. LoadingScreen.onHidden swaps back to a new
     * LevelSelectFragment, so the two screens alternate.
     */
    @Override
    public final void onHidden() {
        getGameActivity().replaceFragment(new LoadingScreen());
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.popmap_layout, container, false);
    }

    /**
     * Purchase updates get no handling on this screen.
     */
    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
    }
}
