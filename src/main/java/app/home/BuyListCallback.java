package app.home;

import app.listener.BuyListClickListener;
import app.wallpaper.ui.BuyListAdapter;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.BuyListBean;

public final class BuyListCallback implements OkHttp3Utils.ResultCallback {

    public final ShopFragment fragment;

    public BuyListCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        final BuyListBean buyListBean = (BuyListBean) object;
        if (buyListBean.code == 0) {
            // Create the reward data
            final BuyListBean.DataModel dataModel = new BuyListBean.DataModel();
            dataModel.payType = "reward";
            dataModel.coin = 100;
            dataModel.productType = -1;

            // Add the reward
            buyListBean.data.add(dataModel);

            final BuyListAdapter buyListAdapter = new BuyListAdapter(buyListBean.data);
            fragment.productList.setAdapter(buyListAdapter);

            buyListAdapter.callback = new BuyListClickListener(this, buyListBean);
        }
    }

    @Override
    public void onFailure() {
    }
}
