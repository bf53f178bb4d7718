/*
 * Continues the remove-ads purchase once a BillingClient built by HomeFragment has connected. On a
 * successful setup, it queries in-app details for two product ids through the static
 * HomeFragment.billingHelper. It launches the billing flow only for the detail matching
 * removeAdProductId. The purchase outcome then goes to HomeFragment.onPurchasesUpdated, the
 * client's listener.
 */
package app.home;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.ExitConfirmDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseFlowStarter implements BillingClientStateListener {

        public final HomeFragment home;
        public final Activity activity;
        public PurchaseFlowStarter(HomeFragment home, Activity activity) {
            this.home = home;
            this.activity = activity;
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            // Code 0 is the billing library's OK; any other setup result shows ExitConfirmDialog
            // instead.
            if (billingResult.getResponseCode() == 0) {
                // Obtain SkuDetails to pass these to BillingFlow
                final List<String> skuList = new ArrayList<>();
                // Both ids go into one in-app query, but only the removeAdProductId match launches
                // a purchase.
                skuList.add(home.removeAdProductId);
                skuList.add("gas");
                final List<String> subscriptionSkuList = new ArrayList<>(skuList);
                BillingClient billingClient = HomeFragment.billingHelper;
                SkuDetailsParams skuQueryParams = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(subscriptionSkuList).build();
                billingClient.querySkuDetailsAsync(
                        skuQueryParams,
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List skuDetailsList) {
                                // Null or empty details launch nothing and show no message.
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (SkuDetails skuDetail : (List<SkuDetails>) skuDetailsList) {
                                        if (home.removeAdProductId.equals(skuDetail.getSku())) {
                                            final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build();
                                            HomeFragment.billingHelper.launchBillingFlow(activity, billingFlowParams);
                                        }
                                    }
                                }
                            }
                        });

            } else {
                // Handle the error.
                new ExitConfirmDialog(activity).show();
            }
        }

        /**
         * Nothing reconnects here; the next remove-ads tap builds and connects a new client.
         */
        @Override
        public void onBillingServiceDisconnected() {
        }
    }
