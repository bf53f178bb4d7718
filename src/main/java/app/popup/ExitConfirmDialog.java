/*
 * BaseDialog using the dialog_exit_confirm layout, where tapping key_i_know dismisses it through
 * DismissClickListener. The constructor throws if the layout lacks that view.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;

public final class ExitConfirmDialog extends BaseDialog {

    public ExitConfirmDialog(@NonNull Context context) {
        super(context);
        TextView iKnowText = findViewById(R.id.key_i_know);
        iKnowText.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_exit_confirm;
    }
}
