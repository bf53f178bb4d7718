/*
 * CoinListAdapter subclass that keeps a reference to its ShopPopup; all list handling comes from
 * the base adapter.
 */
package app.popup;

import android.content.Context;
import app.ui.home.CoinListAdapter;

import java.util.List;

public final class PrizeListAdapter extends CoinListAdapter
{
    public final ShopPopup owner;

    public PrizeListAdapter(ShopPopup shopPopup, Context context, List packDataList)
    {
        super(context, packDataList);
        this.owner = shopPopup;
    }
}
