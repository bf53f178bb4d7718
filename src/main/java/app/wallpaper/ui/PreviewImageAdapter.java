/*
 * Shows wallpaper previews as image cells, each loaded from its URL through Glide with one shared
 * placeholder and LockedWallTransformation applied. ResultViewBinder creates it for the
 * four-column grid and passes in the banner's wallpaper list, which this adapter only reads.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.LockedWallTransformation;

import com.bumptech.glide.request.RequestOptions;
import com.gallatia.paperwallfree.R;

import java.util.List;

import model.BannerItem;

public final class PreviewImageAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero, so no bind is ever asked for.
     */
    public final List<BannerItem.WallpaperItem> images;

    public PreviewImageAdapter(List<BannerItem.WallpaperItem> images) {
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        BannerItem.WallpaperItem item = images.get(position);
        // Every cell gets the locked transformation whatever the item's state, and a new
        // transformation is built on each bind from the cell's own Context.
        com.bumptech.glide.Glide.with(viewHolder.image).load(item.url)
                .placeholder(2131689804)
                .apply(RequestOptions.bitmapTransform(new LockedWallTransformation(viewHolder.image.getContext())))
                .into(viewHolder.image);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558446, parent, false);
        return new PreviewViewHolder(view);
    }

    public static final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PreviewViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.cell_image);
        }
    }
}
