/*
 * An ItemPurchasePopup for one CoinItem that also keeps the ShopPopup that created it, passing the
 * activity and prize to its base.
 */
package app.popup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import items.CoinItem;

public final class TimedPopupWrapper extends ItemPurchasePopup {
    public final ShopPopup owner;

    public TimedPopupWrapper(ShopPopup owner, GameActivity activity, CoinItem prize) {
        super(activity, prize);
        this.owner = owner;
    }

}
