/*
 * Offers a prize for watching a video. The prize type picks the icon, and the watch button is
 * wired to PrizeButtonListener, which drives the ad load and passes the type on for the grant.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import ui.popup.OverlayPopup;

public final class PrizeDialog extends OverlayPopup {
    /**
     * Shown while an ad loads. Its visibility is the busy flag that PrizeButtonListener reads and
     * PrizeAdCallback clears on failure.
     */
    public final ProgressBar loadingBar;

    public PrizeDialog(GameActivity activity, int prizeType) {
        super(activity);
        inflateContent(R.layout.layout_tip_video);
        layoutId = R.layout.layout_dailystar;
        enterAnimation = R.anim.popup_bounce_in;
        exitAnimation = android.R.anim.fade_out;

        View crossBtn = findView(R.id.iv_close);
        crossBtn.setOnClickListener(v -> onButtonClick());

        ImageView iconView = findView(R.id.iv_gold_icon);
        TextView textView = findView(R.id.tv_watch_video);
        loadingBar = findView(R.id.progressBar);

        // Types 1 to 5 have their own icons; 0, negative values and anything above 5 all show the
        // diamond.
        if (1 == prizeType) {
            iconView.setImageResource(R.drawable.iv_jump_img);
        } else if (2 == prizeType) {
            iconView.setImageResource(R.drawable.mortar_tower);
        } else if (3 == prizeType) {
            iconView.setImageResource(R.drawable.frost_tower);
        } else if (4 == prizeType) {
            iconView.setImageResource(R.drawable.ic_coin_pack_small);
        } else if (5 == prizeType) {
            iconView.setImageResource(R.drawable.ic_coin_pack_medium);
        } else {
            iconView.setImageResource(R.drawable.ic_diamond);
        }

        textView.setOnClickListener(new PrizeButtonListener(this, textView, activity, prizeType));
    }

    /** The close button: closes without a prize. */
    public void onButtonClick() {
        dismiss();
    }
}
