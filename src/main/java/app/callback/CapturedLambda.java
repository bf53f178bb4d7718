package app.callback;

import app.wallpaper.ui.BuyListAdapter;

/**
 * A shop product tap callback holding what it was made with: target (the BuyListCallback) and
 * argument (the BuyListBean the adapter shows). BuyItemClickListener reads both.
 */
public class CapturedLambda implements BuyListAdapter.ProductClickCallback {
    public final Object target;
    public final Object argument;

    public CapturedLambda(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
