/*
 * Shows collections of wallpapers as rows, each with a type label, a "more" link and a horizontal
 * nested list. Each bind builds a new horizontal LinearLayoutManager and a new WallpaperAdapter
 * over the collection's wallpapers. It also points the more link at a WallTypeClickListener, which
 * opens the full list for that type.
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

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;

import java.util.List;

public final class WallCollectAdapter extends RecyclerView.Adapter {

    public final List<WallCollectBean.WallpaperList> collections;
    /**
     * Handed to every nested WallpaperAdapter, which uses it to start activities and show toasts.
     */
    public final Context context;


    public WallCollectAdapter(List<WallCollectBean.WallpaperList> list, Context context) {
        this.collections = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wall_collect_holder, viewGroup, false);
        return new CollectHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final CollectHolder collectHolder = (CollectHolder) viewHolder;
        final WallCollectBean.WallpaperList wallpaperList = collections.get(i);

        // The listener is replaced on each bind, so a recycled row's more link opens this
        // collection's type.
        collectHolder.moreView.setOnClickListener(new WallTypeClickListener(collectHolder, wallpaperList));
        collectHolder.typeView.setText(wallpaperList.type);
        // A fresh horizontal layout manager and adapter on every bind make a recycled row show
        // only this collection's wallpapers.
        LinearLayoutManager layoutManager = new LinearLayoutManager(collectHolder.listView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        collectHolder.listView.setLayoutManager(layoutManager);
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(wallpaperList.list, context);
        collectHolder.listView.setAdapter(wallpaperAdapter);
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    /**
     * Looks up the type label, the more link and the nested list once for each created row.
     */
    public static final class CollectHolder extends RecyclerView.ViewHolder {
        public final TextView typeView;
        public final TextView moreView;
        public final RecyclerView listView;

        public CollectHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.type_tv);
            moreView = itemView.findViewById(R.id.more_tv);
            listView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
