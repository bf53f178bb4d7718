/*
 * ViewHolder that caches child views by id, so repeated getView calls avoid findViewById.
 */
package carousel;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SparseViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views = new SparseArray<>();

    public SparseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so a wrong T fails at the caller. A lookup that found nothing caches
     * null, which reads back as a miss, so it is searched again.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }
        return (T) view;
    }
}
