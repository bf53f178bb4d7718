package carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Supplies item views and binds one T to each.
 */
public interface ItemBinder<T> {

    View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    void bindView(@NonNull SparseViewHolder holder, T data);
}
