/*
 * Runs when the reward dialog reports an unlock for one avatar row of AvatarAdapter. It reports an
 * event named by the avatar's type, sets the avatar to status 2, sets the next avatar to status 1
 * and redraws the row. It then records the URL with the player data, spends one key and opens the
 * download screen. The record, position and holder come from the row's click listener.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.popup.BaseDialog;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class AvatarUnlockCallback implements BaseDialog.DialogCallback {
    public final AvatarAdapter adapter;
    public final WallCollectBean.Avatar avatar;
    public final int position;
    public final AvatarAdapter.AvatarViewHolder holder;

    @Override
    public final void onUnlock() {
        // Uses the same case-insensitive type test as the adapter's placeholder choice. Every type
        // other than the two named ones is reported as "pet_avatar_unlock".
        if (avatar.type.equalsIgnoreCase("beauty")) {
            AdjustReportUtils.reportFirebase("beauty_avatar_unlock");
        } else if (avatar.type.equalsIgnoreCase("handsome")) {
            AdjustReportUtils.reportFirebase("handsome_avatar_unlock");
        } else {
            AdjustReportUtils.reportFirebase("pet_avatar_unlock");
        }
        avatar.status = 2;
        // the next avatar becomes unlockable
        int nextPosition = position + 1;
        // Bounds check: with 5 avatars and position 4, nextPosition is 5, and 5 <= 4 is false, so
        // the last avatar changes nothing further.
        if (nextPosition <= adapter.avatars.size() - 1) {
            adapter.avatars.get(nextPosition).status = 1;
        }
        // Redrawing this row makes it load the remote image, because its status is now 2.
        adapter.notifyItemChanged(position);
        MyApplication.instance.playerData.markUnlocked(avatar.url);
        // Reads the stored count and writes it back one lower, so 3 keys become 2.
        SPUtils.setInt("key_count", SPUtils.getInt("key_count") - 1);
        Intent intent = new Intent(holder.avatarImage.getContext(), AvatarDownActivity.class);
        intent.putExtra("image_id", avatar.url);
        holder.avatarImage.getContext().startActivity(intent);
    }

    public AvatarUnlockCallback(AvatarAdapter avatarAdapter, WallCollectBean.Avatar avatar, int position, AvatarAdapter.AvatarViewHolder holder) {
        this.adapter = avatarAdapter;
        this.avatar = avatar;
        this.position = position;
        this.holder = holder;
    }
}
