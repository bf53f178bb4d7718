/*
 * Opens MoreWallActivity when a collection's "more" link is tapped, passing the collection's type
 * under the "type" extra.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.ui.MoreWallActivity;

public final class WallTypeClickListener implements View.OnClickListener {
    public final WallCollectAdapter.CollectHolder holder;
    public final WallCollectBean.WallpaperList wallpaperList;

    public WallTypeClickListener(WallCollectAdapter.CollectHolder collectHolder, WallCollectBean.WallpaperList wallpaperList) {
        this.holder = collectHolder;
        this.wallpaperList = wallpaperList;
    }

    @Override
    public void onClick(View view) {
        // The more link's own context both builds the intent and starts the activity.
        Intent intent = new Intent(holder.moreView.getContext(), MoreWallActivity.class);
        intent.putExtra("type", wallpaperList.type);
        holder.moreView.getContext().startActivity(intent);
    }
}
