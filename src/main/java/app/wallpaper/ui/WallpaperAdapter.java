/*
 * Binds the wallpapers of one collection to image rows that each show a key count. The placeholder
 * drawable is chosen by type, and only wallpapers with status 2 load their real image from the
 * url. Each row gets a WallpaperClickListener that reads the status at tap time and opens, unlocks
 * or refuses the wallpaper. UnlockClickListener changes statuses in papers and asks this adapter
 * to redraw.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {

    /**
     * Not final, and UnlockClickListener reads it directly and sets statuses on its entries. Its
     * positions must match the bound rows.
     */
    public List<WallCollectBean.WallPaper> papers;
    public final Context context;


    public WallpaperAdapter(List<WallCollectBean.WallPaper> list, Context context) {
        this.papers = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false);
        return new WallpaperHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final WallpaperHolder wallpaperHolder = (WallpaperHolder) viewHolder;
        final WallCollectBean.WallPaper paper = papers.get(i);

        int resId;
        // "beauty" and "handsome" match in any case, and every other type uses the pets
        // placeholder.
        if (paper.type.equalsIgnoreCase("beauty")) {
            resId = R.drawable.ic_empty_holder_beauty;
        } else if (paper.type.equalsIgnoreCase("handsome")) {
            resId = R.drawable.ic_empty_holder_handsome;
        } else {
            resId = R.drawable.ic_empty_holder_pets;
        }
        // only unlocked wallpapers load their image; others show the placeholder
        if (2 == paper.status) {
            // The type's placeholder shows while the image loads. Corners are rounded by 3 dp,
            // which UiUtils.dip2px converts to pixels.
            Glide.with(wallpaperHolder.imageView).load(paper.url).placeholder(resId).apply(RequestOptions.bitmapTransform(new RoundedCorners(UiUtils.dip2px(3.0F)))).into(wallpaperHolder.imageView);
        } else {
            wallpaperHolder.imageView.setImageResource(resId);
        }

        wallpaperHolder.countView.setText(String.valueOf(paper.keyCount));
        // The listener captures the paper and its position at bind time, and a later bind replaces
        // it.
        wallpaperHolder.itemView.setOnClickListener(new WallpaperClickListener(this, paper, wallpaperHolder, i));
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    public static final class WallpaperHolder extends RecyclerView.ViewHolder {

        public final TextView countView;
        public final ImageView imageView;

        public WallpaperHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.coin_tv);
            imageView = itemView.findViewById(R.id.wallpaper_iv);
        }
    }
}
