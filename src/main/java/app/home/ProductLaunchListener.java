/*
 * Once the billing connection is set up, queries in-app details for the chosen product and
 * launches the purchase flow for the matching entry from the shop fragment's activity. A failed
 * setup shows an exit-confirm dialog instead. The client used is the static one on ShopFragment,
 * and purchase results arrive later through ShopFragment.onPurchasesUpdated.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.ExitConfirmDialog;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class ProductLaunchListener implements BillingClientStateListener {

    public final ShopFragment fragment;
    public final String productId;

    public ProductLaunchListener(ShopFragment fragment, String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Response code 0 is the billing library's OK code. Any other code goes to the dialog
        // branch.
        if (billingResult.getResponseCode() == 0) {
            // Query the product's details, then launch the purchase flow for it
            ArrayList<String> list = new ArrayList<>();
            list.add(productId);
            // A second id, "gas", is always queried alongside the product, but only the entry
            // whose id equals productId starts a flow.
            list.add("gas");
            ArrayList<String> skuList = new ArrayList<>(list);
            SkuDetailsParams skuQueryParams = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList).build();
            ShopFragment.billingClient.querySkuDetailsAsync(
                    skuQueryParams,
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List skuDetailsList) {
                            // A null or empty details list ends the query here, with no dialog and
                            // no flow.
                            if (null != skuDetailsList && skuDetailsList.size() > 0) {
                                for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                                    String itemId = skuDetails.getSku();
                                    // If the product id is not among the returned details, no flow
                                    // starts and nothing is shown to the user.
                                    if (productId.equals(itemId)) {
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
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
