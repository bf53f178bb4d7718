/*
 * Tests CarouselLayoutManager by laying a RecyclerView of ten fixed-size items out at exactly
 * 1000x400 and reading child positions back through findViewByPosition. Each test builds a
 * manager, lets carousel() attach it with a ten-item adapter and run one measure and layout pass,
 * then scrolls or lays out again and checks where items sit. The snap test also drives the
 * manager's scrollListener by hand and watches what reaches its pageListener and idleCallback.
 */
package carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselLayoutManagerTest {

    /** Ten items of 400x200 in a 1000x400 carousel, spacing 0.1 of the item (40px). */
    private static RecyclerView carousel(CarouselLayoutManager manager) {
        return carousel(manager, 400);
    }

    /** Ten items of width x width/2. */
    private static RecyclerView carousel(CarouselLayoutManager manager, int width) {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(manager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Every item gets the same fixed size, so each position's place depends only on
                // the manager's arithmetic; with width 0 the items have no size at all.
                item.setLayoutParams(new RecyclerView.LayoutParams(width, width / 2));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // One layout pass runs here, so the returned view already has its children placed.
        layout(view);
        return view;
    }

    private static void layout(RecyclerView view) {
        // EXACTLY specs fix the carousel at 1000x400 whatever the items ask for, which keeps the
        // expected offsets stable.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 400);
    }

    private static View childAt(RecyclerView view, int position) {
        // Returns null for a position the manager did not lay out.
        return view.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void centersTheCurrentItemWithSpacedNeighbours() {
        CarouselLayoutManager manager = new CarouselLayoutManager(0, false, false, 0.1f);
        RecyclerView view = carousel(manager);

        // The current item is centred: left (1000 - 400) / 2 = 300, top (400 - 200) / 2 = 100; the
        // next item follows after 40px of spacing, at 300 + 400 + 40 = 740.
        assertEquals(300, childAt(view, 0).getLeft());
        assertEquals(100, childAt(view, 0).getTop());
        assertEquals(740, childAt(view, 1).getLeft());
        // Without looping nothing is placed before item 0, so it is the first visible position.
        assertEquals(0, manager.firstVisible);

        manager.scrollToPosition(4);
        layout(view);
        assertEquals(300, childAt(view, 4).getLeft());
        // After scrollToPosition(4) and a new pass, item 4 takes the centre and item 3 lies one
        // spacing and one width to the left: 300 - 40 - 400 = -140, partly off screen but still
        // laid out.
        assertEquals(-140, childAt(view, 3).getLeft());
    }

    @Test
    public void loopingFillsBeforeTheFirstItemWithTheLast() {
        CarouselLayoutManager manager = new CarouselLayoutManager(0, true, false, 0.1f);
        RecyclerView view = carousel(manager);

        // With the second constructor argument true, the space left of item 0 is filled from the
        // end of the list, so item 9 sits at 300 - 40 - 400 = -140 and becomes the first visible
        // position.
        assertEquals(-140, childAt(view, 9).getLeft());
        assertEquals(9, manager.firstVisible);
    }

    @Test
    public void loopingOverItemsOfNoSizeYetLaysThemOutAndEnds() {
        CarouselLayoutManager manager = new CarouselLayoutManager(0, true, false, 0.1f);
        // Zero-width items advance the fill by nothing, spacing included (0.1 x 0 = 0), so a
        // looping fill makes no headway per item; the test passes only if layout still ends and
        // all ten positions get a view.
        RecyclerView view = carousel(manager, 0);

        for (int position = 0; position < 10; position++) {
            assertNotNull(childAt(view, position));
        }
    }

    @Test
    public void endItemStopsAtTheCenterWithoutLooping() {
        CarouselLayoutManager manager = new CarouselLayoutManager(0, false, false, 0.1f);
        RecyclerView view = carousel(manager);

        // Scrolling 500px back from the start does not move item 0 off the centre: without looping
        // the end item stops at left 300.
        view.scrollBy(-500, 0);
        assertEquals(300, childAt(view, 0).getLeft());
    }

    @Test
    public void snapsTheNearestItemAfterADragAndReportsIt() {
        CarouselLayoutManager manager = new CarouselLayoutManager(0, false, false, 0.1f);
        RecyclerView view = carousel(manager);
        // The test sets the manager's recyclerView, pageListener and idleCallback fields directly
        // and delivers scroll events to its scrollListener by hand, in the order a drag would.
        manager.recyclerView = view;
        List<Integer> selected = new ArrayList<>();
        manager.pageListener = selected::add;
        int[] idle = {0};
        manager.idleCallback = () -> idle[0]++;

        // A 400px drag moves item 1 from 740 to 340, 40px right of the centred left edge 300, so
        // it is the item nearest the centre.
        view.scrollBy(400, 0);
        manager.scrollListener.onScrolled(view, 400, 0);
        // First idle state after the drag re-centers the nearest item (position 1) and waits.
        manager.scrollListener.onScrollStateChanged(view, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(selected.isEmpty());
        // Performs the 40px of the re-centring scroll itself (340 - 300), so item 1 sits centred
        // before the next idle state.
        view.scrollBy(40, 0);
        // The idle state that follows records and reports the new center.
        manager.scrollListener.onScrollStateChanged(view, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of(1), selected);
        assertEquals(1, manager.pendingPosition);
        assertEquals(300, childAt(view, 1).getLeft());
        // Of the two idle states, only one ran the idle callback.
        assertEquals(1, idle[0]);
    }
}
