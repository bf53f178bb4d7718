/*
 * Level-complete popup. The constructor reads the level number and star count from RewardData,
 * stores a reward slot from 1 to 4 in preferences, requests wallpapers through a ThemeWallLoader,
 * updates the player's stars and posts a LevelStarEvent. Paging the banner records the visible
 * wallpaper's level in paperId. The reward button loads a rewarded ad handled by
 * PaperUnlockAdCallback, while the prompt banner pays twice the stars in coins and dismisses. On
 * dismissal the GameContainerActivity loads the next level.
 */
package app.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.PopMainActivity;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.ui.view.BannerWallView;

import app.ads.RewardedAdRouter;
import app.ui.download.OverlayAnimator;
import events.LevelStarEvent;
import data.PlayerData;
import level.RewardData;
import text.TextBuilder;
import ui.popup.OverlayPopup;
import org.greenrobot.eventbus.EventBus;

public class LevelPassDialog extends OverlayPopup implements View.OnClickListener, OverlayAnimator.OverlayListener {

    public static final String TAG = LevelPassDialog.class.getSimpleName();

    public final BannerWallView<ThemeWallBean.WallBean> bannerWall;
    public TextView rewardButton;
    public final ProgressBar loadingBar;
    /**
     * Level of the wallpaper currently on the banner, which PaperUnlockAdCallback unlocks. It
     * stays 0 until the first page change.
     */
    public int paperId;
    public final int levelIndex;
    public final int rewardAmount;
    /**
     * Kept for onDismissed, which casts it to GameContainerActivity.
     */
    public GameActivity activity2;

    /**
     * Empty hook, called on each banner page change with that page's wallpaper url.
     */
    public void onWallpaperLoaded(final String url) {

    }

    /**
     * Empty hook, called first in onDismissed, before the next level loads.
     */
    public void refreshUi() {

    }

    public LevelPassDialog(GameActivity gameActivity, RewardData levelResult) {
        super(gameActivity);

        this.activity2 = gameActivity;
        inflateContent(R.layout.dialog_level_passed);
        layoutId = R.layout.layout_popup_level_passed;
        enterAnimation = R.anim.popup_movement_zoom_cut_out_fade_enter;
        exitAnimation = android.R.anim.fade_out;

        bannerWall = findView(R.id.auto_scroll_viewpager);
        bannerWall.setOnPageChangeListener(position -> {
            ThemeWallBean.WallBean wall = bannerWall.pager.data.get(position);
            paperId = wall.level;
            onWallpaperLoaded(wall.url);
        });
       final ConstraintLayout layout = findView(R.id.layout_banner);
        loadingBar = findView(R.id.progressBar);

        levelIndex = levelResult.levelNumber;

        rewardAmount = levelResult.stars;

        //wallIndex reward
        int index = levelIndex % 4;
        if(index == 0) {
            index = 4;
        }
        SPUtils.setInt(SPContext.REWARD_INDEX, index);
        SPUtils.getInt(SPContext.REWARD_INDEX);

        boolean adbFirst = PopMainActivity.adbFirst;
        OkHttp3Utils.getWallpaper(activity, new ThemeWallLoader(this));

        ((ConstraintLayout) findView(R.id.layout_prompt_banner)).setOnClickListener(this);
        rewardButton = findView(R.id.btn_reward);
        rewardButton.setOnClickListener(this);

        final PlayerData pc = MyApplication.instance.playerData;
        final int currentStars = pc.getStars(levelIndex);
        // getStars returns -1 for a level never scored, so the first pass calls addStars with the
        // full count. Later passes call setStars only when the new count is higher, so a worse
        // replay keeps the stored record.
        if (-1 == currentStars) {
            pc.addStars(rewardAmount);
        } else if (rewardAmount > currentStars) {
            pc.setStars(levelIndex, rewardAmount);
        }
        EventBus.getDefault().post(new LevelStarEvent());
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.GAME_COMPLETE);
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();

        // Every click on a registered view is reported first, under an event name built from the
        // level index.
        AdjustReportUtils.reportFirebase(TextBuilder.from("finishpop").append(levelIndex).append("click").toString());
        if (R.id.btn_reward == id) {  //2倍奖励
            AdjustReportUtils.reportFirebase(TextBuilder.from("passpop_").append(levelIndex).append("_rewards_click").toString());
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // The spinner's visibility doubles as a busy flag: while it is visible, further taps
            // are ignored, and only a failed load hides it again.
            if (View.GONE == loadingBar.getVisibility()) {
                RewardedAdRouter.getInstance().loadRewardedAd(
                        activity,
                        new RewardedAdRouter.RewardedLoadCallback() {
                            @Override
                            public void onAdLoadSuccess() {
                                // Skips showing the ad if the popup was dismissed while the ad was
                                // loading.
                                if(LevelPassDialog.this.shown) {
                                    RewardedAdRouter.getInstance().showRewardedAd(activity, new PaperUnlockAdCallback(LevelPassDialog.this));
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                try {
                                    loadingBar.setVisibility(View.GONE);
                                } catch (Exception e) {} //pass

                                rewardButton.setBackgroundResource(R.drawable.ad_try_again_btn);
                                rewardButton.setText(R.string.try_again);
                            }
                        }
                );

                try {
                    loadingBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {} //pass
                rewardButton.setText("");
            }
        } else if (R.id.layout_prompt_banner == id) {  //原参数
            // Declining the ad pays 2 × stars in coins, so 3 stars gives 6; watching it pays five
            // times that in PaperUnlockAdCallback.
            final int coinsReward = 2 * rewardAmount;
            MyApplication.instance.playerData.addCoins(coinsReward);
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        }
    }

    /**
     * Runs on dismissal, whether it comes from the banner click or from the ad callbacks. The cast
     * needs activity2 to be a GameContainerActivity.
     */
    @Override
    public void onDismissed() {
        refreshUi();
        ((GameContainerActivity)activity2).loadNextLevel();
    }

    @Override
    public void onHidden() {
    }
}
