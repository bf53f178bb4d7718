/*
 * Displays a prize already won, with an icon and a multiplier label chosen from the item type, and
 * leaves the actual credit to the subclass. Its only button just dismisses. claimReward runs from
 * onRemoved, so the reward is paid whenever the popup leaves the screen, not only when the button
 * is pressed. The doubled flag changes only the label.
 */
package app.popup;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

import ui.popup.OverlayPopup;

public abstract class BoosterPrizeDialog extends OverlayPopup implements View.OnClickListener {
    /**
     * Shown as "x" plus amount unless a coin or booster branch below replaces the label.
     */
    public int amount;
    public String itemType;
    /**
     * When true, the label shows twice the base value; this class grants nothing itself.
     */
    public boolean doubled;
    public TextView claimText;

    /**
     * multiplier is not stored. It only picks the coin label, and an unlisted value keeps the "x"
     * plus amount text.
     */
    public BoosterPrizeDialog(GameActivity activity, int amount, String itemType, int multiplier, boolean doubled) {
        super(activity);
        this.amount = amount;
        this.itemType = itemType;
        this.doubled = doubled;
        inflateContent(R.layout.item_booster);
        layoutId = R.layout.layout_dailystar_popup;

        claimText = findView(R.id.tv_claim);
        TextView tvMulti = findView(R.id.tv_multipler);

        // Default label, kept for any item type or coin multiplier that the branches below do not
        // match.
        tvMulti.setText(new StringBuilder("x").append(this.amount).toString());

        claimText.setOnClickListener(this);
        UIEffect.createButtonEffect(tvMulti);
        UIEffect.createButtonEffect(claimText);

        ImageView iconView = findView(R.id.iv_bg);
        View starFrame = findView(R.id.imageview_star_anim);

        starFrame.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dailyui_rotate));
        UIEffect.createPopUpEffect(findView(R.id.layout_one), 1L);
        UIEffect.createPopUpEffect(claimText, 2L);
        UIEffect.createPopUpEffect(tvMulti);
        claimText.setText(activity.getString(R.string.text_claim2));

        // Coin labels follow the multiplier and double when doubled is set: 30 shows x30, or x60
        // when doubled. Every coin branch uses the big coin icon.
        if (itemType.equals("Coin")) {
            if (20 == multiplier) {
                iconView.setImageResource(R.drawable.ic_big_coin);
                if (this.doubled) {
                    tvMulti.setText("x40");
                } else {
                    tvMulti.setText("x20");
                }
            } else if (30 == multiplier) {
                iconView.setImageResource(R.drawable.ic_big_coin);
                if (this.doubled) {
                    tvMulti.setText("x60");
                } else {
                    tvMulti.setText("x30");
                }
            } else if (50 == multiplier) {
                iconView.setImageResource(R.drawable.ic_big_coin);
                if (this.doubled) {
                    tvMulti.setText("x100");
                } else {
                    tvMulti.setText("x50");
                }
            } else if (60 == multiplier) {
                iconView.setImageResource(R.drawable.ic_big_coin);
                if (this.doubled) {
                    tvMulti.setText("x120");
                } else {
                    tvMulti.setText("x60");
                }
            } else if (100 == multiplier) {
                iconView.setImageResource(R.drawable.ic_big_coin);
                if (this.doubled) {
                    tvMulti.setText("x200");
                } else {
                    tvMulti.setText("x100");
                }
            }
        } else if (itemType.equals("Fireball")) {
            iconView.setImageResource(R.drawable.ic_fire_bonus);
            if (this.doubled) {
                tvMulti.setText("x2");
            } else {
                tvMulti.setText("x1");
            }
        } else if (itemType.equals("Bomb")) {
            iconView.setImageResource(R.drawable.ic_bomb_big);
            if (this.doubled) {
                tvMulti.setText("x2");
            } else {
                tvMulti.setText("x1");
            }
        } else if (itemType.equals("Color_ball")) {
            iconView.setImageResource(R.drawable.ic_color_ball);
            if (this.doubled) {
                tvMulti.setText("x2");
            } else {
                tvMulti.setText("x1");
            }
        } else if (itemType.equals("double_fireball_bomb")) {
            iconView.setImageResource(R.drawable.ic_fire_bomb);
            if (this.doubled) {
                tvMulti.setText("x2");
            } else {
                tvMulti.setText("x1");
            }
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
        // Paying out on removal means every way of closing the popup credits the reward.
        claimReward();
    }

        /**
         * Subclasses credit the prize here; onRemoved calls it.
         */
        public abstract void claimReward();

        @Override
        public void onClick (View view){
            int viewId = view.getId();

            // The claim button only dismisses; crediting follows from onRemoved.
            if (R.id.tv_claim == viewId) {
                MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
                dismiss();
            }
        }
    }
