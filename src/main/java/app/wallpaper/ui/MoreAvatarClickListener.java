package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.popup.BaseDialog;
import app.popup.LivesPopup;

import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.MoreAvatarActivity;
import com.gallatia.paperwallfree.utils.AppUtils;

/**
 * Shared click handler: action 0 opens the full avatar list of a group,
 * any other action shares an invite link from a {@link LivesPopup}.
 */
public final class MoreAvatarClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the group branch in onClick; any other value selects the share branch.
     */
    public final int action;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Every value other than 0, including negatives, takes the share branch.
        if (this.action == 0) {
            AvatarGroupAdapter.AvatarGroupViewHolder avatarGroupViewHolder = (AvatarGroupAdapter.AvatarGroupViewHolder) this.first;
            WallCollectBean.AvatarList avatarList = (WallCollectBean.AvatarList) this.second;
            Intent intent = new Intent(avatarGroupViewHolder.moreView.getContext(), MoreAvatarActivity.class);
            intent.putExtra("type", avatarList.type);
            avatarGroupViewHolder.moreView.getContext().startActivity(intent);
        } else {
            BaseDialog livesPopup = (LivesPopup) this.first;
            Context context = (Context) this.second;
            // The popup's callback runs before the chooser opens, whether or not the user then
            // shares.
            BaseDialog.DialogCallback dialogCallback = livesPopup.callback;
            if (dialogCallback != null) {
                dialogCallback.onUnlock();
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The shared text is a fixed prefix followed by the value of AppUtils.getGaid().
            intent.putExtra("android.intent.extra.TEXT", new StringBuilder("https://invite.example/t/").append(AppUtils.getGaid()).toString());
            // NEW_TASK on the chooser lets startActivity work when the Context is not an Activity.
            context.startActivity(Intent.createChooser(intent, "share text").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The order is (first, second, action). The types of first and second are checked only by the
     * casts in onClick, so a wrong type throws ClassCastException on the first click.
     */
    public MoreAvatarClickListener(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
