/*
 * Dialog built from popup_extra_move. Its action button gets a DialogClickListener created with 1,
 * and its close button simply dismisses the dialog.
 */
package app.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

import app.ui.download.DialogClickListener;

public final class RewardDialog extends BaseDialog {
    public static final int kind = 0;

    public RewardDialog(@NonNull Context context) {
        super(context);

        findViewById(R.id.txtAction).setOnClickListener(new DialogClickListener(this, 1));

        findViewById(R.id.btnClose).setOnClickListener(new PopupDismissListener(this));
    }

    @Override
    public final int layoutId() {
        return R.layout.popup_extra_move;
    }
}
