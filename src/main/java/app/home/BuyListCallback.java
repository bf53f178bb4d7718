/*
 * Handles the buy-list HTTP result for one of two owners, picked by the constructor used: the shop
 * fragment or the home fragment, and exactly one of the two fields is non-null. For the home
 * owner, a successful reply only records into the home fragment the pay id of the product whose
 * productType is 3. For the shop owner, it appends a local reward row and binds the whole list to
 * the fragment's product RecyclerView. The adapter then gets a click listener holding this
 * callback and the reply.
 */
package app.home;

import app.listener.BuyListClickListener;
import app.wallpaper.ui.BuyListAdapter;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.BuyListBean;
import com.google.gson.Gson;

/**
 * The buy list request of the shop tab (fragment: fills the product list) or of the home tab
 * (home: keeps the remove-ads product id).
 */
public final class BuyListCallback implements OkHttp3Utils.ResultCallback {

    /**
     * Null when the home constructor is used, so anything that reads this field needs a callback
     * built for the shop.
     */
    public final ShopFragment fragment;
    public final HomeFragment home;

    public BuyListCallback(ShopFragment fragment) {
        this.fragment = fragment;
        this.home = null;
    }

    public BuyListCallback(HomeFragment home) {
        this.fragment = null;
        this.home = home;
    }

    @Override
    public void onSuccess(Object object) {
        // The home branch always returns here, so the shop code below never runs with a null
        // fragment.
        if (home != null) {
            BuyListBean rsp = (BuyListBean) object;
            if(rsp.code == 0){
                for (BuyListBean.DataModel datum : rsp.data) {
                    // If several entries have productType 3, the last one in list order wins.
                    if(3 == datum.productType) {
                        home.removeAdProductId = datum.payId;
                    }
                }
            }
            return;
        }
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

            // The listener gets both this callback and the reply, so a click can reach the
            // fragment and the product data.
            buyListAdapter.callback = new BuyListClickListener(this, buyListBean);
        }
    }

    @Override
    public void onFailure() {
        // Only the home owner goes on. A failed shop request sets no adapter on the product list.
        if (home == null) {
            return;
        }
            String payList = "{\"code\":0,\"msg\":\"success\",\"data\":" +
                    "[{\"payAmount\":1.99,\"payType\":\"dollar\",\"payId\":\"wallpaper_1100_coins\",\"coin\":1100,\"props\":[{\"name\":\"rainbow\",\"count\":4},{\"name\":\"flash\",\"count\":4},{\"name\":\"bomb\",\"count\":4}],\"productType\":0,\"productName\":\"Super pack\"},{\"payAmount\":4.99,\"payType\":\"dollar\",\"payId\":\"wallpaper_3500_coins\",\"discount\":20,\"coin\":3500,\"props\":[{\"name\":\"rainbow\",\"count\":12},{\"name\":\"flash\",\"count\":12},{\"name\":\"bomb\",\"count\":12}],\"productType\":1,\"productName\":\"Mega pack\"},{\"payAmount\":9.69,\"payType\":\"dollar\",\"payId\":\"wallpaper_12000_coins\",\"discount\":40,\"coin\":12000,\"props\":[{\"name\":\"rainbow\",\"count\":32},{\"name\":\"flash\",\"count\":32},{\"name\":\"bomb\",\"count\":32}],\"productType\":2,\"productName\":\"Brilliant pack\"},{\"payAmount\":3.99,\"payType\":\"dollar\",\"payId\":\"match_remove_ads\",\"removeAd\":{\"expireTime\":-1},\"productType\":3,\"productName\":\"remove ads\"},{\"payAmount\":2.99,\"payType\":\"dollar\",\"payId\":\"wallpaper_lock\",\"unlockWallpaper\":{\"expireTime\":-1},\"productType\":4,\"productName\":\"Unlock all wallpapers\"},{\"payAmount\":1.69,\"payType\":\"dollar\",\"payId\":\"1000_coins\",\"coin\":1000,\"productType\":5,\"productName\":\"单金币\"},{\"payAmount\":2.59,\"payType\":\"dollar\",\"payId\":\"2000_coins\",\"coin\":2000,\"discount\":20,\"productType\":5,\"productName\":\"单金币\"},{\"payAmount\":120,\"payType\":\"coin\",\"props\":[{\"name\":\"rainbow\",\"count\":1}],\"productType\":6,\"productName\":\"彩虹球\"},{\"payAmount\":120,\"payType\":\"coin\",\"props\":[{\"name\":\"flash\",\"count\":1}],\"productType\":7,\"productName\":\"闪电球\"},{\"payAmount\":120,\"payType\":\"coin\",\"props\":[{\"name\":\"bomb\",\"count\":1}],\"productType\":8,\"productName\":\"炸弹\"}]}";
            BuyListBean buyListBean = new Gson().fromJson(payList, BuyListBean.class);
            int code = buyListBean.code;
    }
}
