/*
 * Shows CoinItem entries in a RecyclerView, one row per list entry. Each bound row shows the
 * item's label, icon, background and price and gets pop-up animations. Its price-button taps go to
 * a new BuyClickListener that carries the adapter and that item. The list is kept by reference, so
 * callers change it and notify the adapter themselves.
 */
package app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import items.CoinItem;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.ui.UIEffect;

import java.util.List;

/**
 * Simple adapter for the list of coin purchase options.
 */
public class CoinListAdapter extends RecyclerView.Adapter<CoinListAdapter.CoinViewHolder> {

    /**
     * Looks up the three row views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public static final class CoinViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final TextView priceView;

        public CoinViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.coin_item_text);
            iconView = itemView.findViewById(R.id.coin_item_bg);
            priceView = itemView.findViewById(R.id.coin_item_button);
        }
    }

    public final Context context;
    public final List<CoinItem> coins;

    public CoinListAdapter(Context context, List<CoinItem> coins) {
        this.context = context;
        this.coins = coins;
    }

    @Override
    public final CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout resource; viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(2131558893, parent, false);
        return new CoinViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CoinViewHolder holder, int position) {
        CoinItem item = coins.get(position);
        holder.titleView.setText(item.label);
        holder.iconView.setImageResource(item.iconRes);
        holder.priceView.setBackgroundResource(item.bgRes);
        holder.priceView.setText(String.valueOf(item.price));
        // A fresh listener on each bind ties the button to the item at this position and replaces
        // the one left by any earlier bind of a recycled holder.
        holder.priceView.setOnClickListener(new BuyClickListener(this, item));
        // The row passes its position and the price button position + 2 to createPopUpEffect, e.g.
        // row 3 gives 3 and 5.
        UIEffect.createPopUpEffect(holder.itemView, position);
        UIEffect.createPopUpEffect(holder.priceView, position + 2);
        UIEffect.createButtonEffect(holder.priceView);
    }

    @Override
    public final int getItemCount() {
        return coins.size();
    }
}
