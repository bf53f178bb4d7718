/*
 * Handles a tap on one shop product row by sending it down a purchase path chosen by the product's
 * payType. The adapter's callback must be a CapturedLambda whose target is a BuyListCallback and
 * whose argument is the BuyListBean, and the row position indexes buyList.data directly. Dollar
 * products go through a newly built BillingClient, coin products through
 * ShopFragment.buyWithCoins, and reward products through a rewarded ad. Any other payType, or a
 * null callback, does nothing.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import app.ads.RewardedAdRouter;
import app.callback.CapturedLambda;
import app.home.BuyListCallback;
import app.home.BuyListRewardListener;
import app.home.ProductLaunchListener;
import app.home.ShopFragment;

import com.gallatia.paperwallfree.http.bean.BuyListBean;

public final class BuyItemClickListener implements View.OnClickListener {
    public final BuyListAdapter owner;
    public final int position;

    public BuyItemClickListener(BuyListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BuyListAdapter adapter = owner;
        int buyItemIndex = position;
        // Read at click time rather than in the constructor, so a callback set after binding still
        // takes effect.
        BuyListAdapter.ProductClickCallback clickCallback = adapter.callback;
        if (clickCallback != null) {
            // These casts throw ClassCastException if the callback or its captured values are of
            // any other type.
            CapturedLambda pendingClick = (CapturedLambda) clickCallback;
            BuyListCallback activity = (BuyListCallback) pendingClick.target;
            BuyListBean buyList = (BuyListBean) pendingClick.argument;
            BuyListBean.DataModel product = buyList.data.get(buyItemIndex);
            if ("dollar".equalsIgnoreCase(product.payType)) {
                ShopFragment shopFragment = activity.fragment;
                // The product is stored on the fragment, which is also set as the billing listener
                // below, before the connection starts.
                shopFragment.pendingProduct = product;
                String productId = product.payId;
                FragmentActivity hostActivity = shopFragment.getActivity();
                // A fragment with no host activity gives no Context for the builder, so the click
                // throws instead of building a client.
                if (hostActivity == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }

                // The static client is replaced on every dollar tap, and the connection listener
                // receives both the fragment and the product id.
                ShopFragment.billingClient = BillingClient.newBuilder(hostActivity).setListener(shopFragment).enablePendingPurchases().build();
                ShopFragment.billingClient.startConnection(new ProductLaunchListener(shopFragment, productId));
            } else if ("coin".equalsIgnoreCase(product.payType)) {
                // Only the first prop's name picks the item, so an empty props list throws, and
                // names other than the three below do nothing; a "flash" product with payAmount
                // 200 calls buyWithCoins with 200 and "Fireball".
                String coinProductName = product.props.get(0).name;
                if ("rainbow".equalsIgnoreCase(coinProductName)) {
                    ShopFragment.buyWithCoins(activity.fragment, product.payAmount, "Color_ball");
                } else if ("flash".equalsIgnoreCase(coinProductName)) {
                    ShopFragment.buyWithCoins(activity.fragment, product.payAmount, "Fireball");
                } else if ("bomb".equalsIgnoreCase(coinProductName)) {
                    ShopFragment.buyWithCoins(activity.fragment, product.payAmount, "Bomb");
                }
            } else if ("reward".equalsIgnoreCase(product.payType)) {
                RewardedAdRouter.getInstance().showRewardedAd(activity.fragment.getActivity(), new BuyListRewardListener(activity));
            }

        }
    }
}
