/*
 * Shows one row per avatar group, each with a title, a "more" link and a horizontal nested list.
 * Binding a row builds a new LinearLayoutManager and a new AvatarAdapter over that group's list,
 * and passes on this adapter's context. The inner adapter therefore works on the same list object
 * the group holds. The "more" link gets a MoreAvatarClickListener with action 0, given the holder
 * and the group so it can open the full list for the group's type.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.http.bean.WallCollectBean;

import java.util.List;

public final class AvatarGroupAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<WallCollectBean.AvatarList> groups;

    public static final class AvatarGroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView moreView;
        public final RecyclerView listView;
        public final TextView titleView;

        public AvatarGroupViewHolder(@NonNull View view) {
            super(view);
            this.titleView = view.findViewById(2131363472);
            this.moreView = view.findViewById(2131363451);
            this.listView = view.findViewById(2131363245);
        }
    }

    public AvatarGroupAdapter(List<WallCollectBean.AvatarList> list, Context context) {
        this.groups = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AvatarGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558439, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AvatarGroupViewHolder avatarGroupViewHolder = (AvatarGroupViewHolder) viewHolder;
        WallCollectBean.AvatarList avatarList = this.groups.get(position);
        // Action 0 selects the branch that casts its first argument to this holder type and its
        // second to the group, so the argument order must match those casts.
        avatarGroupViewHolder.moreView.setOnClickListener(new MoreAvatarClickListener(avatarGroupViewHolder, avatarList, 0));
        // The group's type string is both the visible title and the value the "more" link sends
        // on.
        avatarGroupViewHolder.titleView.setText(avatarList.type);
        // A new layout manager and a new inner adapter are made on every bind, replacing whatever
        // a recycled holder showed for an earlier group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(avatarGroupViewHolder.listView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarGroupViewHolder.listView.setLayoutManager(linearLayoutManager);
        AvatarAdapter avatarAdapter = new AvatarAdapter(avatarList.list, this.context);
        avatarGroupViewHolder.listView.setAdapter(avatarAdapter);
    }
}
