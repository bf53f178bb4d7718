package app.popup;

import android.widget.ImageButton;
import android.widget.TextView;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import ui.popup.OverlayPopup;

/**
 * Help popup. Its text button is handled by ButtonClickListener kind 0, which dismisses the
 * dialog.
 */
public final class HelpDialog extends OverlayPopup
{
    public Listener listener;

    public HelpDialog(GameActivity gameActivity)
    {
        super(gameActivity);
        this.inflateContent(2131558708);
        this.layoutId = 2131558686;
        ((TextView)this.findView(2131363423)).setOnClickListener(new ButtonClickListener(this, 0));
        ((ImageButton)this.findView(2131362326)).setOnClickListener(v -> dismiss());
    }

    /**
     * Empty type. ButtonClickListener only null-checks and casts it.
     */
    public interface Listener {

    }
}
