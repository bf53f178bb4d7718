/*
 * Binds a list of themes to rows, each showing the theme's category, its levels and a nested
 * RecyclerView of its wallpapers. Every bind creates a fresh WallAdapter from the theme's
 * wallpapers and the owning WallActivity, and sets it on the nested list.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.ui.view.WallActivity;

import java.util.List;

public final class ThemeWallAdapter extends RecyclerView.Adapter {

    public final List<ThemeWallBean> themes;
    /**
     * Passed to every nested WallAdapter this adapter creates.
     */
    public final WallActivity activity;


    public ThemeWallAdapter(List<ThemeWallBean> list, WallActivity activity) {
        this.themes = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wall_holder, viewGroup, false);
        return new ThemeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ThemeHolder themeHolder = (ThemeHolder) viewHolder;
        final ThemeWallBean item = themes.get(i);

        themeHolder.levelsView.setText(item.levels);
        themeHolder.categoryView.setText(item.category);

        // A new adapter on each bind replaces the one a recycled row held, so the row shows this
        // theme's wallpapers and not a previous theme's.
        WallAdapter wallAdapter = new WallAdapter(item.wallpapers, activity);
        themeHolder.wallsView.setAdapter(wallAdapter);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * Looks up the row's two labels and its nested list once, when the row is created.
     */
    public static final class ThemeHolder extends RecyclerView.ViewHolder {

        public final TextView categoryView;
        public final TextView levelsView;
        public final RecyclerView wallsView;

        public ThemeHolder(@NonNull View itemView) {
            super(itemView);

            categoryView = itemView.findViewById(R.id.category_tv);
            levelsView = itemView.findViewById(R.id.levels_tv);
            wallsView = itemView.findViewById(R.id.recycler_view);

        }
    }
}
