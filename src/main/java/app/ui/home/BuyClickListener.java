/*
 * Handles a tap on a coin-list price button. The "Coin" item opens a ShopPopupWrapper screen.
 * Every other item reports a coin purchase and opens a TimedPopupWrapper for that item. Both
 * screens are pushed onto the owning ShopPopup's activity.
 */
package app.ui.home;

import android.view.View;

import app.popup.PrizeListAdapter;
import app.popup.ShopPopup;
import app.popup.ShopPopupWrapper;
import app.popup.TimedPopupWrapper;
import items.CoinItem;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

public final class BuyClickListener implements View.OnClickListener {

    public final CoinListAdapter adapter;
    public final CoinItem item;

    public BuyClickListener(CoinListAdapter adapter, CoinItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The cast needs the adapter to be a PrizeListAdapter; a plain CoinListAdapter would throw
        // ClassCastException here.
        PrizeListAdapter prizeListAdapter = (PrizeListAdapter) adapter;
        if (item.id.equals("Coin")) {
            ShopPopup popup = prizeListAdapter.owner;
            ShopPopupWrapper rewardTask = new ShopPopupWrapper(popup, popup.activity);
            popup.activity.pushScreen(rewardTask);
        } else {
            AdjustReportUtils.purchase_with_coins();
            ShopPopup popup = prizeListAdapter.owner;
            TimedPopupWrapper purchaseTask = new TimedPopupWrapper(popup, popup.activity, item);
            popup.activity.pushScreen(purchaseTask);
        }
    }
}
