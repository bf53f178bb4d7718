/*
 * Handles a tap on one avatar row of AvatarAdapter, choosing by the avatar's status. Status 2
 * opens AvatarDownActivity with the avatar's URL. Status 1 with a stored "key_count" above zero
 * shows a RewardDialog whose callback is an AvatarUnlockCallback. Status 1 without keys, or any
 * other status, shows one of two toasts. The adapter's context starts the activity and builds the
 * dialog.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.popup.RewardDialog;

import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class AvatarItemClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final WallCollectBean.Avatar avatar;
    public final AvatarAdapter.AvatarViewHolder holder;
    public final int position;

    public AvatarItemClickListener(AvatarAdapter avatarAdapter, WallCollectBean.Avatar avatar, AvatarAdapter.AvatarViewHolder avatarViewHolder, int position) {
        this.adapter = avatarAdapter;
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
            adapter.context.startActivity(intent);
        } else if (1 == status) {
            // The key is not spent here; AvatarUnlockCallback lowers the stored count by one only
            // when the dialog reports an unlock.
            if (SPUtils.getInt("key_count") > 0) {
                RewardDialog rewardDialog = new RewardDialog(adapter.context);
                rewardDialog.show();
                // The position lets the callback make the next avatar unlockable. Returning here
                // skips the no-key toast.
                rewardDialog.callback = new AvatarUnlockCallback(adapter, avatar, position, holder);
                return;
            }
            // The toast text is looked up through the image view's context, not the adapter's.
            Toast.makeText(holder.avatarImage.getContext(), holder.avatarImage.getContext().getString(2131886586), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, 2131886608, Toast.LENGTH_SHORT).show();
        }
    }
}
