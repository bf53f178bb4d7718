/*
 * Click listener that dismisses its ConfirmDialog on any click.
 */
package app.popup;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public DismissClickListener2(ConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
