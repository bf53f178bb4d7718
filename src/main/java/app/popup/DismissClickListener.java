/*
 * Click listener that dismisses the ExitConfirmDialog it was built with, on any click.
 */
package app.popup;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ExitConfirmDialog dialog;

    public DismissClickListener(ExitConfirmDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
