/*
 * Binds a reel's ReelItem list to RecyclerView rows: each row is an inflated item_reel view whose
 * icon is set from the item at that position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;

import java.util.List;

import model.ReelItem;

/** Shows the icons of one slot-machine reel; the reel's layout manager loops over them. */
public final class ReelAdapter extends RecyclerView.Adapter<ReelAdapter.Holder> {
    private final Context context;
    private final List<ReelItem> items;

    /**
     * The raw list is stored as a List<ReelItem> with no check and no copy, so every element must
     * be a ReelItem and the caller's own list is what the adapter reads.
     */
    @SuppressWarnings("unchecked")
    public ReelAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_reel, parent, false));
    }

    /**
     * itemView is cast to ImageView, so the root view of item_reel must be an ImageView.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).iconRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
