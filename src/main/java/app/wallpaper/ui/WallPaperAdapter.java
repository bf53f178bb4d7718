/*
 * Binds a list of WallCollectBean.WallPaper items into RecyclerView rows, each showing a key count
 * and either the wallpaper image or a placeholder picked by its type. Status 2 loads paper.url
 * through Glide with 3 dp rounded corners over that placeholder; any other status shows the
 * placeholder alone. Each bind attaches a WallPaperClickListener holding this adapter, the paper,
 * the holder and the position. That listener and WallPaperUnlockCallback later change status
 * values in this same list by index.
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

import java.util.List;

public final class WallPaperAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference; the click and unlock classes read this adapter's context and edit this
     * list directly.
     */
    public final List<WallCollectBean.WallPaper> papers;

    public WallPaperAdapter(List<WallCollectBean.WallPaper> papers, Context context) {
        this.papers = papers;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallPaperViewHolder viewHolder = (WallPaperViewHolder) holder;
        WallCollectBean.WallPaper paper = papers.get(position);
        // The match ignores case, so "Handsome" and "handsome" pick the same placeholder, and any
        // other type falls to the third; a null type throws.
        int placeholderResource;
        if (paper.type.equalsIgnoreCase("beauty")) {
            placeholderResource = 2131689672;
        } else if (paper.type.equalsIgnoreCase("handsome")) {
            placeholderResource = 2131689651;
        } else {
            placeholderResource = 2131689656;
        }

        // only unlocked wallpapers load their real image
        if (2 == paper.status) {
            com.bumptech.glide.Glide.with(viewHolder.paperImage).load(paper.url)
                    .placeholder(placeholderResource)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(UiUtils.dip2px(3.0F))))
                    .into(viewHolder.paperImage);
        } else {
            viewHolder.paperImage.setImageResource(placeholderResource);
        }

        viewHolder.keyCountText.setText(String.valueOf(paper.keyCount));
        // Rebuilt on every bind so the listener holds this row's current position and holder.
        viewHolder.itemView.setOnClickListener(new WallPaperClickListener(this, paper, viewHolder, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558444, parent, false);
        return new WallPaperViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list would throw here, since the constructor stores whatever it is given.
        return papers.size();
    }

    /**
     * Finds the key count text and image once per inflated row, using the same ids as
     * AvatarAdapter2's rows.
     */
    public static final class WallPaperViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyCountText;
        public final ImageView paperImage;

        public WallPaperViewHolder(@NonNull View view) {
            super(view);
            keyCountText = view.findViewById(R.id.key_count_text);
            paperImage = view.findViewById(R.id.paper_image);
        }
    }
}
