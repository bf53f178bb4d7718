/*
 * Runs when the avatar unlock dialog reports success, recording an event named by the avatar's
 * type and then granting the unlock. It writes the shared adapter list in place, saves the URL as
 * unlocked in the application's playerData, takes one key from the stored "key_count", and starts
 * AvatarDownActivity with the URL as "image_id".
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.popup.BaseDialog;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class AvatarUnlockCallback2 implements BaseDialog.DialogCallback {
    public final AvatarAdapter2 adapter;
    public final WallCollectBean.Avatar avatar;
    public final int position;
    public final AvatarAdapter2.AvatarViewHolder holder;

    public AvatarUnlockCallback2(AvatarAdapter2 adapter, WallCollectBean.Avatar avatar, int position, AvatarAdapter2.AvatarViewHolder holder) {
        this.adapter = adapter;
        this.avatar = avatar;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onUnlock() {
        if (avatar.type.equalsIgnoreCase("beauty")) {
            AdjustReportUtils.reportFirebase("beauty_avatar_unlock");
        } else if (avatar.type.equalsIgnoreCase("handsome")) {
            AdjustReportUtils.reportFirebase("handsome_avatar_unlock");
        } else {
            AdjustReportUtils.reportFirebase("pet_avatar_unlock");
        }
        // 2 = unlocked; the following item becomes unlockable (1)
        avatar.status = 2;
        // The bounds check stops the last item from indexing past the list; with 5 avatars and
        // position 4, next is 5 and no neighbour changes.
        int next = position + 1;
        if (next <= adapter.avatars.size() - 1) {
            adapter.avatars.get(next).status = 1;
        }
        // Only the unlocked row is rebound, so on that bind it switches from the placeholder to
        // the loaded image.
        adapter.notifyItemChanged(position);
        MyApplication.instance.playerData.saveUnlocked(avatar.url);
        // Read, decrement, write back: a stored count of 3 becomes 2.
        SPUtils.setInt("key_count", SPUtils.getInt("key_count") - 1);
        Intent intent = new Intent(holder.avatarImage.getContext(), AvatarDownActivity.class);
        intent.putExtra("image_id", avatar.url);
        holder.avatarImage.getContext().startActivity(intent);
    }
}
