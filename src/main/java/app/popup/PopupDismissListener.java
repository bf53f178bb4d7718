/*
 * Click listener that closes the RewardDialog it was created with; RewardDialog uses it for its
 * close button.
 */
package app.popup;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {
    public final RewardDialog dialog;

    public PopupDismissListener(final RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
