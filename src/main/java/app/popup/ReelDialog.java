/*
 * Runs a three-reel slot popup whose outcome is chosen before the reels move. The constructor
 * fills each reel with the symbols 1 to 6 in its own shuffled order and binds each list to a
 * RecyclerView with a looping LooperLayoutManager. It then posts an opening nudge and an unlock
 * message to spinHandler. A tap on the spin text records where each symbol sits, and spin() rolls
 * an outcome, turns each target index into a scroll distance and starts the three scrolls.
 * computeResults reads the symbol under each reel's center, and spinHandler later compares the
 * three symbols, pulsing the center views on a match. spinActive is the shared flag that blocks a
 * new spin until the handler clears it.
 */
package app.popup;

import com.gallatia.paperwallfree.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.ui.view.casino.LooperLayoutManager;

import adapter.ReelAdapter;
import model.ReelItem;
import ui.popup.OverlayPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Extends OverlayPopup and uses its inflateContent, findView, dismiss, layoutId and enterAnimation
 * from the constructor. All reel state lives in public fields that are shared by spinHandler, the
 * scroll-distance methods, spin() and the static computeResults.
 */
public class ReelDialog extends OverlayPopup {

    /**
     * The GameActivity given to the constructor, kept as the context for the three ReelAdapter and
     * LooperLayoutManager instances.
     */
    public GameActivity activity3;

    /**
     * Assigned once in the constructor. Its listeners swallow every touch, so spins start only
     * from the separate text view.
     */
    public final View spinButton;

    public RecyclerView leftReel;
    /**
     * Queried for the first visible position and the height of child 0, both by computeResults and
     * by computeLeftScroll. computeLeftScroll returns 0 while it is null.
     */
    public LooperLayoutManager leftLayoutManager;
    /**
     * Index in leftItems of the item whose symbol is "7". The scan in the click handler sets a
     * field only when it finds that symbol, and the reel lists hold only "1" to "6", so this one
     * keeps its default 0 and aims spin() at whatever symbol was shuffled to index 0.
     */
    public int leftPos7;
    /**
     * Indexes in leftItems of the items with symbols "6" down to "1". The click handler refills
     * them before every spin, and spin() passes them to computeLeftScroll as target indexes.
     */
    public int leftPos6;
    public int leftPos5;
    public int leftPos4;
    public int leftPos3;
    public int leftPos2;
    public int leftPos1;
    /**
     * Holds the last distance computeLeftScroll returned, k list lengths plus an item offset, in
     * pixels.
     */
    public int leftScrollOffset;
    /**
     * computeResults reads the three reels only while all three lock flags are false. With any one
     * of them true, the previous results and center views stay in place.
     */
    public boolean reelLockA;

    /**
     * Same roles as the left fields above, applied to the middle reel and its list.
     */
    public RecyclerView middleReel;
    public LooperLayoutManager middleLayoutManager;
    public int middlePos7;
    public int middlePos6;
    public int middlePos5;
    public int middlePos4;
    public int middlePos3;
    public int middlePos2;
    public int middlePos1;
    public int middleScrollOffset;
    public boolean reelLockB;

    /**
     * Same roles as the left fields above, applied to the right reel and its list.
     */
    public RecyclerView rightReel;
    public LooperLayoutManager rightLayoutManager;
    public int rightPos7;
    public int rightPos6;
    public int rightPos5;
    public int rightPos4;
    public int rightPos3;
    public int rightPos2;
    public int rightPos1;
    public int rightScrollOffset;
    public boolean reelLockC;

    /**
     * Symbol strings that computeResults read from the three center items. spinHandler compares
     * them with equals to decide a win, and they stay null until computeResults has run once.
     */
    public String leftResult;
    public String middleResult;
    public String rightResult;

    /**
     * Starts true, so taps on the spin text do nothing until the construction-time message 0
     * arrives after 2000 ms and clears it.
     */
    public boolean spinActive = true;
    /**
     * Marks the first message 0, the one posted by the constructor. That message only unlocks
     * spinning and never checks for a win.
     */
    public boolean firstRun = true;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so the
     * delayed messages below run on that thread, where the views can be touched.
     */
    public final Handler spinHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public final void handleMessage(Message msg) {
            // Message 0 evaluates a finished spin or unlocks the first one, and message 1 is the
            // opening nudge. Any other what value falls through the switch with no effect.
            switch (msg.what) {
                case 0: // Spin finished: celebrate three matching symbols
                    // The first message 0 skips the win check, because no spin has produced
                    // results yet.
                    if (!ReelDialog.this.firstRun) {
                        // Only outcomes that aim all three reels at the same symbol can pass this
                        // test, assuming the reels land where computeXScroll aimed them. This
                        // relies on computeResults having stored fresh results before the 3000 ms
                        // delay ran out.
                        if(leftResult.equals(middleResult) && leftResult.equals(rightResult)) {

                            // Each pulse goes from scale 1 up to 1.3 and back over 500 ms. With
                            // repeat count 3 it plays 4 times, for 2000 ms per view. The repeat
                            // settings go on each ObjectAnimator rather than on the set, and they
                            // must be in place before start().
                            final ObjectAnimator oa1 = ObjectAnimator.ofFloat(ReelDialog.this.leftCenterView, "scaleX", 1f, 1.3f, 1f);
                            final ObjectAnimator oa2 = ObjectAnimator.ofFloat(ReelDialog.this.leftCenterView, "scaleY", 1f, 1.3f, 1f);
                            final AnimatorSet as = new AnimatorSet();
                            as.playTogether(oa1, oa2);
                            oa1.setRepeatMode(ValueAnimator.RESTART);
                            oa1.setRepeatCount(3);
                            oa1.setDuration(500);
                            oa2.setRepeatMode(ValueAnimator.RESTART);
                            oa2.setRepeatCount(3);
                            oa2.setDuration(500);
                            as.start();

                            // The middle center view gets the same four 500 ms pulses. Its set
                            // starts right after the left one, so the two run side by side.
                            final ObjectAnimator oa3 = ObjectAnimator.ofFloat(ReelDialog.this.middleCenterView, "scaleX", 1f, 1.3f, 1f);
                            final ObjectAnimator oa4 = ObjectAnimator.ofFloat(ReelDialog.this.middleCenterView, "scaleY", 1f, 1.3f, 1f);
                            oa3.setRepeatMode(ValueAnimator.RESTART);
                            oa3.setRepeatCount(3);
                            oa3.setDuration(500);
                            oa4.setRepeatMode(ValueAnimator.RESTART);
                            oa4.setRepeatCount(3);
                            oa4.setDuration(500);
                            final AnimatorSet as2 = new AnimatorSet();
                            as2.playTogether(oa3, oa4);
                            as2.start();

                            // The right center view pulses the same way, in a third set that runs
                            // alongside the other two.
                            final ObjectAnimator oa5 = ObjectAnimator.ofFloat(ReelDialog.this.rightCenterView, "scaleX", 1f, 1.3f, 1f);
                            final ObjectAnimator oa6 = ObjectAnimator.ofFloat(ReelDialog.this.rightCenterView, "scaleY", 1f, 1.3f, 1f);
                            oa5.setRepeatMode(ValueAnimator.RESTART);
                            oa5.setRepeatCount(3);
                            oa5.setDuration(500);
                            oa6.setRepeatMode(ValueAnimator.RESTART);
                            oa6.setRepeatCount(3);
                            oa6.setDuration(500);
                            final AnimatorSet as3 = new AnimatorSet();
                            as3.playTogether(oa5, oa6);
                            as3.start();

                            // Only the right set carries ToShowListener, and it is added after
                            // start(). An AnimatorSet still reports its end to listeners added
                            // while it runs. This branch leaves spinActive true, so this handler
                            // does not unlock the next spin after a win.
                            as3.addListener(new ToShowListener(ReelDialog.this));
                        }
                        else {
                            // No match, so spinning is unlocked at once.
                            ReelDialog.this.spinActive = false;
                        }
                    }
                    else {
                        // The construction-time message unlocks the spin text, which has been
                        // blocked since spinActive started true.
                        ReelDialog.this.spinActive = false;
                    }
                    // Cleared after every message 0, so from the second message 0 onward the win
                    // check runs.
                    ReelDialog.this.firstRun = false;
                    break;
                // Opening nudge posted by the constructor at 1000 ms, so the three reels visibly
                // move once after the dialog appears.
                case 1:
                    // All three nudges share one try block. If the left reel has no child laid out
                    // yet, getChildAt(0) yields null, and the middle and right nudges are skipped
                    // along with the left one.
                    try {
                        int itemHeight1 = leftLayoutManager.getChildAt(0).getHeight();
                        // Two item heights minus half of one gives one and a half. For example, a
                        // height of 120 gives 240 - 60 = 180 pixels.
                        int itemHeight2 = (int) (itemHeight1 * 2 - itemHeight1*0.5);
                        // A negative dy scrolls the content back toward earlier positions, which
                        // is the same direction spin() uses.
                        leftReel.smoothScrollBy(0, itemHeight2 * -1, new DecelerateInterpolator());

                        // The middle reel measures its own first child, so the reels can have
                        // different item heights.
                        int itemHeight3 = middleLayoutManager.getChildAt(0).getHeight();
                        int itemHeight4 = (int) (itemHeight3 * 2 - itemHeight3*0.5);
                        middleReel.smoothScrollBy(0, itemHeight4 * -1, new DecelerateInterpolator());

                        // Same nudge for the right reel, measured from its own first child.
                        int itemHeight5 = rightLayoutManager.getChildAt(0).getHeight();
                        int itemHeight6 = (int) (itemHeight5 * 2 - itemHeight5*0.5);
                        rightReel.smoothScrollBy(0, itemHeight6 * -1, new DecelerateInterpolator());
                    } catch (Exception e) {
                        // Scroll errors are ignored
                    }
                    break;
            }
        }
    };
    /**
     * View of the left center item, set by computeResults through findViewByPosition and scaled by
     * the win animation. It is null until computeResults runs.
     */
    public View leftCenterView;
    /**
     * Raw lists of ReelItem, replaced in the constructor by shuffled six-item lists. The same list
     * objects are handed to the adapters, and every read casts each element back to ReelItem.
     */
    public ArrayList leftItems = new ArrayList<>();
    public ArrayList middleItems = new ArrayList<>();
    public ArrayList rightItems = new ArrayList<>();

    /**
     * Set alongside leftCenterView by computeResults and scaled by the middle win animation.
     */
    public View middleCenterView;

    /**
     * Set alongside leftCenterView by computeResults and scaled by the right win animation.
     */
    public View rightCenterView;

    /**
     * Reads the center item of each reel as the one after the first visible, wrapping to index 0 when that is
     * the last index. Each list must hold at least one item, or get(0) throws. The center views
     * saved here are the ones the win animation scales.
     */
    public static void computeResults(final ReelDialog screen3) {
        // While any lock flag is set, nothing is read, and the old results and center views stay.
        if (!screen3.reelLockA && !screen3.reelLockB && !screen3.reelLockC) {
            // Worked example with six items: a first visible position of 2 gives center index 3,
            // while a first visible position of 5 fails 5 < 5 and wraps to index 0.
            int pos = screen3.leftLayoutManager.findFirstVisibleItemPosition();
            final ReelItem reelItem1;
            // The same "one past the first visible, wrap to 0" rule appears in computeLeftScroll. Both must
            // stay in step, or the symbol aimed at and the symbol read will differ.
            if (pos < screen3.leftItems.size() - 1) {
                ++pos;
                reelItem1 = (ReelItem)screen3.leftItems.get(pos);
                screen3.leftCenterView = screen3.leftLayoutManager.findViewByPosition(pos);
            } else {
                reelItem1 = (ReelItem)screen3.leftItems.get(0);
                screen3.leftCenterView = screen3.leftLayoutManager.findViewByPosition(0);
            }

            // The middle reel uses the same next-after-first-visible rule with its own list size.
            int pos2 = screen3.middleLayoutManager.findFirstVisibleItemPosition();
            final ReelItem reelItem2;
            if (pos2 < screen3.middleItems.size() - 1) {
                ++pos2;
                reelItem2 = (ReelItem)screen3.middleItems.get(pos2);
                screen3.middleCenterView = screen3.middleLayoutManager.findViewByPosition(pos2);
            } else {
                reelItem2 = (ReelItem)screen3.middleItems.get(0);
                screen3.middleCenterView = screen3.middleLayoutManager.findViewByPosition(0);
            }

            // The right reel uses the same rule with its own list size.
            int pos3 = screen3.rightLayoutManager.findFirstVisibleItemPosition();
            final ReelItem reelItem3;
            if (pos3 < screen3.rightItems.size() - 1) {
                ++pos3;
                reelItem3 = (ReelItem)screen3.rightItems.get(pos3);
                screen3.rightCenterView = screen3.rightLayoutManager.findViewByPosition(pos3);
            } else {
                reelItem3 = (ReelItem)screen3.rightItems.get(0);
                screen3.rightCenterView = screen3.rightLayoutManager.findViewByPosition(0);
            }

            // All three results are assigned together, only after every reel has been read.
            screen3.leftResult = reelItem1.symbol;
            screen3.middleResult = reelItem2.symbol;
            screen3.rightResult = reelItem3.symbol;
        }
    }

    /**
     * Turns a target index into a positive scroll distance: k whole list lengths, with k drawn
     * from 2 to 6, plus (center index - target) item heights. spin() negates the value before
     * scrolling. It needs a laid-out child 0 for the item height. A null manager returns 0 without
     * touching leftScrollOffset.
     */
    public final int computeLeftScroll(final int expectedPosition) {
        if (this.leftLayoutManager == null) {
            return 0;
        } else {
            // The center index is taken before this reel's scroll starts, so spin() must call this
            // before it starts scrolling the left reel.
            int currentpos = this.leftLayoutManager.findFirstVisibleItemPosition();
            // The center index is the first visible position + 1, wrapping at the end of the list exactly as
            // computeResults does.
            if (currentpos < this.leftItems.size() - 1) {
                ++currentpos;
            } else {
                currentpos = 0;
            }

            // The item height comes from the first attached child, so every item is assumed to be
            // that tall.
            int locationTop = leftLayoutManager.getChildAt(0).getHeight();
            // Positive when the target lies before the center index and negative when it lies
            // after, so the extra travel can shrink the full-loop distance.
            int scrolInterval = currentpos - expectedPosition;
            // (int)(Math.random()*5+2) truncates a value in [2, 7) to 2 through 6. Example: six
            // items 100 px tall, k = 3, center 4, target 1 gives 6*100*3 + 3*100 = 2100. The
            // zero-interval branch yields the same value the general expression would.
            return scrolInterval == 0 ? (leftScrollOffset = leftItems.size() * locationTop * (int) (Math.random() * 5 + 2)) : (leftScrollOffset = leftItems.size() * locationTop * (int) (Math.random() * 5 + 2) + scrolInterval * locationTop);
        }
    }

    /**
     * Middle-reel version of computeLeftScroll with the same formula. Each call draws its own
     * multiplier, so the reels travel different distances.
     */
    public final int computeMiddleScroll(final int expectedPosition) {
        if (this.middleLayoutManager == null) {
            return 0;
        } else {
            int currentpos = this.middleLayoutManager.findFirstVisibleItemPosition();
            if (currentpos < this.middleItems.size() - 1) {
                ++currentpos;
            } else {
                currentpos = 0;
            }

            int locationTop = middleLayoutManager.getChildAt(0).getHeight();
            int scrolInterval = currentpos - expectedPosition;
            return scrolInterval == 0 ? (middleScrollOffset = middleItems.size() * locationTop * (int) (Math.random() * 5 + 2)) : (middleScrollOffset = middleItems.size() * locationTop * (int) (Math.random() * 5 + 2) + scrolInterval * locationTop);
        }
    }

    /**
     * Right-reel version of computeLeftScroll with the same formula and its own multiplier, stored
     * in rightScrollOffset.
     */
    public final int computeRightScroll(final int expectedPosition) {
        if (this.rightLayoutManager == null) {
            return 0;
        } else {
            int currentpos = this.rightLayoutManager.findFirstVisibleItemPosition();
            if (currentpos < this.rightItems.size() - 1) {
                ++currentpos;
            } else {
                currentpos = 0;
            }

            int locationTop = rightLayoutManager.getChildAt(0).getHeight();
            int scrolInterval = currentpos - expectedPosition;
            return scrolInterval == 0 ? (rightScrollOffset = rightItems.size() * locationTop * (int) (Math.random() * 5 + 2)) : (rightScrollOffset = rightItems.size() * locationTop * (int) (Math.random() * 5 + 2) + scrolInterval * locationTop);
        }
    }

    /**
     * Click listener with an empty body, set on spinButton alongside ConsumeTouchListener.
     */
    public static final class NoOpClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View it) {
        }
    }

    /**
     * Returning true claims every touch event before the view's own handling, so spinButton never
     * gets to fire a click.
     */
    public static final class ConsumeTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, final MotionEvent event) {
            return true;
        }
    }

    /**
     * Builds the popup, wires the close and spin controls, fills and shuffles the three reels,
     * binds them to looping layout managers, and posts the opening messages. The reel lists must
     * be set before the adapters are made, because each adapter receives the list object itself.
     */
    public ReelDialog(final GameActivity activity1) {
        super(activity1);
        activity3 = activity1;

        inflateContent(2131558714);
        layoutId = 2131558686;
        enterAnimation = R.anim.enter_from_center;

        TextView txt_spin = (TextView) findView(2131363438);
        ImageView close = (ImageView) findView(R.id.iv_close);
        // The close icon dismisses the popup at any time, including while the reels are moving.
        close.setOnClickListener(v -> dismiss());

        spinButton = findView(2131363218);
        spinButton.setOnClickListener(new NoOpClickListener());
        spinButton.setOnTouchListener(new ConsumeTouchListener());
        // The spin text is the only control that starts a spin. spinActive keeps a second tap from
        // starting another spin until the handler clears it.
        txt_spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it2) {

                // spinActive is set before anything else, so repeated taps in the same frame
                // cannot start two spins.
                if(!ReelDialog.this.spinActive) {
                    spinActive = true;

                    // Message 0 evaluates the spin 3000 ms after the tap, whether or not the reels
                    // have stopped and computeResults has run by then.
                    final Message msg = new Message();
                    msg.what = 0;
                    spinHandler.sendMessageDelayed(msg, 3000);

                    Message msg2 = Message.obtain();
                    msg2.what = 5673;
                    spinHandler.sendMessageDelayed(msg2, 100);

                    // Each item sets at most one field through the else-if chain. With one item
                    // per symbol, every field from leftPos1 to leftPos6 ends up holding a distinct
                    // index.
                    for (int i = 0; i < leftItems.size(); i++) {
                        if(((ReelItem) leftItems.get(i)).symbol.equals("7")) {
                            leftPos7 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("6")) {
                            leftPos6 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("5")) {
                            leftPos5 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("4")) {
                            leftPos4 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("3")) {
                            leftPos3 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("2")) {
                            leftPos2 = i;
                        }
                        else if(((ReelItem) leftItems.get(i)).symbol.equals("1")) {
                            leftPos1 = i;
                        }
                    }

                    // Same scan over the middle list, whose shuffled order differs from the left
                    // list's.
                    for (int i = 0; i < middleItems.size(); i++) {
                        if(((ReelItem) middleItems.get(i)).symbol.equals("7")) {
                            middlePos7 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("6")) {
                            middlePos6 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("5")) {
                            middlePos5 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("4")) {
                            middlePos4 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("3")) {
                            middlePos3 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("2")) {
                            middlePos2 = i;
                        }
                        else if(((ReelItem) middleItems.get(i)).symbol.equals("1")) {
                            middlePos1 = i;
                        }
                    }

                    // Same scan over the right list.
                    for (int i = 0; i < rightItems.size(); i++) {
                        if(((ReelItem) rightItems.get(i)).symbol.equals("7")) {
                            rightPos7 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("6")) {
                            rightPos6 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("5")) {
                            rightPos5 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("4")) {
                            rightPos4 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("3")) {
                            rightPos3 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("2")) {
                            rightPos2 = i;
                        }
                        else if(((ReelItem) rightItems.get(i)).symbol.equals("1")) {
                            rightPos1 = i;
                        }
                    }

                    // spin() reads the position fields, so it has to run after all three scans.
                    spin();
                }
            }
        });

        // Left reel: six ReelItems with symbols "1" to "6", each given an icon resource id. The
        // same symbol-to-icon ids repeat on the other two reels.
        ArrayList arrayList1 = new ArrayList<>();
        final ReelItem leftReel1 = new ReelItem("1");
        final ReelItem leftReel2 = new ReelItem("2");
        final ReelItem leftReel3 = new ReelItem("3");
        final ReelItem leftReel4 = new ReelItem("4");
        final ReelItem leftReel5 = new ReelItem("5");
        final ReelItem leftReel6 = new ReelItem("6");
        leftReel1.iconRes = 2131689773;
        leftReel2.iconRes = 2131689777;
        leftReel3.iconRes = 2131689776;
        leftReel4.iconRes = 2131689772;
        leftReel5.iconRes = 2131689771;
        leftReel6.iconRes = 2131689774;
        arrayList1.add(leftReel1);
        arrayList1.add(leftReel2);
        arrayList1.add(leftReel3);
        arrayList1.add(leftReel4);
        arrayList1.add(leftReel5);
        arrayList1.add(leftReel6);
        // Each list is shuffled on its own, so a given symbol usually sits at a different index on
        // each reel. That is why the click handler looks positions up per reel.
        Collections.shuffle(arrayList1);
        this.leftItems = arrayList1;

        ArrayList arrayList2 = new ArrayList<>();
        // Middle reel, built with the same six symbols and icon ids as the left.
        final ReelItem middleReel1 = new ReelItem("1");
        final ReelItem middleReel2 = new ReelItem("2");
        final ReelItem middleReel3 = new ReelItem("3");
        final ReelItem middleReel4 = new ReelItem("4");
        final ReelItem middleReel5 = new ReelItem("5");
        final ReelItem middleReel6 = new ReelItem("6");
        middleReel1.iconRes = 2131689773;
        middleReel2.iconRes = 2131689777;
        middleReel3.iconRes = 2131689776;
        middleReel4.iconRes = 2131689772;
        middleReel5.iconRes = 2131689771;
        middleReel6.iconRes = 2131689774;
        arrayList2.add(middleReel1);
        arrayList2.add(middleReel2);
        arrayList2.add(middleReel3);
        arrayList2.add(middleReel4);
        arrayList2.add(middleReel5);
        arrayList2.add(middleReel6);
        Collections.shuffle(arrayList2);
        this.middleItems = arrayList2;


        ArrayList arrayList3 = new ArrayList<>();
        // Right reel, built with the same six symbols and icon ids as the left.
        final ReelItem rightReel1 = new ReelItem("1");
        final ReelItem rightReel2 = new ReelItem("2");
        final ReelItem rightReel3 = new ReelItem("3");
        final ReelItem rightReel4 = new ReelItem("4");
        final ReelItem rightReel5 = new ReelItem("5");
        final ReelItem rightReel6 = new ReelItem("6");
        rightReel1.iconRes = 2131689773;
        rightReel2.iconRes = 2131689777;
        rightReel3.iconRes = 2131689776;
        rightReel4.iconRes = 2131689772;
        rightReel5.iconRes = 2131689771;
        rightReel6.iconRes = 2131689774;
        arrayList3.add(rightReel1);
        arrayList3.add(rightReel2);
        arrayList3.add(rightReel3);
        arrayList3.add(rightReel4);
        arrayList3.add(rightReel5);
        arrayList3.add(rightReel6);
        Collections.shuffle(arrayList3);
        this.rightItems = arrayList3;

        // The adapter holds the very list stored in leftItems, so the indexes computeResults reads
        // match the indexes the adapter shows.
        ReelAdapter leftAdapter = new ReelAdapter(this.activity3, this.leftItems);
        this.leftReel = (RecyclerView) findView(2131362912);
        this.leftLayoutManager = new LooperLayoutManager(activity3);
        // Looping is switched on before the manager is attached, so a scroll can pass the end of
        // the six items and keep going.
        this.leftLayoutManager.looping = true;
        this.leftReel.setLayoutManager(this.leftLayoutManager);
        this.leftReel.setAdapter(leftAdapter);
        // Each reel gets its own scroll listener, built with this dialog.
        this.leftReel.addOnScrollListener(new LeftReelScrollListener(this));

        ReelAdapter middleAdapter = new ReelAdapter(this.activity3, this.middleItems);
        this.middleReel = (RecyclerView) findView(2131362913);
        this.middleLayoutManager = new LooperLayoutManager(activity3);
        this.middleLayoutManager.looping = true;
        this.middleReel.setLayoutManager(this.middleLayoutManager);
        this.middleReel.setAdapter(middleAdapter);
        this.middleReel.addOnScrollListener(new MiddleReelScrollListener(this));

        ReelAdapter rightAdapter = new ReelAdapter(this.activity3, this.rightItems);
        this.rightReel = (RecyclerView) findView(2131362914);
        this.rightLayoutManager = new LooperLayoutManager(activity3);
        this.rightLayoutManager.looping = true;
        this.rightReel.setLayoutManager(this.rightLayoutManager);
        this.rightReel.setAdapter(rightAdapter);
        this.rightReel.addOnScrollListener(new RightReelScrollListener(this));

        // Message 1 nudges all reels at 1000 ms, before the unlock message fires.
        final Message msg = new Message();
        msg.what = 1;
        spinHandler.sendMessageDelayed(msg, 1000);

        // Message 0 at 2000 ms meets firstRun = true, so it only clears spinActive and firstRun.
        final Message msg2 = new Message();
        msg2.what = 0;
        spinHandler.sendMessageDelayed(msg2, 2000);
    }

    // Random roll that succeeds when a draw falls below the given value
    public final boolean rollChance(float percentage) {
        boolean win = false;
        Random rand = new Random();
        // For percentages of 1 or more, nextInt(100) gives 0 to 99. A value of 30 passes on draws
        // 0 to 29, which is a 30 % chance. Every call in this class passes 0, 14, 16, 25, 30 or
        // 50.
        if (1.0 <= percentage) {
            if (rand.nextInt(100) < percentage) {
                win = true;
            }
        } else if (0.1 <= percentage) {
            if (rand.nextInt(1000) < percentage) {
                win = true;
            }
        } else if (0.01 <= percentage && rand.nextInt(10000) < percentage) {
            win = true;
        }

        // An argument of 0 meets none of the three thresholds, so it returns false.
        return win;
    }

    /**
     * Chooses an outcome, then for each reel computes a distance toward the chosen symbol's index
     * and passes it negated to UiHelpers.smoothScrollToPosition. The position fields must be
     * filled first, as the click handler does.
     */
    public final void spin() {

        // Outcome: 1 = three sevens, 2 = three fives or sixes, 3 = three of 1 to 4, else mismatched symbols
        int tempCase;
        // rollChance(0) returns false, so tempCase ends up as 2, 3 or 4.
        if (rollChance(0)) {
            tempCase = 1;
        } else if (rollChance(30)) {
            tempCase = 2;
        } else if (rollChance(30)) {
            tempCase = 3;
        } else {
            tempCase = 4;
        }

        switch (tempCase) {
            // Pos7 fields stay 0, so this case aims each reel at whatever symbol sits at index 0
            // of its list.
            case 1: {
                int leftLength = computeLeftScroll(this.leftPos7);
                UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                int middleLength = computeMiddleScroll(this.middlePos7);
                UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);

                int rightLength = computeRightScroll(this.rightPos7);
                UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                break;
            }
            case 2:
                // An even split between three fives and three sixes, so each takes 15 % of all
                // spins.
                if (rollChance(50)) {
                    int leftLength2 = computeLeftScroll(this.leftPos5);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos5);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos5);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                } else {
                    int leftLength2 = computeLeftScroll(this.leftPos6);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos6);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos6);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                }
                break;
            case 3:
                // Chained 25 % rolls: symbol 1 at 25 %, symbol 2 at 18.75 %, symbol 3 at 14.06 %,
                // and symbol 4 takes the remaining 42.19 %.
                if (rollChance(25)) {
                    int leftLength2 = computeLeftScroll(this.leftPos1);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos1);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos1);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                } else if (rollChance(25)) {
                    int leftLength2 = computeLeftScroll(this.leftPos2);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos2);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos2);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                } else if (rollChance(25)) {
                    int leftLength2 = computeLeftScroll(this.leftPos3);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos3);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos3);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                } else {
                    int leftLength2 = computeLeftScroll(this.leftPos4);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength2 * -1, false);

                    int middleLength2 = computeMiddleScroll(this.middlePos4);
                    UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength2 * -1, false);

                    int rightLength2 = computeRightScroll(this.rightPos4);
                    UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength2 * -1, false);
                }
                break;
            // Mismatch outcome. The left symbol is picked by chained 14% rolls: symbol 1 at 14%,
            // symbol 2 at 12.04%, and so on, with symbol 1 again taking what is left.
            default:

                if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos1);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // In every left branch, the middle and right choices leave out the position
                    // field of the left symbol, putting symbol 1 in its slot; the reels hold no 7,
                    // so the middle reel's last choice repeats its fifth and never matches the
                    // left. The middle and right reels can still pick the same symbol as each other.
                    if (rollChance(16)) {
                        // Chained 16 % rolls: 16 %, 13.44 %, 11.29 %, 9.48 % and 7.97 % for the
                        // first five choices, and the final else takes the remaining 41.82 %. Here
                        // symbols 6 and 6 share 49.79 %.
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        // rightPos7 is still 0, so this choice aims at the right reel's index 0,
                        // which can hold the left's symbol.
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos2);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // Left is 2 here, so the middle picks from 1, 3, 4, 5 and 6, with 6 taking
                    // 49.79 % through the repeated last choice.
                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // The right reel picks from 1, 3, 4, 5 and 6 with the same 16 % chain, plus
                    // index 0 through rightPos7.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos3);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // Left is 3 here, so the middle picks from 2, 1, 4, 5 and 6, again leaving out
                    // the left's symbol.
                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // The right reel skips 3, with index 0 as its last choice.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos4);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // Left is 4 here, so the middle picks from 2, 3, 1, 5 and 6.
                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // The right reel skips 4, with index 0 as its last choice.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos5);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // Left is 5 here, so the middle picks from 2, 3, 4, 1 and 6.
                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // The right reel skips 5, with index 0 as its last choice.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else if (rollChance(14)) {
                    int leftLength = computeLeftScroll(this.leftPos6);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    // Left is 6 here, so the middle's last two choices both use middlePos1, giving
                    // symbol 1 a 49.79 % share.
                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos1);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // The right reel skips 6, with index 0 as its last choice.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos7);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                } else {
                    // The reels hold no 7, so the left reel takes 1 here, and the middle reel
                    // then chooses among 2 to 6.
                    int leftLength = computeLeftScroll(this.leftPos1);
                    UiHelpers.smoothScrollToPosition(this.leftReel, 0, leftLength * -1, false);

                    if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos2);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos3);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos4);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos5);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else if (rollChance(16)) {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    } else {
                        int middleLength = computeMiddleScroll(this.middlePos6);
                        UiHelpers.smoothScrollToPosition(this.middleReel, 0, middleLength * -1, false);
                    }

                    // Unlike the other branches, the right reel's last choice here is rightPos1,
                    // the left's symbol. The middle never picks 1, so the three reels still cannot
                    // all match.
                    if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos2);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos3);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos4);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos5);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else if (rollChance(16)) {
                        int rightLength = computeRightScroll(this.rightPos6);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    } else {
                        int rightLength = computeRightScroll(this.rightPos1);
                        UiHelpers.smoothScrollToPosition(this.rightReel, 0, rightLength * -1, false);
                    }
                }
                break;
        }
    }

    /**
     * The class's simple name, "ReelDialog".
     */
    public static final String TAG = ReelDialog.class.getSimpleName();
}
