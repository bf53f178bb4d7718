/*
 * Shows a reward popup for coins or a booster item and credits the player in one of two ways. The
 * close button grants the base quantity through grantItem and then calls onClaimed. The claim
 * button loads a rewarded ad whose outcome goes to BoosterRewardHandler, which grants twice the
 * base quantity. The loading bar's visibility serves as the in-flight flag: it is made visible
 * when a load starts and hidden again on failure, so taps during a load do nothing.
 */
package app.popup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import app.ads.RewardedAdRouter;
import data.PlayerData;
import ui.popup.OverlayPopup;

public abstract class BoosterDialog extends OverlayPopup implements View.OnClickListener {
    /**
     * Selects both the artwork and the crediting rule. Only "Coin", "Fireball", "Bomb" and
     * "Color_ball" are recognised; any other value leaves the default image and grants nothing.
     */
    public String itemType;
    /**
     * For coins this is the pack size (20, 30 or 50) that each granted unit is multiplied by; the
     * booster branches never read it.
     */
    public final int amount;
    /**
     * Units granted by a plain close; the rewarded-ad path grants multiplier << 1, that is 2.
     */
    public int multiplier = 1;
    public TextView claimText;
    public ProgressBar loadingBar;
    public ImageView iconView;

    public BoosterDialog(GameActivity host, String type, int amount) {
        super(host);
        itemType = type;
        this.amount = amount;

        inflateContent(R.layout.item_step_swipe);
        layoutId = R.layout.layout_dailystar_popup;
        claimText = findView(R.id.tv_claim);
        loadingBar = findView(R.id.progressBar);
        iconView = findView(R.id.iv_icon);
        TextView tvMulti = findView(R.id.tv_multipler);
        TextView tvTitle = findView(R.id.tv_title);

        claimText.setOnClickListener(this);
        UIEffect.createButtonEffect(tvMulti);
        UIEffect.createPopUpEffect(tvTitle);
        UIEffect.createButtonEffect(claimText);

        ImageView ivBG = findView(R.id.iv_bg);
        View ivRay = findView(R.id.imageview_star_anim);
        View close = findView(R.id.btn_close);
        UIEffect.createButtonEffect(close);
        close.setOnClickListener(this);
        Animation rotate2 = AnimationUtils.loadAnimation(host, R.anim.dailyui_rotate);
        ivRay.startAnimation(rotate2);
        UIEffect.createPopUpEffect(findView(R.id.layout_one), 1L);
        UIEffect.createPopUpEffect(claimText, 2L);
        UIEffect.createPopUpEffect(tvMulti);
        UIEffect.createPopUpEffect(close);
        claimText.setText(host.getString(R.string.text_claim1));
        // A coin amount other than 20, 30 or 50 matches no branch, so the image and multiplier
        // text keep their layout defaults.
        if (itemType.equals("Coin")) {
            if (20 == amount) {
                ivBG.setImageResource(R.drawable.ic_big_coin);
                tvMulti.setText("x20");
            } else if (30 == amount) {
                ivBG.setImageResource(R.drawable.ic_big_coin);
                tvMulti.setText("x30");
            } else if (50 == amount) {
                ivBG.setImageResource(R.drawable.ic_big_coin);
                tvMulti.setText("x50");
            }
        } else if (itemType.equals("Fireball")) {
            ivBG.setImageResource(R.drawable.ic_fire_bonus);
            // Field initializers run before this body, so multiplier is still 1 here and booster
            // dialogs read "x1".
            tvMulti.setText("x" + multiplier);
        } else if (itemType.equals("Bomb")) {
            ivBG.setImageResource(R.drawable.ic_bomb_big);
            tvMulti.setText("x" + multiplier);
        } else if (itemType.equals("Color_ball")) {
            ivBG.setImageResource(R.drawable.ic_color_ball);
            tvMulti.setText("x" + multiplier);
        }
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.PLAYER_WIN);
    }

    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public void onRemoved() {

    }

    /**
     * For coins it adds the unit count times the field this.amount, so 2 units with a 30 pack adds
     * 60 coins. For boosters it reads the stored count, adds the units and writes the sum back.
     */
    public final void grantItem(String itemType, int amount) {

        PlayerData playerData = MyApplication.instance.playerData;

        if (itemType.equals("Coin")) {
            if (20 == this.amount) {
                playerData.addCoins(amount * 20);
            } else if (30 == this.amount) {
                playerData.addCoins(amount * 30);
            } else if (50 == this.amount) {
                playerData.addCoins(amount * 50);
            }
        } else if (itemType.equals("Fireball")) {
            int nBoosterCount = playerData.getItemCount(itemType);
            nBoosterCount = nBoosterCount + amount;
            playerData.setItemCount(itemType, nBoosterCount);
        } else if (itemType.equals("Bomb")) {
            int nBoosterCount = playerData.getItemCount(itemType);
            nBoosterCount = nBoosterCount + amount;
            playerData.setItemCount(itemType, nBoosterCount);
        } else if (itemType.equals("Color_ball")) {
            int nBoosterCount = playerData.getItemCount(itemType);
            nBoosterCount = nBoosterCount + amount;
            playerData.setItemCount(itemType, nBoosterCount);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (R.id.tv_claim == viewId) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // A visible loading bar marks an ad request in flight, so taps while loading are
            // ignored.
            if (View.GONE == loadingBar.getVisibility()) {
                final BoosterDialog host = this;
                RewardedAdRouter.getInstance().loadRewardedAd(activity, new RewardedAdRouter.RewardedLoadCallback() {
                    @Override
                    public void onAdFailed() {
                        // Undoes the loading state set below so the claim button can be used
                        // again.
                        try {
                            loadingBar.setVisibility(View.GONE);
                            iconView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                        claimText.setBackgroundResource(R.drawable.button_bg3);
                        claimText.setText(R.string.text_claim1);
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        // The load finishes asynchronously, so the ad is shown only if the popup
                        // is still up.
                        if (shown) {
                            RewardedAdRouter.getInstance().showRewardedAd(activity, new BoosterRewardHandler(host));
                        }
                    }
                });

                // Enters the loading state right after requesting the ad. The failure callback
                // reverses it; on success the reward handler dismisses the popup.
                try {
                    loadingBar.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                claimText.setText("");
            }
        } else if (R.id.btn_close == viewId) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // Closing still grants the base amount: multiplier is 1, so a 20 coin pack adds 20
            // coins and a booster adds one.
            grantItem(itemType, multiplier);
            onClaimed();
            dismiss();
        }
    }

    /**
     * Hook run after the plain-close grant and before dismiss.
     */
    public abstract void onClaimed();

    /**
     * BoosterRewardHandler calls this with the doubled unit count right after granting it.
     */
    public abstract void showDoubledAmount(int multiplied);
}
