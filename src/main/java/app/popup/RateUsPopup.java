/*
 * Asks the player to rate the game in an overlay with a close button and a rate button. Closing
 * only plays a click and dismisses. Rating plays a click, stores a true rate-us flag in shared
 * preferences, opens the store page for the game's package, then dismisses. Sounds play on show
 * and dismiss.
 */
package app.popup;

import com.gallatia.paperwallfree.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ui.popup.OverlayPopup;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;
import com.gallatia.paperwallfree.ui.SearchUtils;
import com.gallatia.paperwallfree.ui.UIEffect;

public class RateUsPopup extends OverlayPopup implements View.OnClickListener {
    public TextView rateButton;

    public RateUsPopup(GameActivity activity) {
        super(activity);
        inflateContent(2131558707);
        this.layoutId = 2131558686;
        this.enterAnimation = R.anim.enter_from_center;
        this.exitAnimation = R.anim.exit_to_center;
        ImageButton buttonClose = (ImageButton) findView(2131362326);
        this.rateButton = (TextView) findView(2131362413);
        buttonClose.setOnClickListener(this);
        this.rateButton.setOnClickListener(this);
        UIEffect.createButtonEffect(buttonClose);
        UIEffect.createButtonEffect(this.rateButton);
        UIEffect.createPopUpEffect(this.rateButton);
    }

    @Override // ui.popup.OverlayPopup
    public final void onShown() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_IN);
    }

    @Override
    public final void onDismissed() {
        MyApplication.instance.soundManager.play(MySoundEvent.SWEEP_OUT);
    }

    /**
     * Left empty because neither button queues a follow-up screen once the popup is removed.
     */
    @Override
    public final void onRemoved() {
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Closing writes no preference, so the rate-us flag keeps whatever value it had.
        if (2131362326 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            dismiss();
        } else if (2131362413 == id) {
            MyApplication.instance.soundManager.play(MySoundEvent.BUTTON_CLICK);
            // Written before the store is opened, so the flag is set whenever the rate button is
            // pressed.
            SPUtils.setBoolean(SPContext.RATE_US_STATE, true);
            // the store is opened from the activity of the hosting fragment
            SearchUtils.startStoreForPackageName("com.gallatia.paperwallfree", activity);
            dismiss();
        }
    }
}
