/*
 * Dialog built on popup_boost whose single button runs the inherited unlock callback and then
 * closes itself.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

public final class ExtraMovePopup extends BaseDialog {
    public static final int kind = 0;

    public ExtraMovePopup(@NonNull Context context) {
        super(context);

        TextView buttonExtraMove = findViewById(R.id.buttonExtraMove);

        // Unlocks before dismissing; the callback field comes from BaseDialog and is not assigned
        // here.
        buttonExtraMove.setOnClickListener(v -> {
            callback.onUnlock();
            dismiss();
        });
    }

    @Override
    public final int layoutId() {
        return R.layout.popup_boost;
    }
}
