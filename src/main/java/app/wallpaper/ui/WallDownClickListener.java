/*
 * Opens WallDownActivity for one unlocked wall, passing its URL as "image_id" and no level extra.
 * WallAdapter sets this listener on rows whose status is neither 0 nor 1.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;


import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallDownClickListener implements View.OnClickListener {

    public final ThemeWallBean.WallBean wallBean;
    public final WallAdapter.WallViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.itemView.getContext(), WallDownActivity.class);
        intent.putExtra("image_id", wallBean.url);
        // Started from the holder's item-view context, so the new screen opens over whatever hosts
        // the list.
        holder.itemView.getContext().startActivity(intent);
    }

    public WallDownClickListener(WallAdapter.WallViewHolder wallViewHolder, ThemeWallBean.WallBean wallBean) {
        this.holder = wallViewHolder;
        this.wallBean = wallBean;
    }
}
