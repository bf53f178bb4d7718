/*
 * Starts a Play Billing purchase of the remove-ads product when the offer is confirmed: a new
 * client connects, the product's details are looked up, and the purchase flow is launched for
 * them. The fragment is the client's purchase listener, so the purchase result reaches the
 * fragment, not this class. A missing activity, a setup result other than OK, or a null details
 * list ends the attempt with no message.
 */
package ads.listeners;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.popup.HelpDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;

/**
 * The map's remove-ads offer confirmed: the purchase goes through Play Billing, with the map as
 * the purchase listener. Without a store the setup fails and nothing is bought.
 */
public final class RemoveAdsListener implements HelpDialog.Listener {
    public static final String PRODUCT_ID = "match_remove_ads";

    public final LevelSelectFragment fragment;

    public RemoveAdsListener(LevelSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        final BillingClient client = BillingClient.newBuilder(activity).setListener(fragment)
                .enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(PRODUCT_ID))
                        .setType(BillingClient.SkuType.INAPP).build();
                client.querySkuDetailsAsync(params, (details, list) -> {
                    if (list == null) {
                        return;
                    }
                    // Only a detail whose SKU equals PRODUCT_ID launches the flow, once for each
                    // such entry.
                    for (SkuDetails sku : list) {
                        if (PRODUCT_ID.equals(sku.getSku())) {
                            client.launchBillingFlow(activity,
                                    BillingFlowParams.newBuilder().setSkuDetails(sku).build());
                        }
                    }
                });
            }

            // A dropped connection is ignored and no reconnect is tried, so the user must confirm
            // again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
