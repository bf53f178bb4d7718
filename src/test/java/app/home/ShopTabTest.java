/*
 * Drives the shop tab of MainNewActivity under Robolectric against the buy list ServerStandIn
 * serves, covering the coin-price path, the rewarded-ad row, billing when no store answers, and
 * what onPurchasesUpdated grants. setUp resets the server and ad network, clears
 * RewardedAdRouter.instance, builds the activity, selects the third page and waits until the
 * shop's list has an adapter, so every test starts on a bound list. Balances are read and written
 * through the application's shared PlayerData, so each test sets the keys it checks before acting.
 * list reads the BuyListBean back out of the adapter's callback, and tapProduct finds rows by
 * product type rather than by a fixed position.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.BuyListBean;
import com.gallatia.paperwallfree.ui.MainNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import app.ads.RewardedAdRouter;
import app.popup.ConfirmDialog;
import app.popup.ExitConfirmDialog;
import app.popup.ExtraMovePopup;
import app.popup.PlainDialog;
import data.PlayerData;
import standin.AdNetworkStandIn;
import standin.ServerStandIn;
import start.AppLauncher;

/**
 * The shop tab against the server's buy list: coins, billing with no store, the grant path.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {
    private MainNewActivity main;
    private ShopFragment shop;
    /**
     * The application-wide PlayerData; tests compare balances here rather than only through the
     * views.
     */
    private PlayerData data;

    @Before
    public void setUp() throws Exception {
        // Each test starts with a server that answers, a reset ad network and no RewardedAdRouter
        // instance left over from an earlier test.
        ServerStandIn.startFromSettings().failing = false;
        AdNetworkStandIn.reset();
        RewardedAdRouter.instance = null;
        data = MyApplication.instance.playerData;
        // The app's remote-config defaults are stored (as from an earlier run) before its first screen.
        shadowOf(Looper.getMainLooper()).idle();
        main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Index 2 is the shop page; switching without smooth scroll makes it current at once, and
        // the same index then picks the fragment out of the adapter's fragments list.
        main.viewPager.setCurrentItem(2, false);
        shop = (ShopFragment) ((TabPagerAdapter) main.viewPager.getAdapter()).fragments.get(2);
        // Waits up to 15 seconds for the buy list to be fetched and bound, so a list that never
        // arrives fails setUp instead of a later assertion.
        assertTrue(AppLauncher.runUntil(() -> shop.productList != null && shop.productList.getAdapter() != null,
                Duration.ofSeconds(15)));
        // The always-false condition makes this call run its whole 200 ms, giving the rows time to
        // settle before a test taps them.
        AppLauncher.runUntil(() -> false, Duration.ofMillis(200));
    }

    private BuyListBean list() {
        // The adapter keeps the parsed BuyListBean as the argument of its CapturedLambda callback;
        // tapProduct treats indexes into its data as adapter positions.
        return (BuyListBean) ((app.callback.CapturedLambda) ((app.wallpaper.ui.BuyListAdapter) shop.productList.getAdapter()).callback).argument;
    }

    /** Taps the list row of the first product of this type. */
    private void tapProduct(int productType) throws InterruptedException {
        RecyclerView rv = shop.productList;
        for (int i = 0; i < list().data.size(); i++) {
            if (list().data.get(i).productType == productType) {
                // Scrolling first gives that position a view holder, since
                // findViewHolderForAdapterPosition returns null for a row that is not laid out.
                rv.scrollToPosition(i);
                AppLauncher.runUntil(() -> false, Duration.ofMillis(100));
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Fails loudly so a test cannot pass when the served list lacks the type it means to buy.
        throw new AssertionError("no product of type " + productType);
    }

    @Test
    public void serverBuyListIsListedWithTheRewardRow() {
        BuyListBean list = list();
        // The server's 4 products, then the rewarded-ad coins row.
        assertEquals(5, shop.productList.getAdapter().getItemCount());
        assertEquals("wallpaper_1100_coins", list.data.get(0).payId);
        // The appended row is marked by productType -1 and payType reward, which tapProduct(-1)
        // relies on to find it.
        assertEquals(-1, list.data.get(4).productType);
        assertEquals("reward", list.data.get(4).payType);
    }

    @Test
    public void coinPurchaseTakesCoinsOrOpensNotEnoughCoins() throws Exception {
        // 500 coins cover one purchase of the type-8 product; the drop to 380 shows its price is
        // 120.
        data.setInt("Coin", 500);
        data.setInt("Bomb", 0);
        tapProduct(8);
        assertEquals(1, data.getInt("Bomb"));
        assertEquals(380, data.getInt("Coin"));
        // The coin count in the title view must refresh along with the stored balance.
        assertEquals("380", ((TextView) shop.getView().findViewById(R.id.Comm_Title_Coin)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        // 100 is below the 120 price, so the second tap must leave Bomb at 1 and coins at 100 and
        // open ExtraMovePopup instead of ConfirmDialog.
        data.setInt("Coin", 100);
        tapProduct(8);
        assertEquals(1, data.getInt("Bomb"));
        assertEquals(100, data.getInt("Coin"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExtraMovePopup);
    }

    @Test
    public void rewardRowGivesCoinsForTheAdPreloadedAtStart() throws Exception {
        data.setInt("Coin", 0);
        // The test loads no ad itself; the 100 coins come from the ad preloaded when the activity
        // started.
        tapProduct(-1);
        // The reward arrives asynchronously, so the test waits up to 2 seconds for it.
        AppLauncher.runUntil(() -> data.getInt("Coin") == 100, Duration.ofSeconds(2));
        assertEquals(100, data.getInt("Coin"));
    }

    @Test
    public void billingPurchaseWithNoStoreEndsUnpaid() throws Exception {
        data.setInt("Coin", 0);
        // Product type 0 is paid through billing; with no store to connect to, the flow ends in
        // ExitConfirmDialog.
        tapProduct(0);
        AppLauncher.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog, Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog);
        // The static billingClient exists and the tapped product is held as pendingProduct for a
        // later grant, yet no coins or color balls are given yet.
        assertNotNull(ShopFragment.billingClient);
        assertSame(list().data.get(0), shop.pendingProduct);
        assertEquals(0, data.getInt("Coin"));
        assertEquals(0, data.getInt("Color_ball"));
    }

    @Test
    public void grantPathRunsOnAPurchaseOnly() throws Exception {
        // Opens a billing purchase so pendingProduct holds the first product, the one the grants
        // below are measured against.
        tapProduct(0);
        AppLauncher.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog, Duration.ofSeconds(2));
        // Balances are zeroed after the tap, so anything seen below comes from onPurchasesUpdated
        // alone.
        data.setInt("Coin", 0);
        data.setInt("Color_ball", 0);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        // A result code of 0 is the billing library's OK, but this purchase is built as pending
        // (purchaseState 4), so nothing may be granted and the dialog stays.
        Purchase pending = new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":4}", "");
        shop.onPurchasesUpdated(ok, Collections.singletonList(pending));
        assertEquals(0, data.getInt("Coin"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitConfirmDialog);

        Purchase paid = new Purchase("{\"purchaseToken\":\"t2\",\"purchaseState\":0}", "");
        // Response code 1 is not OK, so even a purchased state grants nothing.
        shop.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), Collections.singletonList(paid));
        assertEquals(0, data.getInt("Coin"));
        // OK with a purchased state grants the first product's contents: 1100 coins and 4 color
        // balls, with the title refreshed and PlainDialog shown.
        shop.onPurchasesUpdated(ok, Collections.singletonList(paid));
        assertEquals(1100, data.getInt("Coin"));
        assertEquals(4, data.getInt("Color_ball"));
        assertEquals("1100", ((TextView) shop.getView().findViewById(R.id.Comm_Title_Coin)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlainDialog);
    }
}
