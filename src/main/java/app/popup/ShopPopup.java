/*
 * Item shop popup that lists three power-ups, Color_ball, Fireball and Bomb, in a vertical
 * RecyclerView through PrizeListAdapter. Each CoinItem gets an icon, a shared dialog background
 * and a localized label before going into the list. The adapter also receives this popup, so list
 * items can reach back to the shop. Only the close button is handled here. onRewardGranted is an
 * empty hook that ShopPopupWrapper forwards to.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.UIEffect;
import items.CoinItem;
import ui.popup.OverlayPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 道具商店
 */
public class ShopPopup extends OverlayPopup implements View.OnClickListener {

    public ShopPopup(GameActivity activity) {
        super(activity);

        inflateContent(R.layout.content_shop);
        layoutId = R.layout.popup_result;
        enterAnimation = R.anim.slide_in_bottom;
        exitAnimation = R.anim.slide_out_bottom;

        // 关闭按钮
        ImageButton closeButton = (ImageButton) findView(R.id.close_button);
        closeButton.setOnClickListener(this);
        UIEffect.createButtonEffect(closeButton);

        UIEffect.createPopUpEffect(findView(R.id.title_image));
        // The content panel gets the same pop-up effect as the title, with an extra 2L argument.
        UIEffect.createPopUpEffect(findView(R.id.content_panel), 2L);

        // Insertion order sets the display order: color ball first, then fireball, then bomb.
        List<CoinItem> list = new ArrayList<CoinItem>();
        // Each item's id matches a wallet key used elsewhere in this package, such as "Fireball".
        CoinItem colorBallItem = new CoinItem("Color_ball", 50);
        CoinItem fireballItem = new CoinItem("Fireball", 60);
        CoinItem bombItem = new CoinItem("Bomb", 70);
        // All three items share ic_common_dialog_bg and differ only in icon and label.
        colorBallItem.iconRes = R.drawable.ic_start_uimb1;
        colorBallItem.bgRes = R.drawable.ic_common_dialog_bg;
        fireballItem.iconRes = R.drawable.ic_start_uimb2;
        fireballItem.bgRes = R.drawable.ic_common_dialog_bg;
        bombItem.iconRes = R.drawable.ic_start_uimb3;
        bombItem.bgRes = R.drawable.ic_common_dialog_bg;
        colorBallItem.label = activity.getString(R.string.colorbomb);
        fireballItem.label = activity.getString(R.string.powerfireball);
        bombItem.label = activity.getString(R.string.childbomb);
        list.add(colorBallItem);
        list.add(fireballItem);
        list.add(bombItem);

        // 道具列表
        PrizeListAdapter adapter = new PrizeListAdapter(this, activity, list);
        RecyclerView recycleView = (RecyclerView) findView(R.id.page_contents);
        // Vertical and not reversed, so the first list entry appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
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
            // Closing only dismisses the popup, and onDismissed then plays the sweep-out sound.
            dismiss();
        }
    }


    @Override
    public void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    /**
     * Called when coins or items changed through this shop (an ad reward or a purchase), so the
     * screen that opened it can refresh its coin label.
     */
    public void onRewardGranted() {
    }
}
