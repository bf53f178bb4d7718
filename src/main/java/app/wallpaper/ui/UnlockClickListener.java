/*
 * Runs when a reward dialog reports an unlock for one wallpaper in a WallpaperAdapter. It reports
 * an event named after the wallpaper's type, marks the wallpaper unlocked and the next one in the
 * list as unlockable, and spends one key. It then records the url as unlocked in the player data
 * and opens WallDownActivity for it.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.popup.BaseDialog;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class UnlockClickListener implements BaseDialog.DialogCallback {

    public final WallpaperAdapter adapter;
    public final WallCollectBean.WallPaper paper;
    public final int position;
    public final WallpaperAdapter.WallpaperHolder holder;

    public UnlockClickListener(WallpaperAdapter wallpaperAdapter, WallCollectBean.WallPaper wallPaper, int i, WallpaperAdapter.WallpaperHolder wallpaperHolder) {
        this.adapter = wallpaperAdapter;
        this.paper = wallPaper;
        this.position = i;
        this.holder = wallpaperHolder;
    }

    @Override
    public void onUnlock() {
        // "beauty" matches in any case, "handsome" only in exact lower case, and every other type
        // uses the pet event name.
        if (paper.type.equalsIgnoreCase("beauty")) {
            AdjustReportUtils.reportFirebase("beauty_wallpaper_unlock");
        } else if (paper.type.equals("handsome")) {
            AdjustReportUtils.reportFirebase("handsome_wallpaper_unlock");
        } else {
            AdjustReportUtils.reportFirebase("pet_wallpaper_unlock");
        }
        paper.status = 2;
        // the following wallpaper becomes the next one to unlock
        final int i = position + 1;
        // Bounds check: unlocking the last item, say position 4 of 5, gives i = 5 and leaves no
        // next item to mark.
        if (i <= adapter.papers.size() - 1) {
            adapter.papers.get(i).status = 1;
        }
        // Only this position is redrawn. The next item needs no redraw, because WallpaperAdapter
        // binds every status other than 2 the same way.
        adapter.notifyItemChanged(position);
        // Spends one key. WallpaperClickListener opens the dialog only when key_count is above 0.
        SPUtils.setInt("key_count", SPUtils.getInt("key_count") - 1);
        MyApplication.instance.playerData.markUnlocked(paper.url);

        // The holder's image view supplies the context for the intent, and the adapter's context
        // starts the activity.
        Intent intent = new Intent(holder.imageView.getContext(), WallDownActivity.class);
        intent.putExtra("image_id", paper.url);
        adapter.context.startActivity(intent);
    }
}
