package app.popup;

import android.widget.ImageButton;
import android.widget.TextView;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import ui.popup.OverlayPopup;

/**
 * The remove-ads offer. Its confirm button hands the purchase to the listener, then dismisses.
 */
public final class HelpDialog extends OverlayPopup
{
    public Listener listener;

    public HelpDialog(GameActivity gameActivity)
    {
        super(gameActivity);
        this.inflateContent(2131558708);
        this.layoutId = 2131558686;
        ((TextView)this.findView(2131363423)).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        ((ImageButton)this.findView(2131362326)).setOnClickListener(v -> dismiss());
    }

    /**
     * Starts the remove-ads purchase (the screen that opened the offer).
     */
    public interface Listener {
        void onConfirm();
    }
}
