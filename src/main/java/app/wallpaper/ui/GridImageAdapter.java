/*
 * Binds a list of wallpaper items to grid cells. Each cell inflates adapter_pager, and Glide loads
 * the item's url into the cell's image, showing a placeholder until the image arrives and passing
 * the bitmap through LockedWallTransformation.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.LockedWallTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallatia.paperwallfree.R;

import java.util.List;

import model.BannerItem;

/**
 * Adapter for the three-column preview grid of an album card; the twin of PreviewImageAdapter
 * with the adapter_pager cell.
 */
public final class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {
    public final List<BannerItem.WallpaperItem> images;

    public GridImageAdapter(List<BannerItem.WallpaperItem> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells and onBindViewHolder is never
        // reached.
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without being attached; the RecyclerView adds it itself, while the
        // parent still supplies the layout params.
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, and
        // into(holder.image) cancels any earlier load on a recycled cell.
        Glide.with(holder.image).load(images.get(position).url).placeholder(R.mipmap.theme_girl_onr)
                .apply(RequestOptions.bitmapTransform(new LockedWallTransformation(holder.image.getContext())))
                .into(holder.image);
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public GridViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.cell_image);
        }
    }
}
