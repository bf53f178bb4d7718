package app.home;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.ExitConfirmDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseFlowStarter implements j3.e_2 {

        public final HomeFragment home;
        public final Activity activity;
        public PurchaseFlowStarter(HomeFragment home, Activity activity) {
            this.home = home;
            this.activity = activity;
        }

        @Override
        public void a(@NonNull BillingResult billingResult) {
            if (billingResult.a == 0) {
                // Obtain SkuDetails to pass these to BillingFlow
                final List<String> skuList = new ArrayList<>();
                skuList.add(home.removeAdProductId);
                skuList.add("gas");
                final List<String> subscriptionSkuList = new ArrayList<>(skuList);
                j3.d_2 billingClient = HomeFragment.billingHelper;
                j3.m_2 skuQueryParams = new j3.m_2();
                skuQueryParams.a = "inapp";
                skuQueryParams.b = subscriptionSkuList;
                billingClient.i(
                        skuQueryParams,
                        new j3.n_2() {
                            @Override
                            public void a(@Nullable List skuDetailsList) {
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    for (SkuDetails skuDetail : (List<SkuDetails>) skuDetailsList) {
                                        if (home.removeAdProductId.equals(skuDetail.a())) {
                                            j3.f_2.a_2 paramsBuilder = new j3.f_2.a_2();
                                            ArrayList<SkuDetails> detailsList = new ArrayList<>();
                                            detailsList.add(skuDetail);
                                            paramsBuilder.a = detailsList;
                                            final j3.f_2 billingFlowParams = paramsBuilder.a();
                                            HomeFragment.billingHelper.h(activity, billingFlowParams);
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

        @Override
        public void onBillingServiceDisconnected() {
        }
    }
