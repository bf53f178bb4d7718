package app.ui.home;

import android.view.View;

import app.popup.CoinPurchaseTask;
import app.popup.CoinRewardTask;
import app.popup.PrizeListAdapter;
import app.popup.ShopPopup;
import app.shop.CoinItem;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

public final class BuyClickListener implements View.OnClickListener {

    public final CoinListAdapter presenter;
    public final CoinItem item;

    public BuyClickListener(CoinListAdapter presenter, CoinItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The adapter must be a PrizeListAdapter, or this cast throws.
        PrizeListAdapter prizeListAdapter = (PrizeListAdapter) presenter;
        // type must be non-null, and the match is exact and case-sensitive. Only non-coin items
        // log a coin purchase and hand the item to their task.
        if (item.type.equals("Coin")) {
            ShopPopup popup = prizeListAdapter.popup;
            CoinRewardTask rewardTask = new CoinRewardTask(popup, popup.host);
            popup.host.submit(rewardTask);
        } else {
            AdjustReportUtils.purchase_with_coins();
            ShopPopup popup = prizeListAdapter.popup;
            CoinPurchaseTask purchaseTask = new CoinPurchaseTask(popup, popup.host, item);
            popup.host.submit(purchaseTask);
        }
    }
}
