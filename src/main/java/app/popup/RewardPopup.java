/*
 * Shows the level-complete result: it grants a base 10 coins as soon as it is built, saves the
 * level's best star count, posts a LevelStarEvent and schedules per-star tasks. A swinging wheel
 * keeps picking a multiplier whose tenfold value appears on a button; that button pauses the wheel
 * and requests a rewarded ad. Of the other buttons, two add another 10 coins and dismiss, while
 * one sets finishAfterAd and dismisses. On dismissal the wheel stops and the host activity either
 * reloads the current level or loads the next one, depending on finishAfterAd. explodeStar builds
 * a burst of rays and sparks around a star view.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.MixedTaskRunnable;
import app.tasks.IndexingTaskRunnable;
import app.ads.RewardedAdRouter;
import app.ui.download.OverlayAnimator;
import events.LevelStarEvent;
import game.ImageBoardDialog;
import ui.popup.OverlayPopup;
import data.PlayerData;
import level.RewardData;
import org.greenrobot.eventbus.EventBus;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.R;

public class RewardPopup extends OverlayPopup implements View.OnClickListener, OverlayAnimator.OverlayListener {
    public GameActivity gameActivity;
    public final int level;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    /**
     * Set only by the button that dismisses without extra coins; onDismissed then reloads the
     * level instead of advancing.
     */
    public boolean finishAfterAd;
    /**
     * Starts at 1 and is overwritten by the wheel's update listener on each frame, so pausing the
     * wheel freezes it at the segment last reached.
     */
    public int multiplier;
    /**
     * Doubles as the rewarded-ad loading state: visible while a load is pending, gone otherwise.
     */
    public final ProgressBar progressBar;
    public final ObjectAnimator rotateAnimator;
    /**
     * Parent for the temporary ray and spark views that explodeStar adds.
     */
    public final ConstraintLayout container2;

    public RewardPopup(GameActivity context, RewardData data) {
        super(context);
        this.multiplier = 1;
        this.gameActivity = context;
        inflateContent(2131558720);
        this.layoutId = 2131558692;
        this.enterAnimation = R.anim.enter_from_center;
        this.exitAnimation = android.R.anim.fade_out;
        this.container2 = (ConstraintLayout) findView(2131362892);
        TextView textViewNumb2 = (TextView) findView(2131363496);
        this.progressBar = (ProgressBar) findView(R.id.progressBar);
        this.star1 = (ImageView) findView(2131362736);
        this.star2 = (ImageView) findView(2131362737);
        this.star3 = (ImageView) findView(2131362738);
        this.level = data.levelNumber;
        int starCount = data.stars;
        textViewNumb2.setText(String.valueOf(10));
        // Maps the level onto 1..4 instead of 0..3: level 7 stores 3, while level 8 gives 0 and
        // stores 4.
        int isShowRewardIndex = this.level % 4;
        if (isShowRewardIndex == 0) {
            isShowRewardIndex = 4;
        }
        SPUtils.setInt(SPContext.REWARD_INDEX, isShowRewardIndex);
        SPUtils.getInt(SPContext.REWARD_INDEX);
        // The base coins are granted before any tap, so every way of leaving keeps them.
        MyApplication.instance.playerData.addCoins(10);
        ((ImageView) findView(R.id.iv_close)).setOnClickListener(this);
        ((TextView) findView(2131363485)).setText(context.getResources().getString(2131886811, new Object[]{Integer.valueOf(this.level)}));
        PlayerData dataStore = MyApplication.instance.playerData;
        // -1 means no stars are stored for this level yet, and the count goes through
        // addLevelStars. Otherwise only a better result is written: stored 2 with new 3 writes 3,
        // while new 1 keeps 2.
        int starCountBefore = dataStore.getLevelStars(this.level);
        if (-1 == starCountBefore) {
            dataStore.addLevelStars(starCount);
        } else if (starCount > starCountBefore) {
            dataStore.setLevelStars(this.level, starCount);
        }
        EventBus.getDefault().post(new LevelStarEvent());
        // Each star's task is posted only when the count reaches it, staggered 700, 1000 and 1300
        // ms, so one star schedules one task and three stars schedule all three.
        if (1 <= starCount) {
            this.star1.postDelayed(new MixedTaskRunnable(this, 10), 700);
        }
        if (2 <= starCount) {
            this.star2.postDelayed(new com.applovin.impl.a.a.d_2(this, 7), 1000);
        }
        if (3 <= starCount) {
            this.star3.postDelayed(new IndexingTaskRunnable(this, 9), 1300);
        }
        ((TextView) findView(2131363455)).setText("10");
        TextView textViewNumb = (TextView) findView(2131363417);
        ConstraintLayout containerWeel = (ConstraintLayout) findView(2131362448);
        // Swings from -90 to 90 degrees and back once a second until the popup is dismissed. The
        // ad button pauses it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(containerWeel, "rotation", -90f, 90f);
        this.rotateAnimator = objectAnimator;
        objectAnimator.setDuration(1000L);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
        // the wheel angle picks the multiplier shown on the button
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Segments are 30 degrees wide with the lower bound inclusive: -45 gives 3 and a
                // label of 30, 15 gives 5 and 50, and anything from 60 up falls to the else and
                // gives 2.
                if (-90.0f <= value && -60.0f > value) {
                    RewardPopup.this.multiplier = 2;
                } else if (-60.0f <= value && -30.0f > value) {
                    RewardPopup.this.multiplier = 3;
                } else if (-30.0f <= value && 0.0f > value) {
                    RewardPopup.this.multiplier = 4;
                } else if (0.0f <= value && 30.0f > value) {
                    RewardPopup.this.multiplier = 5;
                } else if (30.0f <= value && 60.0f > value) {
                    RewardPopup.this.multiplier = 3;
                } else {
                    RewardPopup.this.multiplier = 2;
                }
                textViewNumb.setText(String.valueOf(RewardPopup.this.multiplier * 10));
            }
        });
        ((ConstraintLayout) findView(2131362454)).setOnClickListener(this);
        ((ConstraintLayout) findView(2131362453)).setOnClickListener(this);
        ((TextView) findView(2131363462)).setOnClickListener(this);
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.GAME_COMPLETE);
    }

    @Override
    public final void onDismissed() {
        // The wheel repeats forever, so it is cancelled here or it would keep updating the label
        // after the popup is gone.
        this.rotateAnimator.cancel();
        ImageBoardDialog dialog = (ImageBoardDialog) this;
        // hide the board before leaving; failures here are ignored
        try {
            dialog.imageView.setVisibility(View.GONE);
            dialog.bubbleGameController.context.stop();
        } catch (Exception ex) {
        }
        // The flag is cleared after use, so any later dismissal advances to the next level as
        // usual.
        if (this.finishAfterAd) {
            ((GameContainerActivity) this.gameActivity).reloadLevel();
            this.finishAfterAd = false;
            return;
        }
        ((GameContainerActivity) this.gameActivity).loadNextLevel();
    }

    @Override
    public final void onClick(View view) {
        int vId = view.getId();
        // Fires for every tap, including close, with the level number built into the event name.
        AdjustReportUtils.reportFirebase("finishpop" + this.level + "click");
        if (2131362454 == vId) {
            // Pauses on every tap of this button, freezing the multiplier, even when no new load
            // starts.
            this.rotateAnimator.pause();
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // 8 is View.GONE: a load starts only when the bar is hidden, so taps during a pending
            // load request no second ad.
            if (8 == this.progressBar.getVisibility()) {
                RewardedAdRouter.getInstance().loadRewardedAd(this.activity, new RewardedAdRouter.RewardedLoadCallback() {
                    @Override
                    public void onAdLoadSuccess() {
                        RewardPopup rewardPopup = RewardPopup.this;
                        // If the popup was dismissed while the ad loaded, the ad is not shown.
                        if (rewardPopup.shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(rewardPopup.activity, new AdCallbackForBonus(RewardPopup.this));
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        // Hiding the bar again lets the next tap retry the load.
                        try {
                            RewardPopup.this.progressBar.setVisibility(View.GONE);
                        } catch (Exception ex) {
                        }
                    }
                });
                try {
                    this.progressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        } else if (2131362453 != vId && R.id.iv_close != vId) {
            if (2131363462 == vId) {
                // Dismisses without extra coins; the flag makes onDismissed reload the current
                // level.
                this.finishAfterAd = true;
                dismiss();
            }
        } else {
            // A second grant of 10, so leaving through these buttons totals 20 coins with the
            // constructor's grant.
            MyApplication.instance.playerData.addCoins(10);
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        }
    }

    /**
     * Pops the star to twice its size and back, sends eight rays out from its area and scatters
     * sixteen sparks from near its centre, all placed in container2 from the star's own x, y and
     * width. The star sound plays once at the end. Each temporary view gets its own listener
     * holding this popup and that view.
     */
    public final void explodeStar(ImageView view) {
        view.animate().setDuration(300).scaleX(2.0f).scaleY(2.0f).alpha(1.0f).setListener(new ScaleBackListener(view));
        int x = (int) view.getX();
        int y = (int) view.getY();
        int size = view.getWidth();
        ImageView ray1 = new ImageView(this.activity);
        ray1.setImageResource(2131689609);
        // Ray anchors are fractions of the star width: with x 0, y 0 and width 100, ray1 starts at
        // (50, 25) and flies to (150, -75), up and right.
        float target_x = x + (size * 0.5f);
        ray1.setX(target_x);
        float target_y = y + (size * 0.25f);
        ray1.setY(target_y);
        // Rays start at a quarter of the star width before scaling sixfold, e.g. 25 px for a 100
        // px star.
        int scale = size / 4;
        ray1.setLayoutParams(new LayoutParams(scale, scale));
        ray1.setRotation(45.0f);
        ray1.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(size + target_x).y(target_y - size).setListener(new BonusIconRemover(this, ray1));
        this.container2.addView(ray1);
        ImageView ray2 = new ImageView(this.activity);
        ray2.setImageResource(2131689609);
        ray2.setX(target_x);
        float target_y2 = (size * 0.5f) + y;
        ray2.setY(target_y2);
        ray2.setLayoutParams(new LayoutParams(scale, scale));
        ray2.setRotation(135.0f);
        // In the 100 px example ray2 goes from (50, 50) to (150, 150), down and right; ray3 and
        // ray4 mirror ray2 and ray1 to the left.
        ray2.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(size + target_x).y(size + target_y2).setListener(new CoinIconRemover(this, ray2));
        this.container2.addView(ray2);
        ImageView ray3 = new ImageView(this.activity);
        ray3.setImageResource(2131689609);
        float target_x2 = (size * 0.25f) + x;
        ray3.setX(target_x2);
        ray3.setY(target_y2);
        ray3.setLayoutParams(new LayoutParams(scale, scale));
        ray3.setRotation(225.0f);
        ray3.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(target_x2 - size).y(size + target_y2).setListener(new PrizeIconRemover(this, ray3));
        this.container2.addView(ray3);
        ImageView ray4 = new ImageView(this.activity);
        ray4.setImageResource(2131689609);
        ray4.setX(target_x2);
        ray4.setY(target_y);
        ray4.setLayoutParams(new LayoutParams(scale, scale));
        ray4.setRotation(315.0f);
        ray4.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(target_x2 - size).y(target_y - size).setListener(new ViewRemoveListener(this, ray4));
        this.container2.addView(ray4);
        ImageView ray5 = new ImageView(this.activity);
        ray5.setImageResource(2131689609);
        // ray5 to ray8 move along one axis only (up, right, down and left at 0, 90, 180 and 270
        // degrees), while ray1 to ray4 take the diagonals.
        float target_x3 = x + (size * 0.375f);
        ray5.setX(target_x3);
        ray5.setY(target_y);
        ray5.setLayoutParams(new LayoutParams(scale, scale));
        ray5.setRotation(0.0f);
        ray5.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).y(target_y - size).setListener(new ViewRemoveListenerT(this, ray5));
        this.container2.addView(ray5);
        ImageView ray6 = new ImageView(this.activity);
        ray6.setImageResource(2131689609);
        ray6.setX(target_x);
        float target_y3 = y + (size * 0.375f);
        ray6.setY(target_y3);
        ray6.setLayoutParams(new LayoutParams(scale, scale));
        ray6.setRotation(90.0f);
        ray6.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(size + target_x).setListener(new BubbleRemoveListener(this, ray6));
        this.container2.addView(ray6);
        ImageView ray7 = new ImageView(this.activity);
        ray7.setImageResource(2131689609);
        ray7.setX(target_x3);
        ray7.setY(target_y2);
        ray7.setLayoutParams(new LayoutParams(scale, scale));
        ray7.setRotation(180.0f);
        ray7.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).y(size + target_y2).setListener(new StarRemoveListener(this, ray7));
        this.container2.addView(ray7);
        ImageView ray8 = new ImageView(this.activity);
        ray8.setImageResource(2131689609);
        ray8.setX(target_x2);
        ray8.setY(target_y3);
        ray8.setLayoutParams(new LayoutParams(scale, scale));
        ray8.setRotation(270.0f);
        ray8.animate().setDuration(250).scaleX(6.0f).scaleY(6.0f).alpha(0.0f).x(target_x2 - size).setListener(new CoinRemoveListener(this, ray8));
        this.container2.addView(ray8);
        // Sparks are a ninth of the star's width and height; both origin coordinates use the
        // width, e.g. width 90 puts the origin 40 px right of and below the star's corner.
        int len = view.getWidth() / 9;
        int wid = view.getHeight() / 9;
        int xStar = (int) (view.getX() + ((view.getWidth() * 4)
                / 9));
        int yStar = (int) (view.getY() + ((view.getWidth() * 4)
                / 9));
        // 4x4 sparks: the first two rows/columns fly up/left, the others down/right
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                ImageView starExploding2 = new ImageView(this.activity);
                starExploding2.setImageResource(2131689778);

                // Random travel of up to about one star width; len * 9 drops the division
                // remainder, so width 100 allows 99.
                double offsetX = Math.random() * (len * 9);
                // Columns 0 and 1 go left and 2 and 3 right; rows 0 and 1 go up and 2 and 3 down,
                // so each quarter gets four sparks.
                if (2 > col) {
                    offsetX = xStar - offsetX;
                } else {
                    offsetX += xStar;
                }
                double offsetY = Math.random() * (wid * 9);
                if (2 > row) {
                    offsetY = yStar - offsetY;
                } else {
                    offsetY += yStar;
                }
                starExploding2.setX(xStar);
                starExploding2.setY(yStar);
                starExploding2.setLayoutParams(new LayoutParams(len, wid));
                // Each spark gets its own 300 to 600 ms duration and a random spin direction, so
                // they do not finish together.
                starExploding2
                        .animate()
                        .setDuration((long) ((Math.random() * 300.0d) + 300.0d))
                        .scaleX(5.0f)
                        .scaleY(5.0f)
                        .alpha(0.0f)
                        .rotation(0.5d >= Math.random() ? -180.0f : 180.0f)
                        .x((float) offsetX)
                        .y((float) offsetY)
                        .setListener(new SparkRemoveListener(this, starExploding2));
                this.container2.addView(starExploding2);
            }
        }
        MyApplication.instance.soundManager.play(MySoundEvent.ADD_STAR);
    }

    /**
     * Runs after the 300 ms grow and shrinks the star back to normal size over 100 ms with an
     * overshoot.
     */
    public static final class ScaleBackListener extends AnimatorListenerAdapter {
        public final ImageView view;

        public ScaleBackListener(ImageView view) {
            this.view = view;
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            // The listener is cleared first because a ViewPropertyAnimator keeps its listener
            // across animations; leaving it would call this method again when the shrink ends.
            this.view.animate().setListener(null).setDuration(100).scaleX(1.0f).scaleY(1.0f).setInterpolator(new OvershootInterpolator());
        }
    }
}
