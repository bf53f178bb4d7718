/*
 * Shows a list of products for sale in a RecyclerView and picks one of six row layouts for each
 * product. getItemViewType turns each product's productType into a view type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then works out the
 * view type again for that position, casts the holder back and fills it. Prices get a leading
 * dollar sign when payType is "dollar" in any letter case. Every bound row gets a click listener
 * that carries the adapter and the row's position.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.bean.BuyListBean;

import java.util.List;

/**
 * Holds the product list by reference and reads it at bind time, so changes to the list show up
 * only after the adapter is notified.
 */
public final class BuyListAdapter extends RecyclerView.Adapter {

    public final List<BuyListBean.DataModel> products;
    public ProductClickCallback callback;


    public BuyListAdapter(List<BuyListBean.DataModel> list) {
        this.products = list;
    }

    @Override
    public int getItemViewType(int i) {
        // Maps productType to a view type from 1 to 6: productType 7 gives 5, and -1 gives 6. Any
        // other productType falls through to the base adapter's default of 0.
        final BuyListBean.DataModel product = products.get(i);

        // product types 0-2 and 6-8 each share one layout; -1 uses the coin-only layout
        if (0 == product.productType || 1 == product.productType || 2 == product.productType) {
            return 1;
        } else if (3 == product.productType) {
            return 2;
        } else if (4 == product.productType) {
            return 3;
        } else if (5 == product.productType) {
            return 4;
        } else if (6 == product.productType || 7 == product.productType || 8 == product.productType) {
            return 5;
        } else if (-1 == product.productType) {
            return 6;
        }

        return super.getItemViewType(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // These numbers must match the ones getItemViewType returns. Each one picks a layout and
        // the holder class that looks up that layout's views.
        if (1 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_holder, viewGroup, false);
            return new FullProductHolder(inflate);
        } else if (2 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_title_price, viewGroup, false);
            return new TitlePriceHolder(inflate);
        } else if (3 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_title_price_alt, viewGroup, false);
            return new TitlePriceAltHolder(inflate);
        } else if (4 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_image_coin_price, viewGroup, false);
            return new ImageCoinPriceHolder(inflate);
        } else if (5 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_props, viewGroup, false);
            return new PropsProductHolder(inflate);
        } else if (6 == i) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_coin, viewGroup, false);
            return new CoinHolder(inflate);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final BuyListBean.DataModel product = products.get(i);

        // The view type is worked out again from the product, so each branch's cast matches the
        // holder class onCreateViewHolder built for that type.
        final int viewType = getItemViewType(i);
        if (1 == viewType) {
            final FullProductHolder fullProductHolder = (FullProductHolder) viewHolder;
            fullProductHolder.nameView.setText(product.productName);
            // The discount shows as a percentage, so 15 becomes "15%". At 0 the whole container
            // around it is hidden.
            fullProductHolder.discountView.setText(product.discount + "%");
            fullProductHolder.coinView.setText(String.valueOf(product.coin));
            if (0 == product.discount) {
                fullProductHolder.container.setVisibility(View.GONE);
            } else {
                fullProductHolder.container.setVisibility(View.VISIBLE);
            }

            // Each prop named rainbow, flash or bomb (in any case) writes its count to the
            // matching view. Other names are ignored, and a later entry with the same name
            // overwrites an earlier one.
            if (null != product.props) {
                for (BuyListBean.Props prop : product.props) {
                    if ("rainbow".equalsIgnoreCase(prop.name)) {
                        fullProductHolder.rainbowView.setText(String.valueOf(prop.count));
                    } else if ("flash".equalsIgnoreCase(prop.name)) {
                        fullProductHolder.flashView.setText(String.valueOf(prop.count));
                    } else if ("bomb".equalsIgnoreCase(prop.name)) {
                        fullProductHolder.bombView.setText(String.valueOf(prop.count));
                    }
                }
            }
            // A "dollar" payType adds a "$" prefix, so a payAmount of 4.99 shows as "$4.99". Any
            // other payType shows the bare number.
            if ("dollar".equalsIgnoreCase(product.payType)) {
                fullProductHolder.priceView.setText("$" + product.payAmount);
            } else {
                fullProductHolder.priceView.setText(String.valueOf(product.payAmount));
            }
        } else if (2 == viewType) {
            final TitlePriceHolder titlePriceHolder = (TitlePriceHolder) viewHolder;
            titlePriceHolder.nameView.setText(product.productName);
            // Uses the same price rule as the full product row.
            if ("dollar".equalsIgnoreCase(product.payType)) {
                titlePriceHolder.priceView.setText("$" + product.payAmount);
            } else {
                titlePriceHolder.priceView.setText(String.valueOf(product.payAmount));
            }
        } else if (3 == viewType) {
            final TitlePriceAltHolder titlePriceAltHolder = (TitlePriceAltHolder) viewHolder;
            titlePriceAltHolder.nameView.setText(product.productName);
            if ("dollar".equalsIgnoreCase(product.payType)) {
                titlePriceAltHolder.priceView.setText("$" + product.payAmount);
            } else {
                titlePriceAltHolder.priceView.setText(String.valueOf(product.payAmount));
            }
        } else if (4 == viewType) {
            final ImageCoinPriceHolder imageCoinPriceHolder = (ImageCoinPriceHolder) viewHolder;
            // This layout always shows the coin drawable, whatever the product.
            imageCoinPriceHolder.iconView.setImageResource(R.drawable.ic_coin);
            imageCoinPriceHolder.coinView.setText(String.valueOf(product.coin));
            if ("dollar".equalsIgnoreCase(product.payType)) {
                imageCoinPriceHolder.priceView.setText("$" + product.payAmount);
            } else {
                imageCoinPriceHolder.priceView.setText(String.valueOf(product.payAmount));
            }
        } else if (5 == viewType) {
            final PropsProductHolder propsProductHolder = (PropsProductHolder) viewHolder;
            // Types 6, 7 and 8 share one layout and differ only by icon: rainbow, flush and bomb
            // in that order.
            if (6 == product.productType) {
                propsProductHolder.iconView.setImageResource(R.drawable.ic_props_rainbow);
            } else if (7 == product.productType) {
                propsProductHolder.iconView.setImageResource(R.drawable.ic_props_flush);
            } else if (8 == product.productType) {
                propsProductHolder.iconView.setImageResource(R.drawable.ic_props_bomb);
            }
            // The count comes only from the first props entry, so product types 6 to 8 need a
            // props list that is non-null and has at least one entry.
            propsProductHolder.countView.setText(String.valueOf(product.props.get(0).count));
            // Dollar prices get a "$" prefix, and coin prices are cast to int so they show as
            // whole numbers. Any other payType leaves the price view untouched.
            if ("dollar".equalsIgnoreCase(product.payType)) {
                propsProductHolder.priceView.setText("$" + product.payAmount);
            } else if ("coin".equalsIgnoreCase(product.payType)) {
                propsProductHolder.priceView.setText(String.valueOf((int)product.payAmount));
            }
        } else if (6 == viewType) {
            final CoinHolder coinHolder = (CoinHolder) viewHolder;
            // The coin-only row shows just the coin amount.
            coinHolder.coinView.setText(String.valueOf(product.coin));
        }
        // The listener is set on every bind, so a recycled row's listener is replaced by one for
        // its current position.
        viewHolder.itemView.setOnClickListener(new BuyItemClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Views for the full product row (product types 0 to 2): the name, a discount badge inside
     * container, the coin amount, three prop counts and the price.
     */
    public static final class FullProductHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView discountView;
        public final TextView coinView;
        public final TextView rainbowView;
        public final TextView flashView;
        public final TextView bombView;
        public final TextView priceView;
        public final ConstraintLayout container;

        public FullProductHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            discountView = itemView.findViewById(R.id.discount_tv);
            coinView = itemView.findViewById(R.id.product_coin_tv);
            rainbowView = itemView.findViewById(R.id.rainbow_tv);
            flashView = itemView.findViewById(R.id.flash_tv);
            bombView = itemView.findViewById(R.id.bomb_tv);
            priceView = itemView.findViewById(R.id.price_tv);
            container = itemView.findViewById(R.id.container);

        }
    }

    /**
     * Title and price row for productType 3. It uses the same view ids as TitlePriceAltHolder but
     * is inflated from a different layout.
     */
    public static final class TitlePriceHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;

        public TitlePriceHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            priceView = itemView.findViewById(R.id.price_tv);
        }
    }

    /**
     * Same views as TitlePriceHolder, inflated from the alternate layout used for productType 4.
     */
    public static final class TitlePriceAltHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;

        public TitlePriceAltHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            priceView = itemView.findViewById(R.id.price_tv);
        }
    }

    /**
     * Row for productType 5, with the coin icon, the coin amount and the price.
     */
    public static final class ImageCoinPriceHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView coinView;
        public final TextView priceView;

        public ImageCoinPriceHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            coinView = itemView.findViewById(R.id.coin_tv);
            priceView = itemView.findViewById(R.id.price_tv);
        }
    }

    /**
     * Row for product types 6 to 8. countView is looked up by the coin_tv id but shows the prop
     * count.
     */
    public static final class PropsProductHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView countView;
        public final TextView priceView;

        public PropsProductHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            countView = itemView.findViewById(R.id.coin_tv);
            priceView = itemView.findViewById(R.id.price_tv);
        }
    }

    /**
     * Row for productType -1, showing only the coin amount.
     */
    public static final class CoinHolder extends RecyclerView.ViewHolder {
        public final TextView coinView;

        public CoinHolder(@NonNull View itemView) {
            super(itemView);
            coinView = itemView.findViewById(R.id.coin_tv);
        }
    }

    public interface ProductClickCallback {

    }
}
