/*
 * Shows as many rows as the list has entries, each holding one image view. Only the list's size is
 * used: every row gets the same drawable and the Integer values are never read.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ResourceImageAdapter extends RecyclerView.Adapter {
    /**
     * Only size() is read from this list.
     */
    public final List<Integer> items;

    public static final class ResourceImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ResourceImageViewHolder(@NonNull View view) {
            super(view);
            // The holder keeps this view so binds can set its image without looking it up again.
            this.imageView = view.findViewById(2131362812);
        }
    }

    public ResourceImageAdapter(List<Integer> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows.
        return this.items.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The inflated row is not attached to the parent here; RecyclerView adds it itself.
        return new ResourceImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558441, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ResourceImageViewHolder) viewHolder).imageView.setImageResource(2131689479);
    }
}
