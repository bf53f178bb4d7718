/*
 * Reacts to a tap on a wallpaper row by its status: 2 opens WallDownActivity with the URL as
 * "image_id", 1 offers an unlock, and any other status shows a toast. An unlock opens a
 * RewardDialog only when the stored "key_count" is above zero, and it then attaches a
 * WallPaperUnlockCallback holding the same adapter, paper, position and holder.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.popup.RewardDialog;

import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallPaperClickListener implements View.OnClickListener {
    public final WallPaperAdapter adapter;
    public final WallCollectBean.WallPaper paper;
    public final WallPaperAdapter.WallPaperViewHolder holder;
    public final int position;

    public WallPaperClickListener(WallPaperAdapter adapter, WallCollectBean.WallPaper paper, WallPaperAdapter.WallPaperViewHolder holder, int position) {
        this.adapter = adapter;
        this.paper = paper;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time from the shared paper object, so a row unlocked since its last bind
        // opens WallDownActivity at once.
        int status = paper.status;
        if (2 == status) {
            Intent intent = new Intent(holder.paperImage.getContext(), WallDownActivity.class);
            intent.putExtra("image_id", paper.url);
            adapter.context.startActivity(intent);
        } else if (1 == status) {
            // unlocking costs one key
            if (SPUtils.getInt("key_count") > 0) {
                RewardDialog dialog = new RewardDialog(adapter.context);
                dialog.show();
                // The callback is set after show(), so it is in place only once this line has run.
                dialog.callback = new WallPaperUnlockCallback(adapter, paper, position, holder);
            } else {
                Context context = adapter.context;
                // A stored count of 0, or below it, gives only this toast and no dialog.
                Toast.makeText(context, context.getString(2131886586), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.context, 2131886608, Toast.LENGTH_SHORT).show();
        }
    }
}
