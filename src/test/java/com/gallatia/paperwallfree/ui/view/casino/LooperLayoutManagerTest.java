/*
 * Robolectric tests of LooperLayoutManager used as a vertical reel. A helper builds a RecyclerView
 * sized exactly for three fixed 100x100 items and lays it out at once. Each test then scrolls by
 * small steps and reads which adapter positions sit at the ends of the child list. With looping
 * on, scrolling past either end is expected to bring in items from the other end. With looping
 * off, the reel is expected to stay at the last item.
 */
package com.gallatia.paperwallfree.ui.view.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LooperLayoutManagerTest {

    /** A reel 100 wide and 300 high with three 100x100 symbols, as the slot machine's reels. */
    private static RecyclerView reel(LooperLayoutManager manager) {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Exact specs of 100 by 300 make the three items fill the reel with no spare space, so any
        // scroll has to either wrap or be refused.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 300);
        return view;
    }

    private static int lastPosition(RecyclerView view) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        // Reads the adapter position of the child with the highest child index, which these tests
        // treat as the bottom edge of the reel.
        return manager.getPosition(manager.getChildAt(manager.getChildCount() - 1));
    }

    @Test
    public void loopingReelStartsOverAfterTheLastSymbol() {
        LooperLayoutManager manager = new LooperLayoutManager(RuntimeEnvironment.getApplication());
        // Set before the reel is built, because reel() measures and lays out at once and the first
        // fill already happens there.
        manager.looping = true;
        RecyclerView view = reel(manager);
        // the symbols stand in a column
        assertEquals(0, manager.findViewByPosition(1).getLeft());
        assertEquals(100, manager.findViewByPosition(1).getTop());

        view.scrollBy(0, 10);
        assertEquals(2, lastPosition(view));
        view.scrollBy(0, 10);
        // Position 0 is expected as the last child only after the second 10 px step, so the list
        // wraps from 2 back to 0 instead of ending.
        assertEquals(0, lastPosition(view));
    }

    @Test
    public void reelWithoutLoopingStopsAtTheLastSymbol() {
        LooperLayoutManager manager = new LooperLayoutManager(RuntimeEnvironment.getApplication());
        RecyclerView view = reel(manager);

        view.scrollBy(0, 10);
        View last = manager.getChildAt(manager.getChildCount() - 1);
        // Records the top of the bottom item after a first scroll attempt. With looping off and
        // the content exactly filling the reel, the second attempt has to leave it unchanged.
        int top = last.getTop();
        view.scrollBy(0, 10);
        assertEquals(2, lastPosition(view));
        assertEquals(top, last.getTop());
    }

    @Test
    public void scrollingBackFillsAboveTheFirstSymbolWhenLooping() {
        LooperLayoutManager manager = new LooperLayoutManager(RuntimeEnvironment.getApplication());
        manager.looping = true;
        RecyclerView view = reel(manager);
        assertEquals(0, manager.getPosition(manager.getChildAt(0)));

        // Scrolling 10 px upward from the first layout is expected to place position 2 above
        // position 0, so position 2 becomes child 0.
        view.scrollBy(0, -10);
        assertNotNull(manager.findViewByPosition(2));
        assertEquals(2, manager.getPosition(manager.getChildAt(0)));
    }
}
