/*
 * Sells one coin-priced item in an overlay with a buy button and a close button. A buy tap reads
 * the coin balance from the shared player data. When the balance covers the price, it lowers the
 * balance and adds one to the stored count for the item's id; otherwise nothing is written. Either
 * way the popup records the outcome in pendingAction and dismisses itself. Only once the popup has
 * been removed does onRemoved open the follow-up screen: the prize dialog after a purchase, or the
 * power-up dialog when coins fall short.
 */
package app.popup;

import com.gallatia.paperwallfree.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import items.CoinItem;
import ui.popup.OverlayPopup;
import data.PlayerData;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;

public class ItemPurchasePopup extends OverlayPopup implements View.OnClickListener {
    /**
     * Shared player data: the balance lives under the key "Coin" and each item's owned count under
     * the item's id.
     */
    public final PlayerData dataStore;
    public final CoinItem item;
    /**
     * Stays zero until buy is tapped; a buy tap leaves the buy button's id on success or the
     * short-of-coins value otherwise.
     */
    public int pendingAction;

    public final class PurchaseAction extends BoosterPrizeDialog {
        public final ItemPurchasePopup outer;

        public PurchaseAction(ItemPurchasePopup popup, GameActivity gameActivity, int iconResId, String itemKey, int coin) {
            // the icon is not passed on; the reward item is always created with type 1
            super(gameActivity, 1, itemKey, coin, false);
            this.outer = popup;
        }

        /**
         * The outer popup must be a TimedPopupWrapper: the shop that opened it refreshes its
         * coin label.
         */
        @Override // popup.BoosterPrizeDialog
        public final void claimReward() {
            ((TimedPopupWrapper) this.outer).owner.onRewardGranted();
        }
    }

    public ItemPurchasePopup(GameActivity activity, CoinItem item) {
        super(activity);
        inflateContent(2131558685);
        this.layoutId = 2131558686;
        this.enterAnimation = R.anim.enter_from_center;
        this.exitAnimation = R.anim.exit_to_center;
        this.item = item;
        this.dataStore = MyApplication.instance.playerData;
        ((ImageView) findView(2131362722)).setImageResource(item.iconRes);
        ImageButton buttonClose = (ImageButton) findView(2131362326);
        TextView buttonBuy = (TextView) findView(2131362332);
        buttonClose.setOnClickListener(this);
        buttonBuy.setOnClickListener(this);
        UIEffect.createButtonEffect(buttonClose);
        UIEffect.createButtonEffect(buttonBuy);
        UIEffect.createPopUpEffect(buttonBuy);
    }

    @Override // ui.popup.OverlayPopup
    public final void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public final void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public final void onRemoved() {
        // A pendingAction still at zero, as after a close tap, matches neither branch, so closing
        // opens nothing.
        if (2131362413 == this.pendingAction) {
            this.activity.pushScreen(new PowerupDialog(this.activity));
        } else if (2131362332 == this.pendingAction) {
            this.activity.pushScreen(new PurchaseAction(this, this.activity, this.item.iconRes, this.item.id, this.item.price));
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (2131362326 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        } else if (2131362332 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // Set to the success value first and overwritten only on the short branch, so
            // onRemoved sees exactly one outcome.
            this.pendingAction = 2131362332;
            int price = this.item.price;
            int currentCoin = this.dataStore.getInt("Coin");
            // With price 50: a balance of 30 takes this branch and changes nothing; a balance of
            // 80 drops to 30 and the count for the item id rises by one.
            if (currentCoin < price) {
                this.pendingAction = 2131362413;
            } else {
                this.dataStore.putInt("Coin", currentCoin - price);
                int curCount = this.dataStore.getInt(this.item.id);
                this.dataStore.putInt(this.item.id, curCount + 1);
            }
            // Both outcomes dismiss here; the follow-up screen waits until onRemoved.
            dismiss();
        }
    }
}
