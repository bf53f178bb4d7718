package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * A screen that hears of Play Billing purchase updates.
 */
public interface PurchaseListener extends PurchasesUpdatedListener {
}
