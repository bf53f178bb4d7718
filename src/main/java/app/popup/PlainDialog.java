/*
 * BaseDialog using the dialog_plain layout, with no behaviour beyond what BaseDialog sets up, such
 * as an optional iv_close.
 */
package app.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

public final class PlainDialog extends BaseDialog {

    public PlainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_plain;
    }
}
