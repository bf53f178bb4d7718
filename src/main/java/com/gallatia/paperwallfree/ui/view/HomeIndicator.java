/*
 * Hosts a horizontal RecyclerView indicator. The constructor sets a horizontal
 * LinearLayoutManager, registers an IndicatorLayoutListener for global layout passes and posts a
 * ScrollToMiddleRunnable after 100 ms. scrollToPosition clamps an index between paddingCount
 * leading and trailing slots and posts a ScrollToIndexRunnable. indicatorAdapter and paddingCount
 * are set elsewhere; until an adapter is attached, that call does nothing.
 */
package com.gallatia.paperwallfree.ui.view;

import app.wallpaper.ui.LevelAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.R;

import app.ui.home.IndicatorLayoutListener;
import app.ui.home.ScrollToIndexRunnable;
import app.ui.home.ScrollToMiddleRunnable;

import java.util.ArrayList;

public class HomeIndicator extends ConstraintLayout {

    public final static int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView;

    public LevelAdapter indicatorAdapter;

    public final ArrayList listeners = new ArrayList();
    public SelectItemListener selectListener;
    public boolean pendingSnap;
    public ArrayList itemList;
    public int selectedIndex;
    public int paddingCount;
    public int startIndex;

    public HomeIndicator(@NonNull Context context) {
        this(context, null);
    }

    public HomeIndicator(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeIndicator(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new DecelerateInterpolator();
        View rootView = LayoutInflater.from(context).inflate(2131558728, this, true);
        recyclerView = rootView.findViewById(R.id.rc_home_indicator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new IndicatorLayoutListener(this));
        recyclerView.postDelayed(new ScrollToMiddleRunnable(this), 100);
    }

    public void setOnSelectItemListener(SelectItemListener listener) {
        this.selectListener = listener;
    }

    public final void scrollToPosition(int position) {
        if (indicatorAdapter == null || recyclerView == null) {
            return;
        } else if (position < paddingCount) {
            position = paddingCount;
        }

        // The upper bound is itemCount - paddingCount - 1: with 10 items and paddingCount 2,
        // position 0 becomes 2 and 9 becomes 7. This clamp runs second, so with 3 items and
        // paddingCount 2 it wins and gives 0.
        if (position >= (indicatorAdapter.getItemCount() - paddingCount) - 1) {
            position = (indicatorAdapter.getItemCount() - paddingCount) - 1;
        }

        // Posted, so the scroll runs on a later turn of the view's message queue rather than
        // inside this call.
        recyclerView.post(new ScrollToIndexRunnable(this, position));
    }

    public interface SelectItemListener {
    }

}
