/*
 * Completes a wallpaper unlock once the dialog calls onUnlock, first sending an event named by the
 * wallpaper's type. It sets this paper to status 2 and the next one to status 1, then rebinds the
 * unlocked row. Last, it takes one key from "key_count", saves the URL through the application's
 * playerData, and opens WallDownActivity with the URL as "image_id" through the adapter's context.
 */
package app.wallpaper.ui;

import android.content.Intent;

import app.popup.BaseDialog;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallPaperUnlockCallback implements BaseDialog.DialogCallback {
    public final WallPaperAdapter adapter;
    public final WallCollectBean.WallPaper paper;
    public final int position;
    public final WallPaperAdapter.WallPaperViewHolder holder;

    public WallPaperUnlockCallback(WallPaperAdapter adapter, WallCollectBean.WallPaper paper, int position, WallPaperAdapter.WallPaperViewHolder holder) {
        this.adapter = adapter;
        this.paper = paper;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onUnlock() {
        // Same three-way split as the adapter's placeholder choice: any type other than "beauty"
        // or "handsome" sends the pet event.
        if (paper.type.equalsIgnoreCase("beauty")) {
            AdjustReportUtils.reportFirebase("beauty_wallpaper_unlock");
        } else if (paper.type.equalsIgnoreCase("handsome")) {
            AdjustReportUtils.reportFirebase("handsome_wallpaper_unlock");
        } else {
            AdjustReportUtils.reportFirebase("pet_wallpaper_unlock");
        }
        // 2 = unlocked; the following item becomes unlockable (1)
        paper.status = 2;
        int next = position + 1;
        // Same as next < size; unlocking the last of 6 papers (position 5) changes no neighbour.
        if (next <= adapter.papers.size() - 1) {
            adapter.papers.get(next).status = 1;
        }
        // Only this row is rebound, so its placeholder turns into the loaded image.
        adapter.notifyItemChanged(position);
        // Read, decrement, write back: 1 key becomes 0, after which WallPaperClickListener shows
        // the no-key toast for status 1 rows.
        SPUtils.setInt("key_count", SPUtils.getInt("key_count") - 1);
        MyApplication.instance.playerData.saveUnlocked(paper.url);
        Intent intent = new Intent(holder.paperImage.getContext(), WallDownActivity.class);
        intent.putExtra("image_id", paper.url);
        adapter.context.startActivity(intent);
    }
}
