package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.ExitConfirmDialog;

import billing.BillingFlowParams;
import billing.BillingSetupListener;
import billing.SkuDetailsListener;
import billing.SkuQueryParams;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class ProductLaunchListener implements BillingSetupListener {

    public final ShopFragment fragment;
    public final String productId;

    public ProductLaunchListener(ShopFragment fragment, String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.a == 0) {
            // Query the product's details, then launch the purchase flow for it
            ArrayList<String> list = new ArrayList<>();
            list.add(productId);
            list.add("gas");
            ArrayList<String> skuList = new ArrayList<>(list);
            SkuQueryParams skuQueryParams = new SkuQueryParams();
            skuQueryParams.skuType = "inapp";
            skuQueryParams.skuList = skuList;
            ShopFragment.billingClient.querySkuDetails(
                    skuQueryParams,
                    new SkuDetailsListener() {
                        @Override
                        public void onSkuDetailsResponse(@Nullable List skuDetailsList) {
                            if (null != skuDetailsList && skuDetailsList.size() > 0) {
                                for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                                    String itemId = skuDetails.a();
                                    if (productId.equals(itemId)) {
                                        BillingFlowParams.BillingFlowParamsBuilder builder = new BillingFlowParams.BillingFlowParamsBuilder();
                                        ArrayList<SkuDetails> skuDetailsListTemp = new ArrayList<>();
                                        skuDetailsListTemp.add(skuDetails);
                                        builder.skuDetailsList = skuDetailsListTemp;
                                        BillingFlowParams billingFlowParams = builder.build();
                                        ShopFragment.billingClient.launchBillingFlow(fragment.getActivity(), billingFlowParams);
                                    }
                                }
                            }
                        }
                    }
            );
        } else {
            final ExitConfirmDialog dialog = new ExitConfirmDialog(fragment.getActivity());
            dialog.show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
