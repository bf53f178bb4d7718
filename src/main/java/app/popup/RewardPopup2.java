/*
 * Shows the level-complete popup: it records the stars the player earned, animates each earned
 * star with sparks and gold particles, and offers a claim button, a close button, a claim text
 * trigger and a rewarded-ad button. The constructor saves stars into PlayerData, posts a
 * LevelStarEvent and schedules showBurst for each earned star at staggered delays. Claim and close
 * both grant lives and one prop, then dismiss. The claim trigger dismisses with rewardClaimed set.
 * onDismissed reads that flag to either reload the current level or load the next one.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.ViewTaskRunnable;
import app.ads.RewardedAdRouter;
import app.ui.download.OverlayAnimator;
import ui.popup.OverlayPopup;
import game.ImageOverlayDialog;
import events.LevelStarEvent;
import level.RewardData;
import data.PlayerData;
import org.greenrobot.eventbus.EventBus;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.GameContainerActivity;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.gallatia.paperwallfree.R;

import java.util.Objects;

public class RewardPopup2 extends OverlayPopup implements View.OnClickListener, OverlayAnimator.OverlayListener {
   /**
    * Swings the background layer back and forth for as long as the popup is up. The watch-ad click
    * pauses it and onDismissed cancels it.
    */
   public ObjectAnimator rotateAnimator;
   /**
    * Set only by the claim text trigger. onDismissed reads it to choose reload over next level,
    * then clears it.
    */
   public boolean rewardClaimed;
   /**
    * Level number taken from RewardData. It drives the reward index, the level title, star
    * storage, the analytics event name and which prop the claim grants.
    */
   public final int rewardId;
   public GameActivity gameActivity;
   public final ImageView starOne;
   public final ImageView starTwo;
   public final ImageView starThree;
   public final ConstraintLayout container3;
   public TextView titleText;
   public final ProgressBar loadingBar;
   public int pendingCount = 1;

   public RewardPopup2(GameActivity activity, RewardData data) {
      super(activity);
      this.gameActivity = activity;
      this.inflateContent(R.layout.dialog_finish2);
      this.layoutId = R.layout.dialog_overlay_base;
      this.enterAnimation = R.anim.no_anim_n2;
      this.exitAnimation = android.R.anim.fade_out;
      this.container3 = (ConstraintLayout) this.findView(R.id.container3);
      this.loadingBar = (ProgressBar) this.findView(R.id.progressBar);
      this.starOne = (ImageView) this.findView(R.id.iv_star_one);
      this.starTwo = (ImageView) this.findView(R.id.iv_star_two);
      this.starThree = (ImageView) this.findView(R.id.iv_star_three);
      this.rewardId = data.levelNumber;
      int stars = data.stars;
      // Reward index cycles through 1..4 with the level number
      int idx = (this.rewardId) % 4;
      // A remainder of 0 maps to 4 so the range stays 1..4. For example, level 8 gives 8 % 4 = 0,
      // so the index is 4, and level 5 gives 1.
      if (idx == 0) idx = 4;
      SPUtils.setInt(SPContext.REWARD_INDEX, idx);
      SPUtils.getInt(SPContext.REWARD_INDEX);
      Objects.requireNonNull(MyApplication.instance);
      ImageView closeBtn = (ImageView) this.findView(R.id.iv_close);
      closeBtn.setOnClickListener(this);
      ImageView starBurst = (ImageView) this.findView(R.id.iv_star_burst);
      ImageView starIcon = (ImageView) this.findView(R.id.iv_star_icon);
      // The prop type comes from MyApplication.currentLevel, not from rewardId. Types 1 and 2 get
      // their own prop images, and any other type falls back to the add-star image; the icon and
      // the burst image always match.
      if (1 == RewardUtils.getPropType(MyApplication.currentLevel)) {
         starIcon.setImageResource(R.mipmap.ic_first_prop);
         starBurst.setImageResource(R.mipmap.ic_first_prop);
      } else if (2 == RewardUtils.getPropType(MyApplication.currentLevel)) {
         starIcon.setImageResource(R.mipmap.ic_second_prop);
         starBurst.setImageResource(R.mipmap.ic_second_prop);
      } else {
         starIcon.setImageResource(R.mipmap.ic_action_add_star);
         starBurst.setImageResource(R.mipmap.ic_action_add_star);
      }
      TextView claimTrigger = (TextView) this.findView(R.id.tv_claim_trigger);
      claimTrigger.setOnClickListener(this);
      ConstraintLayout claimBtn = (ConstraintLayout) this.findView(R.id.btn_claim_reward);
      claimBtn.setOnClickListener(this);
      TextView levelTxt = (TextView) this.findView(R.id.tv_level);
      // The formatted string receives rewardId as its argument, so the title shows the completed
      // level number.
      levelTxt.setText(activity.getResources().getString(R.string.complete_level, rewardId));
      ConstraintLayout watchAdBtn = (ConstraintLayout) this.findView(R.id.btn_watch_ad);
      watchAdBtn.setOnClickListener(this);
      TextView claimInfo = (TextView) this.findView(R.id.tv_claim_info);
      this.titleText = claimInfo;
      ConstraintLayout bgContainer = (ConstraintLayout) this.findView(R.id.layer_bg_container);
      // Rotates between -90 and 90 degrees over 1000 ms. A repeat count of -1 repeats forever, and
      // REVERSE makes each pass swing back rather than jump to the start.
      this.rotateAnimator = ObjectAnimator.ofFloat(bgContainer, "rotation", -90.0f, 90.0f);
      this.rotateAnimator.setDuration(1000);
      this.rotateAnimator.setRepeatCount(-1);
      this.rotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
      this.rotateAnimator.start();
      this.rotateAnimator.addUpdateListener(new SpinAnimatorListener(this));
      PlayerData pd = MyApplication.instance.playerData;
      int existingStars = pd.getStars(this.rewardId);
      // A stored value of -1 means no record for this level, so the stars are saved fresh.
      // Otherwise they are written only when they beat the stored best. For example, a stored 2
      // with a new 3 updates to 3, while a new 1 leaves the 2.
      if (-1 == existingStars) {
         pd.saveStars(stars);
      } else if (stars > existingStars) {
         pd.updateStars(this.rewardId, stars);
      }
      // Posted after the save step whether or not the stored value changed.
      EventBus.getDefault().post(new LevelStarEvent());
      // Only earned stars animate, at 700, 1000 and 1300 ms, so they pop one after another. The
      // second star goes through ViewTaskRunnable instead of a lambda.
      if (1 <= stars) {
         this.starOne.postDelayed(() -> showBurst(this.starOne), 700L);
      }
      if (2 <= stars) {
         this.starTwo.postDelayed(new ViewTaskRunnable(this, 12), 1000L);
      }
      if (3 <= stars) {
         this.starThree.postDelayed(() -> showBurst(this.starThree), 1300L);
      }
   }

   @Override
   public final void onShown() {
      // Plays the completion sound once the popup is shown.
      MyApplication.instance.soundManager.play(MySoundEvent.GAME_COMPLETE);
   }

   @Override
   public final void onHidden() {
   }

   @Override
   public final void onDismissed() {
      // Cancelling is needed because the animator repeats forever and would keep running after
      // dismissal. Failures in the view and release calls that follow are swallowed so the level
      // change below still runs.
      this.rotateAnimator.cancel();
      ImageOverlayDialog overlay = (ImageOverlayDialog) this;

      try {
         overlay.imageView.setVisibility(View.GONE);
         overlay.bubbleGameController.context.release();
      } catch (Exception e) {

      }
      // With the flag set, the current level reloads and the flag is cleared. Otherwise play moves
      // to the next level, which is the path taken after claim or close.
      if (this.rewardClaimed) {
         ((GameContainerActivity) this.gameActivity).reloadLevel();
         this.rewardClaimed = false;
      } else {
         ((GameContainerActivity) this.gameActivity).loadNextLevel();
      }
   }

   /**
    * Returns a star to normal size after its pop animation ends.
    */
   public static final class ScaleBackListener extends AnimatorListenerAdapter {
      public final ImageView view;

      public ScaleBackListener(ImageView view) {
         super();
         this.view = view;
      }

      @Override
      public final void onAnimationEnd(Animator animator) {
         // view.animate() hands back the same ViewPropertyAnimator, which keeps its listener.
         // Clearing the listener first stops the scale-back's own end from firing this listener
         // again.
         ViewPropertyAnimator animM = this.view.animate().setListener(null);
         animM.setDuration(100L);
         animM.scaleX(1.0F);
         animM.scaleY(1.0F);
         animM.setInterpolator(new OvershootInterpolator());
      }
   }

   // Pops the star, fires eight sparks outwards and scatters a 4x4 burst of gold particles
   public final void showBurst(ImageView view) {
      // The star grows to twice its size and full opacity in 300 ms, and ScaleBackListener then
      // springs it back to 1x.
      ViewPropertyAnimator animM = view.animate();
      animM.setDuration(300);
      animM.scaleX(2.0F);
      animM.scaleY(2.0F);
      animM.alpha(1.0F);
      animM.setListener(new RewardPopup2.ScaleBackListener(view));
      // Spark geometry uses the star's position cut to int and its width. Each spark is a quarter
      // of that width. For example, a width of 80 gives 20x20 sparks with moveX = startX + 40 and
      // moveY = startY + 20.
      int startX = (int) view.getX();
      int startY = (int) view.getY();
      int size = view.getWidth();

      // Eight sparks start on a small ring inside the star, rotated in 45-degree steps, and each
      // flies one star-width outward while growing sixfold and fading over 250 ms. This spark goes
      // up and to the right.
      ImageView iv1 = new ImageView(activity);
      iv1.setImageResource(R.mipmap.ic_action_star_two);
      float w = (float) size;
      float moveX = startX + w * 0.5f;
      iv1.setX(moveX);
      float moveY = startY + w * 0.25f;
      iv1.setY(moveY);
      ViewGroup.LayoutParams lpV1 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv1.setLayoutParams(lpV1);
      iv1.setRotation(45.0f);
      ViewPropertyAnimator animV1 = iv1.animate();
      animV1.setDuration(250);
      animV1.scaleX(6.0f);
      animV1.scaleY(6.0f);
      animV1.alpha(0.0f);
      float endX = moveX + w;
      animV1.x(endX);
      float endY = moveY - w;
      animV1.y(endY);
      animV1.setListener(new RemoveIconOnEnd(this, iv1));
      this.container3.addView(iv1);

      // Heads down and to the right, rotated 135 degrees.
      ImageView iv2 = new ImageView(activity);
      iv2.setImageResource(R.mipmap.ic_action_star_two);
      iv2.setX(moveX);
      float moveY2 = startY + w * 0.5f;
      iv2.setY(moveY2);
      ViewGroup.LayoutParams lpV2 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv2.setLayoutParams(lpV2);
      iv2.setRotation(135.0f);
      ViewPropertyAnimator animV2 = iv2.animate();
      animV2.setDuration(250);
      animV2.scaleX(6.0f);
      animV2.scaleY(6.0f);
      animV2.alpha(0.0f);
      animV2.x(endX);
      animV2.y(moveY2 + w);
      animV2.setListener(new RemoveSpriteOnEnd(this, iv2));
      this.container3.addView(iv2);

      // Heads down and to the left, rotated 225 degrees.
      ImageView iv3 = new ImageView(activity);
      iv3.setImageResource(R.mipmap.ic_action_star_two);
      float moveX2 = startX + w * 0.25f;
      iv3.setX(moveX2);
      float moveY3 = moveY2;
      iv3.setY(moveY3);
      ViewGroup.LayoutParams lpV3 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv3.setLayoutParams(lpV3);
      iv3.setRotation(225.0f);
      ViewPropertyAnimator animV3 = iv3.animate();
      animV3.setDuration(250);
      animV3.scaleX(6.0f);
      animV3.scaleY(6.0f);
      animV3.alpha(0.0f);
      animV3.x(moveX2 - w);
      animV3.y(moveY3 + w);
      animV3.setListener(new FadeOutRemover(this, iv3));
      this.container3.addView(iv3);

      // Heads up and to the left, rotated 315 degrees.
      ImageView iv4 = new ImageView(activity);
      iv4.setImageResource(R.mipmap.ic_action_star_two);
      float moveX3 = moveX2;
      iv4.setX(moveX3);
      float moveY4 = moveY;
      iv4.setY(moveY4);
      ViewGroup.LayoutParams lpV4 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv4.setLayoutParams(lpV4);
      iv4.setRotation(315.0f);
      ViewPropertyAnimator animV4 = iv4.animate();
      animV4.setDuration(250);
      animV4.scaleX(6.0f);
      animV4.scaleY(6.0f);
      animV4.alpha(0.0f);
      animV4.x(moveX3 - w);
      animV4.y(moveY4 - w);
      animV4.setListener(new BadgeRemover(this, iv4));
      this.container3.addView(iv4);

      // Has no x target, so it rises straight up, unrotated.
      ImageView iv5 = new ImageView(activity);
      iv5.setImageResource(R.mipmap.ic_action_star_two);
      float moveX4 = startX + w * 0.375f;
      iv5.setX(moveX4);
      float moveY5 = moveY;
      iv5.setY(moveY5);
      ViewGroup.LayoutParams lpV5 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv5.setLayoutParams(lpV5);
      iv5.setRotation(0.0f);
      ViewPropertyAnimator animV5 = iv5.animate();
      animV5.setDuration(250);
      animV5.scaleX(6.0f);
      animV5.scaleY(6.0f);
      animV5.alpha(0.0f);
      animV5.y(moveY5 - w);
      animV5.setListener(new TicketRemover(this, iv5));
      this.container3.addView(iv5);

      // Has no y target, so it moves straight right, rotated 90 degrees.
      ImageView iv6 = new ImageView(activity);
      iv6.setImageResource(R.mipmap.ic_action_star_two);
      iv6.setX(moveX);
      float moveY6 = startY + w * 0.375f;
      iv6.setY(moveY6);
      ViewGroup.LayoutParams lpV6 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv6.setLayoutParams(lpV6);
      iv6.setRotation(90.0f);
      ViewPropertyAnimator animV6 = iv6.animate();
      animV6.setDuration(250);
      animV6.scaleX(6.0f);
      animV6.scaleY(6.0f);
      animV6.alpha(0.0f);
      animV6.x(moveX + w);
      animV6.setListener(new ViewRemoveListenerU(this, iv6));
      this.container3.addView(iv6);

      // Falls straight down, rotated 180 degrees.
      ImageView iv7 = new ImageView(activity);
      iv7.setImageResource(R.mipmap.ic_action_star_two);
      iv7.setX(moveX4);
      float moveY7 = moveY2;
      iv7.setY(moveY7);
      ViewGroup.LayoutParams lpV7 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv7.setLayoutParams(lpV7);
      iv7.setRotation(180.0f);
      ViewPropertyAnimator animV7 = iv7.animate();
      animV7.setDuration(250);
      animV7.scaleX(6.0f);
      animV7.scaleY(6.0f);
      animV7.alpha(0.0f);
      animV7.y(moveY7 + w);
      animV7.setListener(new ViewRemoveListenerV(this, iv7));
      this.container3.addView(iv7);

      // Moves straight left, rotated 270 degrees, mirroring the sixth spark.
      ImageView iv8 = new ImageView(activity);
      iv8.setImageResource(R.mipmap.ic_action_star_two);
      iv8.setX(moveX3);
      iv8.setY(moveY6);
      ViewGroup.LayoutParams lpV8 = new ViewGroup.LayoutParams(size / 4, size / 4);
      iv8.setLayoutParams(lpV8);
      iv8.setRotation(270.0f);
      ViewPropertyAnimator animV8 = iv8.animate();
      animV8.setDuration(250);
      animV8.scaleX(6.0f);
      animV8.scaleY(6.0f);
      animV8.alpha(0.0f);
      animV8.x(moveX3 - w);
      animV8.setListener(new ViewRemoveListenerW(this, iv8));
      this.container3.addView(iv8);

      // The particle cell is a ninth of the star's size. The origin sits 4/9 of the width in from
      // the star's top-left, and both axes use the width. For example, a 90x90 star gives 10x10
      // particles starting at star x + 40 and star y + 40.
      int cellW = view.getWidth() / 9;
      int cellH = view.getHeight() / 9;
      int originX = (int) (view.getX() + view.getWidth() * 4 / 9);
      int originY = (int) (view.getY() + view.getWidth() * 4 / 9);

      // This makes 16 particles. Columns 0-1 fly left and 2-3 fly right, rows 0-1 fly up and 2-3
      // fly down, so each quadrant gets four. Each particle travels a random distance of up to
      // nine cells.
      for (int i = 0; 4 > i; i += 1) {
         for (int j = 0; 4 > j; j += 1) {
            ImageView iv9 = new ImageView(activity);
            iv9.setImageResource(R.mipmap.eff_gold);
            iv9.setX((float) originX);
            iv9.setY((float) originY);
            ViewGroup.LayoutParams lpV9 = new ViewGroup.LayoutParams(cellW, cellH);
            iv9.setLayoutParams(lpV9);
            // Each particle gets a random duration of 300 to 600 ms and a random spin of +180 or
            // -180 degrees, so the burst does not move in lockstep.
            long dur = (long) (Math.random() * 300.0d + 300.0d);
            float off = (float) (0.5d < Math.random() ? 180 : -180);
            float newX = (float) (2 > j ? originX - Math.random() * (cellW * 9) : originX + Math.random() * (cellW * 9));
            float newY = (float) (2 > i ? originY - Math.random() * (cellH * 9) : originY + Math.random() * (cellH * 9));
            ViewPropertyAnimator animV9 = iv9.animate();
            animV9.setDuration(dur);
            animV9.scaleX(5.0f);
            animV9.scaleY(5.0f);
            animV9.alpha(0.0f);
            animV9.rotation(off);
            animV9.x(newX);
            animV9.y(newY);
            animV9.setListener(new ViewRemoveListenerX(this, iv9));
            this.container3.addView(iv9);
         }
      }

      // The add-star sound plays once per burst, so once per earned star.
      MyApplication.instance.soundManager.play(MySoundEvent.ADD_STAR);
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      // Every click is logged, whichever view was tapped. For example, level 12 logs
      // "finishpop12click".
      AdjustReportUtils.reportFirebase("finishpop" + this.rewardId + "click");
      if (R.id.btn_watch_ad == id) {
         // The spin is paused while the ad flow runs.
         this.rotateAnimator.pause();
         MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
         // 8 is View.GONE, so a load starts only when no load is already showing progress.
         // Repeated taps while the bar is visible do nothing more.
         if (8 == this.loadingBar.getVisibility()) {
            RewardedAdRouter.getInstance().loadRewardedAd(this.activity, new RewardedAdRouter.RewardedLoadCallback() {
               @Override
               public final void onAdLoadSuccess() {
                  // The ad is shown only if the popup is still on screen when loading finishes.
                  // PowerupRewardHandler receives the ad result.
                  if (RewardPopup2.this.shown) {
                     RewardedAdRouter.getInstance().showRewardedAd(RewardPopup2.this.activity, new PowerupRewardHandler(RewardPopup2.this));
                  }
               }

               @Override
               public final void onAdFailed() {
                  try {
                     // On failure the bar is hidden again, which lets the next tap start a new
                     // load.
                     RewardPopup2.this.loadingBar.setVisibility(View.GONE);
                  } catch (Exception e) {

                  }
               }
            });

            try {
               // The bar is made visible after the load request is issued and marks the request as
               // pending.
               this.loadingBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
         }
      } else if (R.id.btn_claim_reward != id && R.id.iv_close != id) {
         // The claim text trigger only sets the flag and dismisses. It grants nothing here, and
         // onDismissed then reloads the level.
         if (R.id.tv_claim_trigger == id) {
            this.rewardClaimed = true;
            this.dismiss();
         }
      } else {
         // Claim and close share this branch. The player gets 10 lives and the lives display
         // refreshes.
         PlayerData pd = MyApplication.instance.playerData;
         pd.addLives(10);
         ((GameContainerActivity) this.gameActivity).livesManager.refresh();
         // The prop depends on the level: level 4 adds a Color_ball, level 8 adds a Fireball and
         // any other level adds a Bomb. Each adds one to the stored count.
         if (4 == this.rewardId) {
            int value = pd.getInt("Color_ball");
            pd.putInt("Color_ball", value + 1);
         } else if (8 == this.rewardId) {
            int value = pd.getInt("Fireball");
            pd.putInt("Fireball", value + 1);
         } else {
            int value = pd.getInt("Bomb");
            pd.putInt("Bomb", value + 1);
         }

         MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
         // Dismissing without setting rewardClaimed sends onDismissed down the next-level path.
         this.dismiss();
      }
   }
}
