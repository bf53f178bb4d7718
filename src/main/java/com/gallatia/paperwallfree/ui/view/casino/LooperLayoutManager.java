/*
 * Lays out a vertical list by hand. The first layout stacks items from the top until the screen
 * height is filled. Each scroll call adds at most one view at the edge being revealed, shifts
 * every child by dy, and recycles children that left on the far side. With looping off, a scroll
 * is refused when the last item's bottom is above the bottom edge, or when the first item's top is
 * at or below the top edge.
 */
package com.gallatia.paperwallfree.ui.view.casino;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills one view at an edge per scroll call. With looping set, filling past the end requests
 * position 0, and filling before position 0 requests getItemCount() - 1.
 */
public class LooperLayoutManager extends LinearLayoutManager {
    /**
     * 是否循环绘制
     */
    public boolean looping;

    public LooperLayoutManager(Context context) {
        super(context);
    }

    public LooperLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }


    /**
     * 重写滚动逻辑
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy > 0) {
            View lastView = getChildAt(getChildCount() - 1);
            if (lastView == null) {
                return 0;
            }

            int lastPos = getPosition(lastView);
            //划出屏幕之前，一直在底部填充数据
            if (lastView.getBottom() < getHeight()) {
                View fillView = null;
                // At the last item, non-looping mode zeroes dy, so the call returns 0 and nothing
                // moves; for example, with getHeight() 1080 and the last item's bottom at 1000,
                // scrolling further down is refused.
                if (lastPos == getItemCount() - 1) {
                    if (!looping) {
                        dy = 0;
                    } else {
                        //从头开始绘制
                        fillView = recycler.getViewForPosition(0);
                    }
                } else { //定位下一个位置
                    fillView = recycler.getViewForPosition(lastPos + 1);
                }
                if (fillView != null) {
                    addView(fillView);
                    measureChildWithMargins(fillView, 0, 0);
                    getDecoratedMeasuredWidth(fillView);
                    int heightSpace = getDecoratedMeasuredHeight(fillView);
                    // The new view copies the previous last view's width and starts at its bottom,
                    // so with that bottom at 1000 and a decorated height of 300 it spans 1000 to
                    // 1300.
                    layoutDecorated(fillView, 0, lastView.getBottom(), lastView.getWidth(), lastView.getBottom() + heightSpace);
                }
            }
        } else {
            View firstView = getChildAt(0);
            if (firstView == null) {
                return 0;
            }

            int firstPos = getPosition(firstView);
            //划出屏幕之前，一直在头部填充数据
            if (firstView.getTop() >= 0) {
                View fillView = null;
                // A top at or below 0 leaves a gap above the first view; at position 0,
                // non-looping mode refuses the scroll the same way as at the end.
                if (firstPos == 0) {
                    if (!looping) {
                        dy = 0;
                    } else {
                        fillView = recycler.getViewForPosition(getItemCount() - 1);
                    }
                } else {//定位头部位置
                    fillView = recycler.getViewForPosition(firstPos - 1);
                }
                if (fillView != null) {
                    addView(fillView, 0);
                    measureChildWithMargins(fillView, 0, 0);
                    getDecoratedMeasuredWidth(fillView);
                    int heightSpace = getDecoratedMeasuredHeight(fillView);
                    // The new view ends at the first view's top and extends upward by its
                    // decorated height.
                    layoutDecorated(fillView, 0, firstView.getTop() - heightSpace, firstView.getWidth(), firstView.getTop());
                }
            }
        }

        if (dy == 0) {
            return 0;
        }

        // Children move by -dy, so a dy of 30 shifts every child 30 pixels up.
        offsetChildrenVertical(-dy);

        //回收已经离开屏幕的
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // For dy > 0 it drops children whose bottom went above 0. Otherwise it drops those
            // whose top is past getHeight().
            if (dy > 0) {
                if (child.getBottom() < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (child.getTop() > getHeight()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
        // The full dy is reported as consumed; only the refused cases above return 0.
        return dy;
    }

    /**
     * 重写填充逻辑
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing is laid out when getItemCount() is 0 or below.
        if (getItemCount() <= 0) return;
        // During pre-layout the method returns without touching the attached views.
        if (state.isPreLayout()) return;

        // Current children go to the scrap so that getViewForPosition can reuse them while the
        // list is rebuilt from position 0.
        detachAndScrapAttachedViews(recycler);
        int totalHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // Each child starts where the previous child's height ended, as the scroll code
            // stacks them. The loop stops once the running sum passes getHeight().
            layoutDecorated(child, 0, totalHeight, childWidth, totalHeight + childHeight);
            totalHeight += childHeight;

            // The child that crosses the bottom edge is kept; with getHeight() 1000 and 400-pixel
            // items, children land at 0, 400 and 800, and the loop ends after the third as the sum
            // reaches 1200.
            if (totalHeight > getHeight()) {
                break;
            }
        }

    }
}
