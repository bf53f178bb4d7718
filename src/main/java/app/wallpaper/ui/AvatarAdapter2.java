/*
 * Binds a list of WallCollectBean.Avatar items into RecyclerView rows, each showing the avatar's
 * key count and either its remote image or a placeholder picked by its type. The status decides
 * the image: status 2 loads avatar.url through Glide with 3 dp rounded corners, and any other
 * status shows the placeholder alone. Each bind attaches an AvatarCardClickListener holding this
 * adapter, the avatar, the holder and the position. AvatarUnlockCallback2 later edits status
 * values in this adapter's list by index.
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

public final class AvatarAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference as given, so status changes made through adapter.avatars by the unlock
     * callback are changes to the caller's list too.
     */
    public final List<WallCollectBean.Avatar> avatars;

    public AvatarAdapter2(List<WallCollectBean.Avatar> avatars, Context context) {
        this.avatars = avatars;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder viewHolder = (AvatarViewHolder) holder;
        WallCollectBean.Avatar avatar = avatars.get(position);
        // The type match ignores case, so "Beauty" and "beauty" both pick the first placeholder,
        // and any type other than the two named picks the third; a null type throws here.
        int placeholderResource;
        if (avatar.type.equalsIgnoreCase("beauty")) {
            placeholderResource = 2131689477;
        } else if (avatar.type.equalsIgnoreCase("handsome")) {
            placeholderResource = 2131689476;
        } else {
            placeholderResource = 2131689475;
        }

        viewHolder.keyCountText.setText(String.valueOf(avatar.keyCount));
        // only unlocked avatars load their real image
        if (2 == avatar.status) {
            com.bumptech.glide.Glide.with(viewHolder.avatarImage).load(avatar.url)
                    .placeholder(placeholderResource)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(UiUtils.dip2px(3.0F))))
                    .into(viewHolder.avatarImage);
        } else {
            viewHolder.avatarImage.setImageResource(placeholderResource);
        }

        // A new listener is made on every bind, so it always carries the position and holder from
        // this row's latest bind.
        viewHolder.itemView.setOnClickListener(new AvatarCardClickListener(this, avatar, viewHolder, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558443, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list passed to the constructor would throw here, unlike PreviewImageAdapter,
        // which reports zero for null.
        return avatars.size();
    }

    /**
     * Finds the two views each bind writes to once per inflated row.
     */
    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyCountText;
        public final ImageView avatarImage;

        public AvatarViewHolder(@NonNull View view) {
            super(view);
            keyCountText = view.findViewById(R.id.key_count_text);
            avatarImage = view.findViewById(R.id.paper_image);
        }
    }
}
