/*
 * Handles a tap on an avatar card whose adapter and holder are AvatarAdapter2 types, choosing by
 * the avatar's status. Status 2 opens AvatarDownActivity. Status 1 opens a reward dialog when the
 * stored key count is above zero, and otherwise shows a toast; any other status shows a different
 * toast. The dialog's callback, AvatarUnlockCallback2, gets the adapter, record, position and
 * holder so it can act when the dialog reports an unlock.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.popup.RewardDialog;

import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class AvatarCardClickListener implements View.OnClickListener {

    public final AvatarAdapter2 adapter;
    public final WallCollectBean.Avatar avatar;
    public final AvatarAdapter2.AvatarViewHolder holder;
    public final int position;

    public AvatarCardClickListener(AvatarAdapter2 avatarAdapter2, WallCollectBean.Avatar avatar, AvatarAdapter2.AvatarViewHolder avatarViewHolder, int position) {
        this.adapter = avatarAdapter2;
        this.avatar = avatar;
        this.holder = avatarViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // status 2: unlocked, 1: can be unlocked with a key, otherwise still locked
        int status = avatar.status;
        if (2 == status) {
            Intent intent = new Intent(holder.avatarImage.getContext(), AvatarDownActivity.class);
            intent.putExtra("image_id", avatar.url);
            // The download screen gets the avatar's URL under the "image_id" extra and is started
            // from the adapter's context.
            adapter.context.startActivity(intent);
        } else if (1 == status) {
            // Only a count above zero opens the dialog; zero or a negative count falls through to
            // the toast below.
            if (SPUtils.getInt("key_count") > 0) {
                RewardDialog rewardDialog = new RewardDialog(adapter.context);
                rewardDialog.show();
                // The callback is given the position so it can act on neighbouring items.
                // Returning here skips the no-key toast.
                rewardDialog.callback = new AvatarUnlockCallback2(adapter, avatar, position, holder);
                return;
            }
            Toast.makeText(holder.avatarImage.getContext(), holder.avatarImage.getContext().getString(2131886586), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, 2131886608, Toast.LENGTH_SHORT).show();
        }
    }
}
