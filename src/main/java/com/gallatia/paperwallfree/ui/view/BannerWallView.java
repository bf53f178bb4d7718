/*
 * Shows pages of data in a horizontal RecyclerView, with a dot indicator laid over its bottom
 * centre. Pager.setData builds a fresh CarouselLayoutManager and adapter from the current
 * transformer, looper and scroll flags, and links the manager's page callback to onPageSelected.
 * onPageSelected updates currentItem, the lit dot and the page listener. Auto-play posts a
 * runnable on this view that steps currentItem forward every PLAY_INTERVAL while isPlaying. The
 * dot count is set apart through Indicator.setSize.
 */
package com.gallatia.paperwallfree.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;

import java.util.ArrayList;
import java.util.List;

import carousel.CarouselLayoutManager;
import carousel.ItemBinder;
import carousel.OnPageSelectedListener;
import carousel.PageTransformer;
import carousel.SparseViewHolder;

/**
 * The level-pass popup's wallpaper banner: a horizontal carousel of pages (looping unless told
 * not to), a row of dots under it, and an auto-play that moves to the next page every few seconds.
 */
public class BannerWallView<T> extends FrameLayout {

    /**
     * Delay in milliseconds before the first auto-play step after startPlay, and between later
     * steps.
     */
    private static final long PLAY_INTERVAL = 3000L;

    public final Pager pager;
    public final Indicator indicator;
    public boolean isPlaying;
    /**
     * A page's width is the banner width divided by this: at 1.25 on a 1000 px banner a page is
     * 800 px. It is read when page views are created, so set it before setData.
     */
    public float itemRate = 1f;
    public PageTransformer transformer;
    public OnPageSelectedListener pageListener;
    /**
     * Index of the last selected page, whether set by setCurrentItem or reported by the layout
     * manager; auto-play steps on from it.
     */
    public int currentItem;

    /**
     * Each run reposts itself, so one post keeps the chain going until stopPlay, or until data is
     * empty, after which startPlay is needed again.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (isPlaying && !pager.data.isEmpty()) {
                // Wraps at the end: with 4 pages and currentItem 3 the next page is 0.
                setCurrentItem((currentItem + 1) % pager.data.size());
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public BannerWallView(@NonNull Context context) {
        this(context, null);
    }

    public BannerWallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new Pager(context);
        // Added before the indicator, so FrameLayout draws the dots on top of the pages.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setItemRate(float itemRate) {
        this.itemRate = itemRate;
    }

    public void setItemTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        // layoutManager is null until setData runs; the stored transformer is handed to each
        // manager setData builds.
        if (pager.layoutManager != null) {
            pager.layoutManager.pageTransformer = transformer;
        }
    }

    public void setOnPageChangeListener(OnPageSelectedListener listener) {
        this.pageListener = listener;
    }

    /** Centers the page and reports it to the page listener. */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored, so any call made while data is empty does nothing.
        if (position < 0 || position >= pager.data.size()) {
            return;
        }
        currentItem = position;
        if (pager.layoutManager != null) {
            pager.layoutManager.scrollToPosition(position);
        }
        // Reports the page at once rather than waiting for a callback from the layout manager.
        onPageSelected(position);
    }

    public void startPlay() {
        isPlaying = true;
        // Clears a pending step first, so calling startPlay twice does not start two chains that
        // would step twice as fast.
        removeCallbacks(playNext);
        postDelayed(playNext, PLAY_INTERVAL);
    }

    public void stopPlay() {
        isPlaying = false;
        removeCallbacks(playNext);
    }

    /**
     * Reached both from setCurrentItem and from the layout manager's pageListener set in setData.
     */
    void onPageSelected(int position) {
        currentItem = position;
        // Lights the dot at position and unlights the rest; with no dots from setSize nothing
        // shows.
        indicator.update(true, position, 0f);
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    /** The pages: a carousel over data, bound by binder. */
    public final class Pager extends RecyclerView {
        public final List<T> data = new ArrayList<>();
        public ItemBinder<T> binder;
        public CarouselLayoutManager layoutManager;
        /**
         * Read only when setData builds a manager, so a change takes effect at the next setData.
         */
        private boolean looper = true;
        private boolean canScrollHorizontally = true;
        private boolean canScrollVertically = true;

        Pager(Context context) {
            super(context);
        }

        /** The carousel runs horizontally. */
        public int getOrientation() {
            return 0;
        }

        public void setCanScrollHorizontally(boolean enabled) {
            canScrollHorizontally = enabled;
            if (layoutManager != null) {
                layoutManager.horizontalEnabled = enabled;
            }
        }

        public void setCanScrollVertically(boolean enabled) {
            canScrollVertically = enabled;
            if (layoutManager != null) {
                layoutManager.verticalEnabled = enabled;
            }
        }

        public void setLooper(boolean looper) {
            this.looper = looper;
        }

        public void setData(List<T> pages, ItemBinder<T> binder) {
            // Copies the pages into data; a null list leaves the banner empty.
            data.clear();
            if (pages != null) {
                data.addAll(pages);
            }
            this.binder = binder;
            if (layoutManager != null) {
                // Detaches the old manager's scroll listener, so it stops getting scroll events
                // once it is replaced.
                removeOnScrollListener(layoutManager.scrollListener);
            }
            layoutManager = new CarouselLayoutManager(getOrientation(), looper, false, 0.1f);
            layoutManager.horizontalEnabled = canScrollHorizontally;
            // Each new manager starts with vertical scrolling off whatever canScrollVertically
            // holds; setCanScrollVertically after setData changes it on that manager.
            layoutManager.verticalEnabled = false;
            layoutManager.recyclerView = this;
            layoutManager.pageTransformer = transformer;
            layoutManager.pageListener = BannerWallView.this::onPageSelected;
            addOnScrollListener(layoutManager.scrollListener);
            setLayoutManager(layoutManager);
            // A new adapter recreates page views, so they pick up the current binder and itemRate.
            setAdapter(new PageAdapter());
        }
    }

    /** One dot a page; the current page's dot is lit. */
    public static final class Indicator extends LinearLayout {
        Indicator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        public void setSize(int size) {
            removeAllViews();
            // 8 dp in pixels: at density 2 a dot is 16 px with 8 px margins on every side.
            int dot = (int) (8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < size; i++) {
                View view = new View(getContext());
                view.setBackgroundResource(R.drawable.banner_dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
                params.setMargins(dot / 2, dot / 2, dot / 2, dot / 2);
                addView(view, params);
            }
        }

        public void update(boolean selected, int position, float offset) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(selected && i == position);
            }
        }
    }

    final class PageAdapter extends RecyclerView.Adapter<SparseViewHolder> {
        @NonNull
        @Override
        public SparseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = pager.binder.createView(LayoutInflater.from(parent.getContext()), parent);
            // Uses the banner's own width, or the screen width before the banner has been laid out
            // and its width is still 0.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (width / itemRate),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new SparseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SparseViewHolder holder, int position) {
            // The binder fills the recycled view with the page at this position.
            pager.binder.bindView(holder, pager.data.get(position));
        }

        @Override
        public int getItemCount() {
            return pager.data.size();
        }
    }
}
