/*
 * Fills one carousel item view from a BannerItem and picks which child views show by banner.type.
 * Type 0 shows only the title; type 1 shows the content area with a grid of the banner's
 * wallpapers; any other type shows a prop icon chosen from RewardUtils.getPropType(banner.level).
 * After that, the name goes into both text views and the cover image loads through Glide, with
 * LockedWallTransformation added when banner.locked is true. createView inflates the layout whose
 * child views bindView then looks up.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.LockedWallTransformation;
import carousel.ItemBinder;
import carousel.SparseViewHolder;

import com.bumptech.glide.request.RequestOptions;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.utils.RewardUtils;

import model.BannerItem;

public final class ResultViewBinder implements ItemBinder<BannerItem> {
    @Override
    public final void bindView(@NonNull SparseViewHolder holder, BannerItem banner) {
        // All ten views are fetched on every bind; the branches below decide which of them are
        // shown.
        ImageView image = holder.getView(R.id.item_image);
        TextView valueText = holder.getView(R.id.value_text);
        TextView titleText = holder.getView(R.id.title_text);
        View contentLayout = holder.getView(R.id.content_layout);
        ImageView iconImage = holder.getView(R.id.icon_image);
        RecyclerView gridThreeList = holder.getView(R.id.grid_three_list);
        RecyclerView gridFourList = holder.getView(R.id.grid_four_list);
        ImageView propIcon = holder.getView(R.id.prop_icon);
        View propText = holder.getView(R.id.prop_text);
        TextView hintText = holder.getView(R.id.hint_text);

        int layoutType = banner.type;
        if (layoutType == 0) {
            titleText.setVisibility(View.VISIBLE);
            valueText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            iconImage.setVisibility(View.GONE);
            propText.setVisibility(View.GONE);
            propIcon.setVisibility(View.GONE);
        } else if (1 == layoutType) {
            // four items use the four-column grid, anything else the three-column one
            boolean isThreeColumns = 3 == banner.wallpapers.size();
            // Size 3 sets a 3-span manager and size 4 a 4-span one; any other size keeps
            // isThreeColumns true without setting a manager here. With 4 wallpapers,
            // isThreeColumns becomes false and the four-column list is used.
            if (isThreeColumns) {
                gridThreeList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            } else if (4 == banner.wallpapers.size()) {
                isThreeColumns = false;
                gridFourList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
            } else {
                isThreeColumns = true;
            }

            // Only the chosen grid is shown, and it gets a new adapter on each bind:
            // GridImageAdapter for three columns, PreviewImageAdapter for four, both given
            // banner.wallpapers.
            if (isThreeColumns) {
                gridFourList.setVisibility(View.GONE);
                gridThreeList.setVisibility(View.VISIBLE);
                gridThreeList.setAdapter(new GridImageAdapter(banner.wallpapers));
            } else {
                gridFourList.setVisibility(View.VISIBLE);
                gridThreeList.setVisibility(View.GONE);
                gridFourList.setAdapter(new PreviewImageAdapter(banner.wallpapers));
            }

            titleText.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
            iconImage.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            propText.setVisibility(View.GONE);
            propIcon.setVisibility(View.GONE);
            // Type 1 sets a fixed hint string, while the prop branch clears the hint to an empty
            // string.
            hintText.setText(2131886599);
        } else {
            titleText.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
            iconImage.setVisibility(View.VISIBLE);
            propText.setVisibility(View.VISIBLE);
            propIcon.setVisibility(View.VISIBLE);
            // Prop types 1 and 2 each have their own icon; every other value returned uses the
            // third.
            int propType = RewardUtils.getPropType(banner.level);
            if (1 == propType) {
                propIcon.setImageResource(2131689757);
            } else if (2 == propType) {
                propIcon.setImageResource(2131689758);
            } else {
                propIcon.setImageResource(2131689753);
            }
            // For prop banners the content area stays visible, but both grids are hidden.
            contentLayout.setVisibility(View.VISIBLE);
            gridThreeList.setVisibility(View.GONE);
            gridFourList.setVisibility(View.GONE);
            hintText.setText("");
        }

        // Both text views get the name for every type; the visibility set above decides which one
        // is seen.
        valueText.setText(banner.name);
        titleText.setText(banner.name);
        // A locked banner gets the transformation on its cover; an unlocked one loads it plain,
        // with the same placeholder either way.
        if (banner.locked) {
            com.bumptech.glide.Glide.with(image).load(banner.coverUrl)
                    .apply(RequestOptions.bitmapTransform(new LockedWallTransformation(image.getContext())))
                    .placeholder(2131689804).into(image);
        } else {
            com.bumptech.glide.Glide.with(image).load(banner.coverUrl)
                    .placeholder(2131689804).into(image);
        }
    }

    @Override
    public final View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the returned view is left for the caller to attach.
        return inflater.inflate(2131558729, parent, false);
    }
}
