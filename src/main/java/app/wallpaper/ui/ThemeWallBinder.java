/*
 * Supplies the carousel's item views: createView inflates one wallpaper item, and bindView loads
 * the item's url into its image with Glide. A placeholder drawable shows until the image arrives.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import carousel.ItemBinder;
import carousel.SparseViewHolder;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.bumptech.glide.Glide;

public final class ThemeWallBinder implements ItemBinder<ThemeWallBean.WallBean> {


    @Override
    public View createView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_theme_wall, viewGroup, false);
    }

    @Override
    public void bindView(@NonNull SparseViewHolder sparseViewHolder, ThemeWallBean.WallBean wallBean) {
        final ImageView imageView = sparseViewHolder.getView(R.id.wall_iv);

        // Glide.with(imageView) ties the request to the view, so binding the same view again
        // replaces the earlier load.
        Glide.with(imageView).load(wallBean.url).placeholder(R.drawable.ic_empty_holder).into(imageView);
    }
}
