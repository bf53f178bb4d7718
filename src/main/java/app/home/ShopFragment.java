/*
 * Shop tab: inflates the shop layout, loads the product list from the server into a vertical
 * RecyclerView, and shows the player's coin and power-up counts from the shared PlayerData. As the
 * purchases listener, onPurchasesUpdated consumes each purchase, then grants items based on
 * pendingProduct rather than on the Purchase, and shows a result dialog. buyWithCoins deducts
 * coins, or offers a rewarded ad when the balance is short. refreshCounts needs the view and text
 * fields set in onViewCreated.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.PlayerData;
import lives.LivesManager;
import app.popup.ConfirmDialog;
import app.popup.ExitConfirmDialog;
import app.popup.ExtraMovePopup;
import app.popup.LivesPopup;
import app.popup.PlainDialog;
import app.popup.PowerupDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.BuyListBean;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.MainNewActivity;

import ui.popup.GameFragment;

import java.util.List;


public class ShopFragment extends GameFragment implements View.OnClickListener, PurchasesUpdatedListener {

    // Billing client
    public static BillingClient billingClient;

    // Data
    public PlayerData gameData;

    public LivesManager livesManager;

    public RecyclerView productList;
    public TextView colorBallText;
    public TextView fireballText;
    public TextView bombText;

    /**
     * The product being bought. It must be set before a purchased result reaches
     * onPurchasesUpdated, which reads its payId, productType, props and coin.
     */
    public BuyListBean.DataModel pendingProduct;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The data
        gameData = MyApplication.instance.playerData;
        // The host activity must be a MainNewActivity, or this cast throws ClassCastException.
        livesManager = ((MainNewActivity) getGameActivity()).livesManager;

        // Set-up products
        productList = view.findViewById(R.id.Shop_RcView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        productList.setLayoutManager(linearLayoutManager);

        // TEXT
        colorBallText = view.findViewById(R.id.Shop_ColorBall_Text);
        fireballText = view.findViewById(R.id.Shop_FireBall_Text);
        bombText = view.findViewById(R.id.Shop_BombText);

        // CLICKS
        view.findViewById(R.id.Shop_Live_Layout).setOnClickListener(this);

        // Show the current counts
        refreshCounts();

        // Load the products from the server
        OkHttp3Utils.getBuyList(getActivity(), new BuyListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update the count
        livesManager.refresh();

        refreshCounts();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The two views with raw integer ids fall through to the power-up dialog below.
        // Shop_Live_Layout opens the lives popup, and any other id returns without doing anything.
        if (id != 2131362329) {
            if (id == R.id.Shop_Live_Layout) {
                final LivesPopup livesPopup = new LivesPopup(getGameActivity());
                livesPopup.show();
                livesPopup.callback = () -> { };
                return;
            }
            if (id != 2131362818) {
                return;
            }
        }
        MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
        // The override refreshes the counts, so a granted power-up shows at once.
        showPopup(new PowerupDialog(getGameActivity()) {
            @Override
            public void onRewardGranted() {
                refreshCounts();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Code 0 is the billing library's OK code. Any other code, or a null list, is ignored
        // without a dialog.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                String token = purchase.getPurchaseToken();
                // Consume the purchase
                if (null == token) {
                    // A null token throws here, before the consume call and before any grant for
                    // this purchase and the ones after it.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                // Consume is requested for every purchase in the list before its state is checked.
                // The listener's callback ignores the result.
                final BackgroundExecutor consumeListener = new BackgroundExecutor();
                billingClient.consumeAsync(consumeParams, consumeListener);

                String orderId = purchase.getOrderId();
                TextUtils.isEmpty(orderId);
                // 1 purchased, 2 still pending
                int payState = purchase.getPurchaseState();
                // State 1 grants the product. Any other state goes to the else branch, which shows
                // an exit-confirm dialog.
                if (1 == payState) {
                    // The event name is built from the pay id: payId wallpaper_1100_coins gives
                    // In_wallpaper_1100_coins_purchase.
                    AdjustReportUtils.reportFirebase(new StringBuilder("In_").append(pendingProduct.payId).append("_purchase").toString());

                    final int productType = pendingProduct.productType;
                    // Types 0 to 2 add each known prop's count, then the product's coin. Example:
                    // props rainbow 4, flash 4, bomb 4 and coin 1100, applied to counts 2, 0, 1
                    // and 50 coins, give 6, 4, 5 and 1150.
                    if (0 == productType || 1 == productType || 2 == productType) { // Power-ups/coins
                        // Counts are read once before the loop. If two props name the same item,
                        // the last one's addition replaces the first instead of summing. Prop
                        // names other than the three are skipped.
                        int colorBallCount = gameData.getInt("Color_ball");
                        int fireBallCount = gameData.getInt("Fireball");
                        int bombCount = gameData.getInt("Bomb");
                        for (BuyListBean.Props props : pendingProduct.props) {
                            if ("rainbow".equalsIgnoreCase(props.name)) {
                                // Color ball
                                gameData.setInt("Color_ball", colorBallCount + props.count);
                            }
                            else if ("flash".equalsIgnoreCase(props.name)) {
                                // Fire ball
                                gameData.setInt("Fireball", fireBallCount + props.count);
                            }
                            else if ("bomb".equalsIgnoreCase(props.name)) {
                                // Bomb
                                gameData.setInt("Bomb", bombCount + props.count);
                            }
                        }

                        // Add the coins
                        int count = gameData.getInt("Coin");
                        gameData.setInt("Coin", count + pendingProduct.coin);
                        // Update
                        refreshCounts();
                    }
                    else if (3 == productType) {
                        // Remove-ads and unlock-all are stored as SPUtils flags, not in
                        // PlayerData, so no count refresh follows.
                        SPUtils.setBoolean("remove_ad", true);
                    }
                    else if (4 == productType) {
                        SPUtils.setBoolean("unlock_all_paper", true);
                    }
                    else if (5 == productType) {
                        // Only give coins
                        int count = gameData.getInt("Coin");
                        gameData.setInt("Coin", count + pendingProduct.coin);
                        // Update
                        refreshCounts();
                    }
                    else if (6 == productType || 7 == productType || 8 == productType) {
                        // Get the count, base on props
                        if (6 == productType) { // Color ball
                            int count = gameData.getInt("Color_ball");
                            // Only the first prop's count is added. An empty props list throws
                            // IndexOutOfBoundsException.
                            gameData.setInt("Color_ball", count + pendingProduct.props.get(0).count);
                        }
                        else if (7 == productType) { // Fireball
                            int count = gameData.getInt("Fireball");
                            gameData.setInt("Fireball", count + pendingProduct.props.get(0).count);
                        }
                        else if (8 == productType) { // Bomb
                            int count = gameData.getInt("Bomb");
                            gameData.setInt("Bomb", count + pendingProduct.props.get(0).count);
                        }
                        refreshCounts();
                    }

                    // Notify the user of purchase
                    final PlainDialog paySuccessDialog = new PlainDialog(getActivity());
                    paySuccessDialog.show();

                    // Update the payments
                    billingClient.endConnection();
                }
                else {
                    // Display error
                    final ExitConfirmDialog dialog = new ExitConfirmDialog(getActivity());
                    dialog.show();
                }
            }
        }
    }

    // Update count of products
    public final void refreshCounts() {
        // Coins
        final TextView currencyValueText = getView().findViewById(R.id.Comm_Title_Coin);
        // getView() is null before onCreateView returns or after the view is destroyed, so calling
        // this method then throws NullPointerException.
        final int count = gameData.getInt("Coin");
        currencyValueText.setText(String.valueOf(count));

        // Power-ups
        int colorBallCount = gameData.getInt("Color_ball");
        colorBallText.setText(String.valueOf(colorBallCount));

        int fireBallCount = gameData.getInt("Fireball");
        fireballText.setText(String.valueOf(fireBallCount));

        int bombCount = gameData.getInt("Bomb");
        bombText.setText(String.valueOf(bombCount));
    }

    /**
     * Buys one unit of the item stored under key for cost coins. With 150 coins and cost 120, the
     * key's count rises by one, coins drop to 30 and a confirm dialog shows. With 100 coins the
     * buy is refused, and an ExtraMovePopup offers a rewarded ad through RewardAdAction.
     */
    public static void buyWithCoins(ShopFragment shopFragment, double cost, String key) {
        double usingCoins = cost;
        int coin = shopFragment.gameData.getInt("Coin");

        if (coin >= usingCoins) {
            int hint = shopFragment.gameData.getInt(key);
            hint += 1;
            shopFragment.gameData.setInt(key, hint);
            // The cast drops any fraction: 150 - 119.5 = 30.5 stores 30.
            int getCoin = (int) (coin - usingCoins);
            shopFragment.gameData.setInt("Coin", getCoin);
            shopFragment.refreshCounts();
            final ConfirmDialog confirmDialog = new ConfirmDialog(shopFragment.getActivity());
            confirmDialog.show();
        } else {
            final ExtraMovePopup popup = new ExtraMovePopup(shopFragment.getActivity());
            popup.show();
            popup.callback = new RewardAdAction(shopFragment);
        }
    }
}
