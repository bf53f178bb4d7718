/*
 * Binds a list of avatar records into rows that each show an image and a key count. Each row's
 * placeholder depends on the avatar's type, and the remote image loads only when the avatar's
 * status is 2. The list is read on every bind, and AvatarUnlockCallback changes its records in
 * place and then asks this adapter to redraw a row. Clicks go to an AvatarItemClickListener, which
 * gets the adapter, the record, the holder and the position.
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

import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class AvatarAdapter extends RecyclerView.Adapter {
    /**
     * Not final, and read from outside: the unlock callback reads its size and writes the status
     * of its records.
     */
    public List<WallCollectBean.Avatar> avatars;
    public final Context context;

    public AvatarAdapter(List<WallCollectBean.Avatar> list, Context context) {
        this.avatars = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.avatars.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558440, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int placeholderId;
        AvatarViewHolder avatarViewHolder = (AvatarViewHolder) viewHolder;
        WallCollectBean.Avatar avatar = this.avatars.get(position);
        // The type test ignores case, so "Beauty" and "BEAUTY" both pick the first placeholder.
        // Any other type falls back to the third placeholder. A null type throws here.
        if (avatar.type.equalsIgnoreCase("beauty")) {
            placeholderId = 2131689477;
        } else if (avatar.type.equalsIgnoreCase("handsome")) {
            placeholderId = 2131689476;
        } else {
            placeholderId = 2131689475;
        }
        // Only status 2 loads the URL, with corners rounded by 3 dp converted to pixels. Every
        // other status shows only the type placeholder, so the avatar's own image is not loaded.
        if (2 == avatar.status) {
            Glide.with(avatarViewHolder.avatarImage).load(avatar.url).placeholder(placeholderId)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(UiUtils.dip2px(3.0f)))).into(avatarViewHolder.avatarImage);
        } else {
            avatarViewHolder.avatarImage.setImageResource(placeholderId);
        }
        // The count is an int, so it is turned into text here and not passed to setText as an int.
        avatarViewHolder.keyCountView.setText(String.valueOf(avatar.keyCount));
        // A new listener is set on every bind. It replaces the one from the holder's earlier row,
        // so the captured record and position always match the row now shown.
        avatarViewHolder.itemView.setOnClickListener(new AvatarItemClickListener(this, avatar, avatarViewHolder, position));
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyCountView;
        public final ImageView avatarImage;

        public AvatarViewHolder(@NonNull View view) {
            super(view);
            this.keyCountView = view.findViewById(2131363424);
            this.avatarImage = view.findViewById(2131362869);
        }
    }
}
