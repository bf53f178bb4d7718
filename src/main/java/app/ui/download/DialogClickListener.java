/*
 * One click handler shared by two screens, chosen by type. Type 0 finishes the AvatarDownActivity
 * passed in. Any other value treats the object as a RewardDialog, runs its unlock callback if set
 * and then dismisses it.
 */
package app.ui.download;

import android.view.View;

import app.popup.RewardDialog;

import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0://for AvatarDownActivity
                ((AvatarDownActivity) activity).finish();
                break;
            default://for RewardDialog
                // If type and object do not match, the cast throws ClassCastException.
                RewardDialog dialog = (RewardDialog) activity;
                if (dialog.callback != null) {
                    dialog.callback.onUnlock();
                }
                dialog.dismiss();
                break;
        }
    }

    public DialogClickListener(Object activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
