/*
 * BaseDialog using the dialog_confirm layout, where the iv_next_level view dismisses the dialog
 * through DismissClickListener2. That view must exist in the layout, or the constructor throws.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

public final class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        TextView nextLevelText = findViewById(R.id.iv_next_level);
        nextLevelText.setOnClickListener(new DismissClickListener2(this));
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_confirm;
    }
}
