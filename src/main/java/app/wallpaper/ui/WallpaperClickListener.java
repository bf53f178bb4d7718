/*
 * Handles a tap on a wallpaper row according to the wallpaper's status at that moment. An unlocked
 * wallpaper opens WallDownActivity directly. The next unlockable one opens a RewardDialog whose
 * callback, an UnlockClickListener, finishes the unlock, but only when at least one key is stored.
 * Any other status shows a locked message.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.popup.RewardDialog;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallCollectBean.WallPaper paper;
    public final WallpaperAdapter.WallpaperHolder holder;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter wallpaperAdapter, WallCollectBean.WallPaper wallPaper, WallpaperAdapter.WallpaperHolder wallpaperHolder, int i) {
        this.adapter = wallpaperAdapter;
        this.paper = wallPaper;
        this.holder = wallpaperHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // status 2: unlocked, 1: next to unlock with a key, otherwise still locked
        if (2 == paper.status) {
            Intent intent = new Intent(holder.imageView.getContext(), WallDownActivity.class);
            intent.putExtra("image_id", paper.url);
            adapter.context.startActivity(intent);
        } else if (1 == paper.status) {
            // Keys are only checked here; the key is spent in UnlockClickListener.onUnlock.
            if (SPUtils.getInt("key_count") > 0) {
                RewardDialog rewardDialog = new RewardDialog(adapter.context);
                rewardDialog.show();
                // The callback is assigned right after show(), and the unlock steps run only when
                // the dialog calls onUnlock.
                rewardDialog.callback = new UnlockClickListener(adapter, paper, position, holder);
            } else {
                // With status 1 but no keys left, the wallpaper stays locked and only a toast is
                // shown.
                Toast.makeText(adapter.context, adapter.context.getString(R.string.not_enough_keys), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.context, R.string.wallpaper_locked, Toast.LENGTH_SHORT).show();
        }
    }
}
