/*
 * Wraps a RecyclerView that fills the frame. Each call to setPages builds a fresh carousel layout
 * manager, wires its scroll listener and page transformer, and installs an adapter that sizes
 * every page to the banner width divided by itemRate. currentItem is kept current from two sides:
 * setCurrentItem moves the carousel itself, and onSnapped records the page the carousel settled
 * on, and both notify pageListener. Before setPages, setCurrentItem on an empty list does nothing;
 * otherwise it records the position, and setPages later scrolls to it, clamped to the page list.
 */
package com.gallatia.paperwallfree.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import carousel.CarouselLayoutManager;
import carousel.ItemBinder;
import carousel.OnPageSelectedListener;
import carousel.PageTransformer;
import carousel.SparseViewHolder;

/**
 * A horizontal carousel of pages on carousel.CarouselLayoutManager: the centered page snaps after
 * a drag and is reported to the page listener; a tap on a page goes to the item click listener.
 */
public class BannerView<T> extends FrameLayout {

    public interface OnPageItemClickListener {
        void onPageItemClick(View view, int position);
    }

    public final RecyclerView pager;
    public CarouselLayoutManager layoutManager;
    public List<T> pages = new ArrayList<>();
    public ItemBinder<T> binder;
    /** The banner's width over a page's width: 1.6 shows a page and part of its neighbours. */
    public float itemRate = 1f;
    public PageTransformer transformer;
    public OnPageSelectedListener pageListener;
    public OnPageItemClickListener itemClickListener;
    public int currentItem;
    public boolean paused;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setItemRate(float itemRate) {
        this.itemRate = itemRate;
    }

    public void setItemTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        if (layoutManager != null) {
            layoutManager.pageTransformer = transformer;
        }
    }

    public void setOnPageChangeListener(OnPageSelectedListener listener) {
        this.pageListener = listener;
    }

    public void setOnPageItemClickListener(OnPageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the pages (looping when loop is set), centered on the current item. */
    public void setPages(List<T> pages, ItemBinder<T> binder, boolean loop) {
        // The caller's list is kept by reference; the adapter reads it for each bind and item
        // count.
        this.pages = pages;
        this.binder = binder;
        if (layoutManager != null) {
            // The old manager's scroll listener is removed before a new one is attached, so that
            // repeated setPages calls don't leave several listeners reporting snaps.
            pager.removeOnScrollListener(layoutManager.scrollListener);
        }
        layoutManager = new CarouselLayoutManager(0, loop, false, 0.1f);
        layoutManager.recyclerView = pager;
        layoutManager.pageTransformer = transformer;
        // Snap reports go through onSnapped, which updates currentItem before passing the position
        // on.
        layoutManager.pageListener = this::onSnapped;
        pager.addOnScrollListener(layoutManager.scrollListener);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new PageAdapter());
        // Clamps the stored item to the last page, and to 0 for an empty list: with 5 pages and
        // currentItem 7 it scrolls to 4; with no pages it scrolls to 0.
        layoutManager.scrollToPosition(Math.min(currentItem, Math.max(pages.size() - 1, 0)));
    }

    /** Centers the page; a change of page is reported to the page listener. */
    public void setCurrentItem(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored without a
        // report.
        if (position < 0 || position >= pages.size()) {
            return;
        }
        // Compared before currentItem is overwritten, so a repeated call with the same position
        // scrolls but does not notify.
        boolean changed = position != currentItem;
        currentItem = position;
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
        if (changed && pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Stops a running scroll and holds the banner while its screen is in the background. */
    public void pause() {
        paused = true;
        pager.stopScroll();
    }

    public void resume() {
        paused = false;
    }

    void onSnapped(int position) {
        currentItem = position;
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    final class PageAdapter extends RecyclerView.Adapter<SparseViewHolder> {
        @NonNull
        @Override
        public SparseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = binder.createView(LayoutInflater.from(parent.getContext()), parent);
            // Before the first layout getWidth() is 0, so the screen width is used instead; with a
            // 1080-pixel banner and itemRate 1.6 each page is 675 pixels wide.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (width / itemRate),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new SparseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SparseViewHolder holder, int position) {
            binder.bindView(holder, pages.get(position));
            // getAdapterPosition() is read at click time rather than captured at bind time, so a
            // page that has moved reports its current index, or -1 (NO_POSITION) while positions
            // are being recomputed.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onPageItemClick(v, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
