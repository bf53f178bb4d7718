/*
 * Lays out adapter items in a single row (orientation 0) or column, with the item at
 * currentPosition centered, a gap of itemSpacing before each item, and optional wrap-around when
 * circular. onLayoutChildren places the centered item, derives itemSpacing from its size and fills
 * outward both ways. Later scrolls go through scrollAndFill, which clamps at the ends when not
 * circular, recycles children that leave the window, fills the side that opened and feeds each
 * child's offset, in item steps, to pageTransformer. firstVisible and lastVisible hold the adapter
 * positions of the first and last children and are kept by every fill and recycle step.
 * ScrollListener, once added to the RecyclerView, snaps the child nearest the center after a drag
 * and reports the selected position through pageListener and idleCallback.
 */
package carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Layout state lives in public fields shared with the nested ScrollListener. pendingPosition links
 * the two: the listener writes it, and applyPendingPosition consumes it on the next full layout.
 */
public final class CarouselLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Set by scrollToPosition so the next onLayoutChildren rebuilds even where it would otherwise return early; cleared only
     * after a full layout.
     */
    public static final class PendingState {

        public boolean pending = false;
    }

    /**
     * Snaps after drags and decides when the centered position has changed. It reads and writes
     * the outer manager's pendingPosition, so each instance belongs to one manager.
     */
    public final class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * True from the first nonzero onScrolled until the next idle state. A programmatic scroll
         * also sets it, since onScrolled reports those moves as well.
         */
        public boolean dragging;

        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state. The first idle after movement tries to center
            // the nearest child. The snap scroll sets dragging again, and its own idle then finds
            // a distance of 0 and falls through to the selection check below.
            if (newState == 0 && this.dragging) {
                this.dragging = false;
                boolean modified = false;
                if (CarouselLayoutManager.this.recyclerView != null) {
                    View view = CarouselLayoutManager.this.findCenterView();
                    if (view != null) {
                        // Signed pixels from the parent center to the view's center, positive when
                        // the view lies after it, so scrolling by that amount centers it. Example:
                        // a padded middle of 540 and a view center of 600 give 60, so
                        // smoothScrollBy(60) moves the content back 60.
                        int distance = distanceFromCenter(view, 0);
                        modified = distance != 0;
                        if (modified) {
                            if (CarouselLayoutManager.this.orientation == 0) {
                                CarouselLayoutManager.this.recyclerView.smoothScrollBy(
                                        distance, 0, new DecelerateInterpolator());
                            } else {
                                CarouselLayoutManager.this.recyclerView.smoothScrollBy(
                                        0, distance, new DecelerateInterpolator());
                            }
                        }
                    }
                }
                // A snap scroll is under way; the selection is settled at the idle that ends it.
                if (modified) {
                    return;
                }
            }
            if (newState == 0) {
                RecyclerView.LayoutManager
                        lm = recyclerView.getLayoutManager();
                // With no layout manager or no children, only the idle callback runs.
                if (lm == null) {
                    notifyIdle(newState);
                    return;
                } else {
                    View view = CarouselLayoutManager.this.findCenterView();
                    if (view == null) {
                        notifyIdle(newState);
                        return;
                    } else {
                        int position = lm.getPosition(view);
                        // The centered item is already the recorded selection, so only the idle
                        // callback runs.
                        if (position == CarouselLayoutManager.this.pendingPosition) {
                            notifyIdle(newState);
                            return;
                        }
                        // When findViewByPosition returns null for the recorded position, the new center is
                        // recorded at once.
                        View previous = CarouselLayoutManager.this.findViewByPosition(CarouselLayoutManager.this.pendingPosition);
                        if (previous == null) {
                            snapToPosition(position);
                            return;
                        }
                        OrientationHelper helper =
                                CarouselLayoutManager.this.getOrientationHelper();
                        int prevStart = helper.getDecoratedStart(previous);
                        int prevEnd = helper.getDecoratedEnd(previous);
                        int start = helper.getStartAfterPadding();
                        int end = helper.getEndAfterPadding();
                        // Shrinks the padded area on each side by half the free space around the
                        // centered view, less itemSpacing. That leaves a window about the size of
                        // that view plus a gap on each side. Example: start 0, end 1080, a 600
                        // view and itemSpacing 60 give a space of 180 and a window from 180 to
                        // 900.
                        int space =
                                (int) ((end - start - helper.getDecoratedMeasurement(view)) / 2f - CarouselLayoutManager.this.itemSpacing);
                        start += space;
                        // The previously selected view counts as gone only if it lies wholly
                        // outside the window: ending at or before its start, or starting at or
                        // past its end. With the window 180..900, a previous view at -480..120 or
                        // at 960..1560 selects the new center, while one at 100..700 only notifies
                        // idle.
                        if (prevStart >= start || prevEnd > start) {
                            end -= space;
                            if (prevStart >= end && prevEnd > end) {
                                snapToPosition(position);
                            } else {
                                notifyIdle(newState);
                            }
                        } else {
                            snapToPosition(position);
                            return;
                        }
                    }
                }
            } else {
                notifyIdle(newState);
            }
        }

        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // onScrolled is also called with 0 and 0 after a layout changes the visible range;
            // that is where a freshly laid out center gets recorded.
            if (dx == 0 && dy == 0) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                } else {
                    View view = CarouselLayoutManager.this.findCenterView();
                    if (view == null) {
                        return;
                    } else {
                        int position = lm.getPosition(view);
                        // Records the centered position only while pendingPosition is -1, which is
                        // its value after applyPendingPosition; findViewByPosition is asked for
                        // that same -1.
                        if (-1 == CarouselLayoutManager.this.pendingPosition &&
                                CarouselLayoutManager.this.findViewByPosition(
                                        CarouselLayoutManager.this.pendingPosition) == null) {
                            snapToPosition(position);
                        }
                    }
                }
            } else {
                // Any real movement, from a finger or from smoothScrollBy, arms the snap check for
                // the next idle.
                this.dragging = true;
            }
        }

        /**
         * Records position as the selection without scrolling. Because applyPendingPosition
         * centers pendingPosition, the next full layout rebuilds around it. The page listener
         * hears before the idle callback.
         */
        public final void snapToPosition(int position) {
            CarouselLayoutManager.this.pendingPosition = position;
            OnPageSelectedListener listener =
                    CarouselLayoutManager.this.pageListener;
            if (listener != null) {
                listener.onPageSelected(position);
            }
            notifyIdle(0);
        }

        /**
         * Runs idleCallback when one is set.
         */
        public final void notifyIdle(int state) {
            ScrollStateCallback callback = CarouselLayoutManager.this.idleCallback;
            if (callback != null) {
                callback.onChanged();
            }
        }
    }

    /**
     * extra room laid out beyond each edge in the horizontal orientation
     */
    public int totalOffset;

    /**
     * the number of item sizes (item plus spacing) that make up {@link #totalOffset}
     */
    public int positionFactor;

    /**
     * Pixels before each item on the scroll axis; set by onLayoutChildren as the centered item's size times
     * spacingRatio, truncated.
     */
    public int itemSpacing;

    /**
     * Adapter position of child 0; the backward fills set it and recycleStartViews advances it.
     */
    public int firstVisible;

    /**
     * Adapter position of the last child; the forward fills set it and recycleEndViews steps it
     * back.
     */
    public int lastVisible;

    /**
     * the position laid out at the center
     */
    public int currentPosition;

    /**
     * -1 means nothing is recorded. scrollToPosition and snapToPosition set it;
     * applyPendingPosition copies it into currentPosition and resets it to -1.
     */
    public int pendingPosition = -1;

    /** whether to loop */
    public boolean circular;

    /** whether horizontal scrolling is enabled */
    public boolean horizontalEnabled;

    /** whether vertical scrolling is enabled */
    public boolean verticalEnabled;

    /**
     * Created on first use by getPendingState; code reads it through that getter rather than
     * directly.
     */
    public CarouselLayoutManager.PendingState pendingState;

    /**
     * Fraction of the centered item's size used as itemSpacing, and in smoothScrollToPosition as
     * the per-step gap. Example: 0.1 with a 600-pixel item gives 60.
     */
    public final float spacingRatio;

    /**
     * When set, the non-circular end clamps in scrollAndFill let the first or last item's center
     * pass the middle by a third of the total space.
     */
    public final boolean flat;

    /**
     * 0 is horizontal. Most branches treat any other value as vertical, but canScrollVertically,
     * scrollHorizontallyBy and generateDefaultLayoutParams test for exactly 1.
     */
    public int orientation;

    /**
     * Built on first use by getOrientationHelper, one per axis.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Used only by the drag snap in onScrollStateChanged, which is skipped while this is null.
     */
    public RecyclerView recyclerView;
    /**
     * This and the next two are optional; each is skipped while null.
     */
    public ScrollStateCallback idleCallback;
    public OnPageSelectedListener pageListener;
    public PageTransformer pageTransformer;
    /**
     * Tied to this manager; it acts only once added to a RecyclerView as a scroll listener.
     */
    public final CarouselLayoutManager.ScrollListener scrollListener =
            new CarouselLayoutManager.ScrollListener();

    /**
     * Orientation 0 enables only horizontal scrolling and any other value only vertical; loop
     * becomes circular. itemSpacing and totalOffset stay 0 until the first full layout sets them.
     */
    public CarouselLayoutManager(int orientation, boolean loop, boolean flat, float spacingRatio) {
        super();
        this.orientation = orientation;
        this.spacingRatio = spacingRatio;
        this.circular = loop;
        this.flat = flat;
        if (orientation == 0) {
            this.horizontalEnabled = true;
            this.verticalEnabled = false;
        } else {
            this.horizontalEnabled = false;
            this.verticalEnabled = true;
        }
    }

    /**
     * Removes children from the end while their start, less spacing, lies past end. lastVisible
     * steps back and, when circular, wraps from 0 to getItemCount()-1.
     */
    public final void recycleEndViews(@NonNull RecyclerView.Recycler recycler, int end) {
        OrientationHelper helper = this.getOrientationHelper();

        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            // A child stays once its start minus the gap reaches end. Example: with end 1200 and
            // itemSpacing 60, a child starting at 1250 gives 1190, so it and all earlier children
            // are kept.
            if (view == null || helper.getDecoratedStart(view) - itemSpacing <= end) {
                break;
            }
            removeAndRecycleView(view, recycler);
            // Wraps lastVisible from 0 to getItemCount(), so the decrement below lands on
            // getItemCount()-1.
            if (this.circular && this.lastVisible == 0) {
                this.lastVisible = getItemCount();
            }
            --this.lastVisible;
        }
    }

    /**
     * Always takes index 0 because each removal shifts the rest down; count is read once to bound
     * the loop. firstVisible advances and, when circular, wraps from getItemCount()-1 to 0.
     */
    public final void recycleStartViews(@NonNull RecyclerView.Recycler recycler, int start) {
        OrientationHelper helper = this.getOrientationHelper();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(0);
            // A child stays once its end plus the gap reaches start. Since children are in screen
            // order, the first one kept ends the loop.
            if (view == null || helper.getDecoratedEnd(view) + itemSpacing >= start) {
                break;
            }
            removeAndRecycleView(view, recycler);
            // Wrap: -1 becomes 0 after the increment below.
            if (this.circular && this.firstVisible >= getItemCount() - 1) {
                this.firstVisible = -1;
            }
            ++this.firstVisible;
        }
    }

    /**
     * Width inside the left and right padding; the vertical fills center items across it.
     */
    public final int getUsableWidth() {
        return this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
    }

    public final int getUsableHeight() {
        return this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
    }

    /**
     * Creates the shared PendingState lazily, so callers never get null.
     */
    @NonNull
    public final CarouselLayoutManager.PendingState getPendingState() {
        if (this.pendingState == null) {
            this.pendingState = new CarouselLayoutManager.PendingState();
        }

        return this.pendingState;
    }

    /**
     * Picks the helper for the scroll axis. Every edge and size in this class is read through it,
     * so start, end and measurement mean left, right and width when orientation is 0, and top,
     * bottom and height otherwise.
     */
    @NonNull
    public final OrientationHelper getOrientationHelper() {
        if (this.orientation == 0) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(this);
            }

            return this.horizontalHelper;
        } else {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(this);
            }

            return this.verticalHelper;
        }
    }

    /**
     * Returns the child whose decorated center is nearest the middle of the padded area, or null
     * when there are no children. The strict comparison keeps the earlier child on a tie.
     */
    @Nullable
    public final View findCenterView() {
        OrientationHelper helper = this.getOrientationHelper();
        int count = getChildCount();
        if (count == 0) {
            return null;
        } else {
            int start = helper.getStartAfterPadding();
            int center = start + helper.getTotalSpace() / 2;
            View chosen = null;
            int delta = Integer.MAX_VALUE;

            for (int i = 0; i < count; i++) {
                View child = this.getChildAt(i);
                int childStart = helper.getDecoratedStart(child);
                int distance = Math.abs(center - (childStart + helper.getDecoratedMeasurement(child) / 2));
                if (distance < delta) {
                    delta = distance;
                    chosen = child;
                }
            }

            return chosen;
        }
    }

    /**
     * Signed distance of the view's center from the middle of the padded area, minus
     * previousTotalOffset truncated. scrollAndFill passes the scroll amount before children move,
     * so the result matches their positions after the move. Example: start 0 and total 1080 give a
     * middle of 540; a view at 500 of size 200 gives 60, or 40 with an offset of 20.
     */
    public final int distanceFromCenter(@NonNull View view, float previousTotalOffset) {
        OrientationHelper helper = this.getOrientationHelper();
        int position = (int) (previousTotalOffset);
        float center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2f;
        return (int) (helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2f - center - position);
    }

    /**
     * Clamps into 0..getItemCount()-1 and collapses the visible range onto it. With getItemCount() of 0 the min runs
     * last, leaving currentPosition at -1.
     */
    public final void applyPendingPosition() {
        // A recorded pending position wins over the current one.
        if (-1 != this.pendingPosition) {
            this.currentPosition = this.pendingPosition;
        }

        int itemCount = getItemCount();
        this.currentPosition = Math.min(Math.max(0, this.currentPosition), itemCount - 1);
        // Consumed here, so a later layout without a new pending position keeps currentPosition.
        this.pendingPosition = -1;
        this.firstVisible = this.currentPosition;
        this.lastVisible = this.currentPosition;
    }

    /**
     * fill horizontally from left to right
     *
     * @param recycler {@link RecyclerView.Recycler}
     * @param position the index in the adapter
     * @param start    the initial value (left) of the View
     * @param end      the abort threshold (right) of the View
     */
    public final void fillHorizontalForward(@NonNull RecyclerView.Recycler recycler, int position, int start,
                                            int end) {
        int itemCount = this.getItemCount();
        OrientationHelper helper = this.getOrientationHelper();
        View view;
        int width;
        int height;
        int top;
        int right;
        int bottom;
        int usableHeight = this.getUsableHeight();

        // Each item takes itemSpacing and then its own size, so the gap sits before it. Past the
        // last item, wrap to 0 when circular, otherwise stop.
        // A wrap is taken again only after the fill has moved on since the last one, so items
        // of no size yet (nothing to advance by) are laid out once and the loop ends.
        int wrapAt = Integer.MIN_VALUE;
        while (start < end) {
            if (position >= itemCount) {
                if (circular && start != wrapAt) {
                    wrapAt = start;
                    position = 0;
                } else {
                    break;
                }
            }
            view = recycler.getViewForPosition(position);
            addView(view);

            this.measureChildWithMargins(view, 0, 0);

            width = helper.getDecoratedMeasurement(view);
            height = helper.getDecoratedMeasurementInOther(view);

            // Centers the item across the axis within the top and bottom padding, truncating.
            top = (int) ((usableHeight - height) / 2f + this.getPaddingTop());
            right = start + this.itemSpacing + width;
            bottom = top + height;

            // The item sits after its gap. Example: start 900, itemSpacing 60 and width 600 place
            // it at 960..1560, and the next item starts from 1560.
            this.layoutDecoratedWithMargins(view, start + this.itemSpacing, top, right, bottom);
            this.lastVisible = position;

            ++position;
            start += this.itemSpacing + width;
        }
    }

    /**
     * fill horizontally from right to left
     *
     * @param recycler {@link RecyclerView.Recycler}
     * @param position the index in the adapter
     * @param end      the initial value (right) of the View
     * @param start    the abort threshold (left) of the View
     */
    public final void fillHorizontalBackward(@NonNull RecyclerView.Recycler recycler, int position, int end,
                                             int start) {
        OrientationHelper helper = this.getOrientationHelper();
        View view;
        int width;
        int height;
        int right;
        int left;
        int top;
        int bottom;
        int usableHeight = this.getUsableHeight();

        // Mirrors the forward fill but places the gap after each item, so gaps stay uniform. Below
        // 0, wrap to getItemCount()-1 when circular, otherwise stop.
        int wrapAt = Integer.MIN_VALUE;
        while (end > start) {
            if (position < 0) {
                if (circular && end != wrapAt) {
                    wrapAt = end;
                    position = getItemCount() - 1;
                } else {
                    break;
                }
            }
            view = recycler.getViewForPosition(position);

            // Index 0 keeps children in screen order, so child 0 is the one at firstVisible.
            this.addView(view, 0);
            this.measureChildWithMargins(view, 0, 0);

            width = helper.getDecoratedMeasurement(view);
            height = helper.getDecoratedMeasurementInOther(view);

            // The gap lies between this item and the one after it. Example: end 240, itemSpacing
            // 60 and width 600 give right 180 and left -420, and the next end is -480.
            right = end - this.itemSpacing;
            left = right - width;
            top = (int) ((usableHeight - height) / 2f + this.getPaddingTop());
            bottom = top + height;

            this.layoutDecoratedWithMargins(view, left, top, right, bottom);

            this.firstVisible = position;

            --position;
            end -= this.itemSpacing + width;
        }
    }

    /**
     * fill vertically from top to bottom
     *
     * @param recycler {@link RecyclerView.Recycler}
     * @param position the index in the adapter
     * @param start    the initial value (top) of the View
     * @param end      the abort threshold (bottom) of the View
     */
    public final void fillVerticalForward(@NonNull RecyclerView.Recycler recycler, int position, int start,
                                          int end) {
        OrientationHelper helper = this.getOrientationHelper();
        View view;
        int height;
        int width;
        int left;
        int right;
        int bottom;
        int usableWidth = this.getUsableWidth();
        int itemCount = this.getItemCount();
        int wrapAt = Integer.MIN_VALUE;
        // Same wrap rule as fillHorizontalForward: wrapping again needs start to have moved since
        // the last wrap.
        while (start < end) {
            if (position >= itemCount) {
                if (circular && start != wrapAt) {
                    wrapAt = start;
                    position = 0;
                } else {
                    break;
                }
            }
            view = recycler.getViewForPosition(position);
            addView(view);

            this.measureChildWithMargins(view, 0, 0);

            height = helper.getDecoratedMeasurement(view);
            width = helper.getDecoratedMeasurementInOther(view);

            // Centers the item across within the left and right padding, truncating.
            left = (int) ((usableWidth - width) / 2f + this.getPaddingLeft());
            right = left + width;
            bottom = start + this.itemSpacing + height;
            this.layoutDecoratedWithMargins(view, left, start + this.itemSpacing, right, bottom);

            this.lastVisible = position;

            ++position;
            start += this.itemSpacing + height;
        }
    }

    /**
     * fill vertically from bottom to top
     *
     * @param recycler {@link RecyclerView.Recycler}
     * @param position the index in the adapter
     * @param end      the initial value (bottom) of the View
     * @param start    the abort threshold (top) of the View
     */
    public final void fillVerticalBackward(@NonNull RecyclerView.Recycler recycler, int position, int end,
                                           int start) {
        OrientationHelper helper = this.getOrientationHelper();
        View view;
        int height;
        int width;
        int left;
        int right;
        int top;
        int bottom;
        int usableWidth = this.getUsableWidth();

        int wrapAt = Integer.MIN_VALUE;
        while (end > start) {
            if (position < 0) {
                if (circular && end != wrapAt) {
                    wrapAt = end;
                    position = getItemCount() - 1;
                } else {
                    break;
                }
            }
            view = recycler.getViewForPosition(position);

            this.addView(view, 0);
            this.measureChildWithMargins(view, 0, 0);

            width = helper.getDecoratedMeasurementInOther(view);
            height = helper.getDecoratedMeasurement(view);

            left = (int) ((usableWidth - width) / 2f + this.getPaddingLeft());
            right = left + width;
            // Example: end 1000, itemSpacing 50 and height 400 give an item from 550 to 950, and
            // the next end is 550.
            top = end - this.itemSpacing;
            // top holds the lower edge and bottom the upper, so layoutDecoratedWithMargins is passed them swapped.
            bottom = top - height;

            this.layoutDecoratedWithMargins(view, left, bottom, right, top);

            this.firstVisible = position;

            --position;
            end -= this.itemSpacing + height;
        }
    }

    /**
     * Scrolls by the requested delta and returns how far children must be offset, which is the
     * negated scroll consumed. Callers pass the return value to offsetChildrenHorizontal or
     * offsetChildrenVertical after this returns. So recycling and filling here work on the old
     * coordinates, shifted by the scroll.
     */
    public final int scrollAndFill(int offset, @NonNull RecyclerView.Recycler recycler) {
        int requested = offset;
        offset = -offset;

        OrientationHelper helper = this.getOrientationHelper();
        // orientationStart ends up as the middle of the padded area, where the centered item's
        // center sits.
        int orientationMidpoint = (helper.getEndAfterPadding() - helper.getStartAfterPadding()) / 2;
        int orientationStart = helper.getStartAfterPadding() + orientationMidpoint;
        View view;
        int viewMidpoint;
        // Positive requests move toward later items. Without circular, once the last position is
        // laid out, the scroll is cut so the last child's center stops at the middle, or a third
        // of the total space past it when flat. Example: a middle of 540, a last child center of
        // 700 and a request of 300 give 160, returned as -160.
        if (requested > 0) {
            view = this.getChildAt(this.getChildCount() - 1);
            if (view != null && this.lastVisible == getItemCount() - 1 && !circular) {
                viewMidpoint = helper.getDecoratedMeasurement(view) / 2;
                int viewEnd = helper.getDecoratedStart(view) + viewMidpoint;
                offset = Math.max(0, Math.min(requested, viewEnd - orientationStart +
                        (this.flat ? helper.getTotalSpace() / 3 : 0)));
                offset = -offset;
            }
        } else {
            view = this.getChildAt(0);
            // Mirror for the start. Example: with a middle of 540, the first child's center at 400
            // and a request of -300, max gives -140 and the return is 140.
            if (this.firstVisible == 0 && view != null && !circular) {
                viewMidpoint = helper.getDecoratedMeasurement(view) / 2;
                int viewStart = helper.getDecoratedStart(view) + viewMidpoint;
                offset = Math.min(0, Math.max(requested, viewStart - orientationStart -
                        (this.flat ? helper.getTotalSpace() / 3 : 0)));
                offset = -offset;
            }
        }

        CarouselLayoutManager.PendingState state = this.getPendingState();
        // Pixels the content actually scrolls, positive toward later items.
        int scrolled = -offset;

        Objects.requireNonNull(state);

        int fillPosition;
        int fillEdge;
        View view2;
        OrientationHelper helper2;
        int orientationWidth;
        int orientationEnd;
        int orientationHeight;
        OrientationHelper helper3;
        View recycleChild;
        int currentFlippedPosition;
        int distance;
        // With no items, only the clamp above applies and no view is touched.
        if (this.getItemCount() != 0) {
            if (this.orientation == 0) {
                helper2 = this.getOrientationHelper();
                // Horizontal bounds are widened by totalOffset on both sides, so items that far
                // off-screen stay laid out; the vertical branch uses the bare padded edges.
                orientationWidth = helper2.getEndAfterPadding() + this.totalOffset;
                orientationEnd = helper2.getStartAfterPadding() - this.totalOffset;
                if (this.getChildCount() > 0) {
                    // Edges shift by scrolled because children have not moved yet. Example:
                    // scrolled 100 with a window start of 0 removes children whose end plus gap is
                    // below 100, since they would end before 0 after the move. A zero scroll takes
                    // the forward path.
                    if (scrolled >= 0) {
                        this.recycleStartViews(recycler, orientationEnd + scrolled);
                    } else {
                        this.recycleEndViews(recycler, orientationWidth + scrolled);
                    }
                }

                if (scrolled >= 0) {
                    fillPosition = this.firstVisible;
                    // With no children, the fill starts at firstVisible from edge -1.
                    fillEdge = -1;
                    if (this.getChildCount() != 0) {
                        view2 = this.getChildAt(this.getChildCount() - 1);
                        if (view2 != null) {
                            // Continue after the last child's end edge; the next position may
                            // equal getItemCount(), which the fill wraps or stops on.
                            fillPosition = this.getPosition(view2) + 1;
                            fillEdge = helper2.getDecoratedEnd(view2);
                        }
                    }

                    this.fillHorizontalForward(recycler, fillPosition, fillEdge, orientationWidth + scrolled);
                } else {
                    fillPosition = this.firstVisible;
                    fillEdge = -1;
                    if (this.getChildCount() > 0) {
                        view2 = this.getChildAt(0);
                        if (view2 != null) {
                            // Continue before the first child's start edge; -1 is wrapped or
                            // stopped on by the fill.
                            fillPosition = this.getPosition(view2) - 1;
                            fillEdge = helper2.getDecoratedStart(view2);
                        }
                    }

                    this.fillHorizontalBackward(recycler, fillPosition, fillEdge, orientationEnd + scrolled);
                }
            } else {
                helper3 = this.getOrientationHelper();
                orientationHeight = helper3.getStartAfterPadding();
                orientationEnd = helper3.getEndAfterPadding();
                if (this.getChildCount() > 0) {
                    if (scrolled >= 0) {
                        this.recycleStartViews(recycler, orientationHeight + scrolled);
                    } else {
                        this.recycleEndViews(recycler, orientationEnd + scrolled);
                    }
                }

                if (scrolled >= 0) {
                    fillPosition = this.firstVisible;
                    fillEdge = -1;
                    if (this.getChildCount() != 0) {
                        recycleChild = this.getChildAt(this.getChildCount() - 1);
                        if (recycleChild != null) {
                            fillPosition = this.getPosition(recycleChild) + 1;
                            fillEdge = helper3.getDecoratedEnd(recycleChild);
                        }
                    }

                    this.fillVerticalForward(recycler, fillPosition, fillEdge, orientationEnd + scrolled);
                } else {
                    fillPosition = this.firstVisible;
                    fillEdge = -1;
                    if (this.getChildCount() > 0) {
                        recycleChild = this.getChildAt(0);
                        if (recycleChild != null) {
                            fillPosition = this.getPosition(recycleChild) - 1;
                            fillEdge = helper3.getDecoratedStart(recycleChild);
                        }
                    }

                    this.fillVerticalBackward(recycler, fillPosition, fillEdge, orientationHeight + scrolled);
                }
            }

            if (this.pageTransformer != null) {
                int count = this.getChildCount();

                for (currentFlippedPosition = 0; currentFlippedPosition < count; ++currentFlippedPosition) {
                    View child = this.getChildAt(currentFlippedPosition);
                    if (child != null) {
                        // Passing scrolled makes the distance match the child's position after the
                        // offset. Dividing by item size plus gap gives x in item steps. Example:
                        // distance 330, size 600 and itemSpacing 60 give 0.5.
                        distance = this.distanceFromCenter(child, scrolled);
                        this.pageTransformer.transformPage(child,
                            distance / (float)
                                (this.getOrientationHelper().getDecoratedMeasurement(child) + this.itemSpacing),
                            this.orientation);
                    }
                }

            }
        }

        return offset;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // With no children to measure, it falls back to an immediate scrollToPosition.
        View view = this.findCenterView();
        if (view == null) {
            this.scrollToPosition(position);
        } else {
            int offset;
            // position of the center view in the adapter
            int center = this.getPosition(view);
            int direction;
            // Counts item steps from the centered position to the target; direction -1 scrolls
            // back.
            if (position < center) {
                direction = -1;
                offset = center - position;

                if (!circular) {
                    offset = center - position;
                    direction = -1;
                } else {
                    int count = getItemCount();
                    // Forward distance across the wrap. With getItemCount() 10, center 8 and target 1: 7 back
                    // against 3 forward, so it goes forward 3.
                    int forwardDistance = count + position - center;
                    // On a tie the forward path is taken. With 10 items, center 6 and target 1,
                    // both ways are 5, so it goes forward.
                    if (offset < forwardDistance) {
                        direction = -1;
                        offset = center - position;
                    } else {
                        direction = 1;
                        offset = forwardDistance;
                    }
                }
            } else {
                direction = 1;
                int distance = position - center;
                if (!circular) {
                    offset = position - center;
                    direction = 1;
                } else {
                    offset = distance;
                    int count = this.getItemCount();
                    // Backward distance across the wrap. With getItemCount() 10, center 1 and target 8: 7
                    // forward against 3 back, so it goes back 3.
                    int backwardDistance = center + count - position;
                    // On a tie it keeps going forward. A target equal to center gives 0 steps,
                    // leaving only the centering correction below.
                    if (distance > backwardDistance) {
                        direction = -1;
                        offset = backwardDistance;
                    }
                }
            }

            OrientationHelper helper = this.getOrientationHelper();
            int width = helper.getDecoratedMeasurement(view);
            // Steps become pixels using the centered view's size for every step. Example: 2 steps
            // with size 600 and spacingRatio 0.1 give 2 × 660 = 1320.
            offset *= width + (int) (width * spacingRatio);

            int left = 1 == direction ? helper.getDecoratedEnd(view) : helper.getDecoratedStart(view);
            // Corrects for how far the centered view sits off the middle, using its end edge going
            // forward and its start edge going back. Example: total 1080 and size 600, with the
            // view at 270..870 (30 past center): going forward, 840 - 870 = -30, so 1320 grows to
            // 1350.
            offset -= direction * ((int) ((width * direction + helper.getTotalSpace()) / 2f) - left);
            // recyclerView here is the method's parameter, not the field.
            if (this.orientation == 0) {
                recyclerView.smoothScrollBy(offset * direction, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset * direction);
            }
        }
    }

    @Override
    public final void scrollToPosition(int position) {
        // The pending flag makes the next onLayoutChildren rebuild around this position.
        this.pendingPosition = position;
        this.getPendingState().pending = true;
        this.requestLayout();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = this.getItemCount();
        // An empty adapter still consumes any pending position, leaving currentPosition at -1, and
        // removes all children.
        if (count == 0) {
            this.applyPendingPosition();
            this.removeAndRecycleAllViews(recycler);
        } else {
            // Pre-layout passes lay nothing out and leave the pending flag set.
            boolean prepared = state.isPreLayout();
            if (!prepared) {
                int stateItemCount = state.getItemCount();
                boolean pending = this.getPendingState().pending;
                // Ordinary relayouts, with unchanged structure and no pending scrollToPosition,
                // keep the current children and their scroll offset.
                if (stateItemCount != 0 && !state.didStructureChange() && !pending) {
                    return;
                }

                this.applyPendingPosition();
                // All children are scrapped and rebuilt from the centered item outward.
                this.detachAndScrapAttachedViews(recycler);
                int currentFlippedPosition;
                int currentFlippedPosition0;
                int currentFlippedPosition2;
                int currentFlippedPosition3;
                int height0;
                int childLeft;
                int childTop;
                int childRight;
                int childBottom;
                if (this.orientation == 0) {
                    OrientationHelper helper = this.getOrientationHelper();
                    // These bounds read totalOffset before it is recomputed below, so they use the
                    // value from the previous layout, which is 0 on the first.
                    currentFlippedPosition2 = helper.getEndAfterPadding() + this.totalOffset;
                    currentFlippedPosition3 = helper.getStartAfterPadding() - this.totalOffset;
                    currentFlippedPosition = this.currentPosition;
                    View view2 = recycler.getViewForPosition(currentFlippedPosition);
                    this.addView(view2, 0);
                    this.measureChildWithMargins(view2, 0, 0);
                    int width = helper.getDecoratedMeasurement(view2);
                    height0 = helper.getDecoratedMeasurementInOther(view2);
                    // Centers the item in the padded area on both axes. Example: a width of 1080,
                    // no padding and a 600 item give 240..840.
                    childLeft = (int) ((this.getUsableWidth() - width) / 2f + this.getPaddingLeft());
                    childTop = (int) ((this.getUsableHeight() - height0) / 2f + this.getPaddingTop());
                    childRight = childLeft + width;
                    childBottom = childTop + height0;
                    this.layoutDecoratedWithMargins(view2, childLeft, childTop, childRight, childBottom);
                    this.lastVisible = currentFlippedPosition;
                    this.firstVisible = currentFlippedPosition;
                    // The gap and the widened window come from this item alone. With width 600,
                    // spacingRatio 0.1 and positionFactor 2, itemSpacing is 60 and totalOffset is
                    // 1320.
                    this.itemSpacing = (int) (width * this.spacingRatio);
                    this.totalOffset = (width + this.itemSpacing) * this.positionFactor;
                    // Each fill starts at the centered item's edge. The backward fill inserts at
                    // index 0 and the forward fill appends, so child order follows the screen.
                    this.fillHorizontalBackward(recycler, currentFlippedPosition - 1, childLeft, currentFlippedPosition3);
                    this.fillHorizontalForward(recycler, currentFlippedPosition + 1, childRight, currentFlippedPosition2);
                } else {
                    OrientationHelper helper = this.getOrientationHelper();
                    currentFlippedPosition2 = helper.getStartAfterPadding();
                    currentFlippedPosition3 = helper.getEndAfterPadding();
                    currentFlippedPosition = this.currentPosition;
                    View view2 = recycler.getViewForPosition(currentFlippedPosition);
                    this.addView(view2, 0);
                    this.measureChildWithMargins(view2, 0, 0);
                    int width = helper.getDecoratedMeasurementInOther(view2);
                    height0 = helper.getDecoratedMeasurement(view2);
                    childLeft = (int) ((this.getUsableWidth() - width) / 2f + this.getPaddingLeft());
                    childTop = (int) ((this.getUsableHeight() - height0) / 2f + this.getPaddingTop());
                    childRight = childLeft + width;
                    childBottom = childTop + height0;
                    this.layoutDecoratedWithMargins(view2, childLeft, childTop, childRight, childBottom);
                    this.lastVisible = currentFlippedPosition;
                    this.firstVisible = currentFlippedPosition;
                    // Vertical gap taken from the item's height; totalOffset is left unchanged
                    // here.
                    this.itemSpacing = (int) (height0 * this.spacingRatio);
                    this.fillVerticalBackward(recycler, currentFlippedPosition - 1, childTop, currentFlippedPosition2);
                    this.fillVerticalForward(recycler, currentFlippedPosition + 1, childBottom, currentFlippedPosition3);
                }

                if (pageTransformer != null) {
                    currentFlippedPosition0 = this.getChildCount();

                    for (currentFlippedPosition = 0; currentFlippedPosition < currentFlippedPosition0; ++currentFlippedPosition) {
                        View child = this.getChildAt(currentFlippedPosition);
                        if (child != null) {
                            // Children are already in place, so no scroll offset is subtracted.
                            int distance = this.distanceFromCenter(child, 0f);
                            this.pageTransformer.transformPage(child,
                                    distance / ((float)
                                            (this.getOrientationHelper().getDecoratedMeasurement(child) + this.itemSpacing)),
                                    this.orientation);
                        }
                    }
                }

                // Cleared only after a full rebuild, so a scrollToPosition request survives any
                // pass that returned earlier.
                this.getPendingState().pending = false;
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Reports no scroll when vertical. The return is the pixel distance consumed, which
        // differs from dx when scrollAndFill clamps at an end. Example: dx 300 clamped to -160
        // shifts children back 160 and returns 160.
        if (1 == this.orientation) {
            return 0;
        } else {
            if (this.getChildCount() != 0 && dx != 0) {
                int consumed = this.scrollAndFill(dx, recycler);
                this.offsetChildrenHorizontal(consumed);
                return -consumed;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Vertical counterpart; orientation 0 consumes nothing.
        if (this.orientation == 0) {
            return 0;
        } else {
            if (this.getChildCount() != 0 && dy != 0) {
                int consumed = this.scrollAndFill(dy, recycler);
                this.offsetChildrenVertical(consumed);
                return -consumed;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final boolean canScrollHorizontally() {
        // Needs both the enabled flag and the matching orientation.
        return this.horizontalEnabled && this.orientation == 0;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.verticalEnabled && 1 == this.orientation;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Vertical items fill the width and wrap their height; otherwise they wrap their width and
        // fill the height.
        return 1 == this.orientation ?
                new CarouselLayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT) :
                new CarouselLayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet
            attrs) {
        return new CarouselLayoutParams(context, attrs);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams
                                                                        lp) {
        // Keeps margins when the source carries them.
        return lp instanceof ViewGroup.MarginLayoutParams ?
                new CarouselLayoutParams((ViewGroup.MarginLayoutParams) lp) :
                new CarouselLayoutParams(lp);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // RecyclerView converts any other params through generateLayoutParams.
        return lp instanceof CarouselLayoutParams;
    }

    /**
     * Adds nothing to RecyclerView.LayoutParams; its type is what checkLayoutParams tests.
     */
    public static final class CarouselLayoutParams extends RecyclerView.LayoutParams {

        public CarouselLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CarouselLayoutParams(int width, int height) {
            super(width, height);
        }

        public CarouselLayoutParams(ViewGroup.MarginLayoutParams src) {
            super(src);
        }

        public CarouselLayoutParams(ViewGroup.LayoutParams src) {
            super(src);
        }
    }
}
