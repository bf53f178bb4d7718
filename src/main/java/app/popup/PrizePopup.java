/*
 * Bottom-sliding popup that offers one item, Color_ball, Fireball or Bomb, for coins. The
 * constructor sets the prize image and price text from the CoinItem and starts loading a rewarded
 * ad. The price button checks the wallet's Coin count and deducts the price. It then adds one of
 * the item found through PrizeRoller, calls the subclass hook onPrizeClaimed and dismisses the
 * popup. When the coins fall short, it pushes a NotEnoughCoinsPopup instead and stays open.
 */
package app.popup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.RewardedInterstitialManager;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;
import data.PlayerData;
import items.CoinItem;
import app.prize.PrizeInfo;
import app.prize.PrizeRoller;
import ui.popup.OverlayPopup;

public abstract class PrizePopup extends OverlayPopup implements View.OnClickListener {
    /**
     * Maps a prize key such as "prize_fireball" to a PrizeInfo whose id names the wallet entry to
     * increment.
     */
    public final PrizeRoller prizeMapper;
    public final CoinItem prize;
    public ImageView prizeImage;

    public PrizePopup(GameActivity activity, CoinItem prize) {
        super(activity);

        inflateContent(R.layout.content_prize);
        layoutId = R.layout.popup_result;
        enterAnimation = R.anim.slide_in_bottom;
        exitAnimation = R.anim.slide_out_bottom;

        // 奖品查找
        prizeMapper = new PrizeRoller();
        this.prize = prize;

        // 奖品样式
        ImageView petal1 = (ImageView) findView(R.id.image_1);
        ImageView petal2 = (ImageView) findView(R.id.image_2);
        ImageView container = (ImageView) findView(R.id.title_image);

        // 奖品图片
        prizeImage = (ImageView) findView(R.id.prize_image);

        // 价格按钮
        TextView priceButton = (TextView) findView(R.id.price_button);
        ImageButton closeButton = (ImageButton) findView(R.id.close_button);
        closeButton.setOnClickListener(this);
        priceButton.setOnClickListener(this);

        // 按钮
        UIEffect.createButtonEffect(closeButton);

        // 特效
        UIEffect.createPopUpEffect(prizeImage);
        UIEffect.createPopUpEffect(priceButton);
        UIEffect.createPopUpEffect(petal1);
        UIEffect.createPopUpEffect(container);
        UIEffect.createPopUpEffect(petal2);

        // 设置图片
        if (TextUtils.equals(prize.id, "Color_ball")) {
            prizeImage.setImageResource(R.drawable.ic_prize_color_ball);
        } else if (TextUtils.equals(prize.id, "Fireball")) {
            prizeImage.setImageResource(R.drawable.ic_prize_fireball);
        } else if (TextUtils.equals(prize.id, "Bomb")) {
            prizeImage.setImageResource(R.drawable.ic_prize_bomb);
        }

        // 设置价格
        priceButton.setText(String.valueOf(prize.price));

        // 加载激励广告
        RewardedInterstitialManager manager = RewardedInterstitialManager.getInstance();
        manager.loadAd(activity);
    }

    @Override
    public void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public void onClick(View view) {
        int pressId = view.getId();

        // 按下关闭按钮
        if (R.id.close_button == pressId) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        }

        // 按下价格按钮，用金币购买道具
        else if (R.id.price_button == pressId) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);

            // 判断购买道具
            PrizeInfo prizePicked;
            // Any id other than Color_ball or Fireball falls through to the prize_bomb key.
            if (TextUtils.equals(prize.id, "Color_ball")) {
                prizePicked = prizeMapper.lookup("prize_color_ball");
            } else if (TextUtils.equals(prize.id, "Fireball")) {
                prizePicked = prizeMapper.lookup("prize_fireball");
            } else {
                prizePicked = prizeMapper.lookup("prize_bomb");
            }

            // 判断钱是否足够
            int price = prize.price;
            PlayerData wallet = MyApplication.instance.playerData;
            int coins = wallet.getCount("Coin");
            // setCount runs only when coins cover the price, thanks to short-circuit evaluation,
            // and a false return also counts as unpaid. For example, 45 coins at price 50 deducts
            // nothing and shows the notice, while 120 coins at price 60 leaves 60.
            boolean paid = coins >= price && wallet.setCount("Coin", coins - price);

            // 成功处理
            if (paid) {
                String identifier = prizePicked.id;
                int current = wallet.getCount(identifier);
                wallet.setCount(identifier, current + 1);

                // The hook runs after the wallet already holds the new item and before the popup
                // is dismissed.
                onPrizeClaimed();
                dismiss();
                return;
            }

            // 失败处理，用一个窗口提示余额不足
            NotEnoughCoinsPopup notEnoughCoins = new NotEnoughCoinsPopup(activity);
            activity.pushScreen(notEnoughCoins);
        }
    }

    /**
     * Subclasses react to a completed purchase here.
     */
    public abstract void onPrizeClaimed();

    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public void onRemoved() {
    }
}
