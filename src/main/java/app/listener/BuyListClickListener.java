package app.listener;

import app.callback.CapturedLambda;
import app.home.BuyListCallback;

import com.gallatia.paperwallfree.http.bean.BuyListBean;

/**
 * The shop list's product tap callback: the BuyListCallback and the list it loaded.
 */
public final class BuyListClickListener extends CapturedLambda {
    public BuyListClickListener(BuyListCallback callback, BuyListBean buyList) {
        super(callback, buyList);
    }
}
