/*
 * Binds the sign-in calendar, turning each entry of items into one row. Every row is inflated from
 * a single layout, and only one of its three sub-layouts is shown. Value 0 gives the top row of
 * days 1 to 6; odd values give a week row and even values a second-week row, each covering seven
 * days from value × 7. bindDayCell styles each cell by comparing its day with today, which is
 * rewardTypes.size() + 1, and visibleLimit hides days above it. Each bind cancels the previous
 * animators, resets visibility and replaces click listeners, so a recycled holder keeps nothing
 * from its last position.
 */
package app.ui.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatia.paperwallfree.ui.UIEffect;

import java.util.ArrayList;
import java.util.List;

import com.gallatia.paperwallfree.R;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public final Context context;
    /**
     * One entry per day before today: its size plus one is today's day number, and entry d - 1
     * chooses the icon for day d.
     */
    public final List<Integer> rewardTypes;
    /**
     * One row per entry; 0 is the top row of days 1 to 6, and any other value v shows days 7v to
     * 7v + 6.
     */
    public final List<Integer> items;
    /**
     * Highest day number still shown; cells for later days are set GONE during binding, and the
     * field is read again at every bind.
     */
    public int visibleLimit = 60;

    /**
     * Holds every cell of all three sub-layouts, since any holder may be rebound as any row kind.
     */
    public static final class SignInViewHolder extends RecyclerView.ViewHolder {
        // Started by the adapter's last bind of this holder.
        public final List<ObjectAnimator> animators = new ArrayList<>();
        /**
         * After a bind with a non-negative value, exactly one of these three sub-layouts is
         * visible.
         */
        public final ConstraintLayout rootLayout;
        public final ConstraintLayout weekRowLayout;
        public final ConstraintLayout bottomRowLayout;

        /**
         * Top-row cells for days 1 to 6, used only when the value is 0.
         */
        public final TextView day1Label;
        public final ImageView day1Icon;
        public final TextView day2Label;
        public final ImageView day2Icon;
        public final TextView day3Label;
        public final ImageView day3Icon;
        public final TextView day4Label;
        public final ImageView day4Icon;
        public final TextView day5Label;
        public final ImageView day5Icon;
        public final TextView day6Label;
        public final ImageView day6Icon;

        /**
         * Week-row cells: despite their names, they show baseDay to baseDay + 6 for any odd value,
         * e.g. value 3 shows days 21 to 27.
         */
        public final TextView day7Label;
        public final ImageView day7Icon;
        public final TextView day8Label;
        public final ImageView day8Icon;
        public final TextView day9Label;
        public final ImageView day9Icon;
        public final TextView day10Label;
        public final ImageView day10Icon;
        public final TextView day11Label;
        public final ImageView day11Icon;
        public final TextView day12Label;
        public final ImageView day12Icon;
        public final TextView day13Label;
        public final ImageView day13Icon;

        /**
         * Second-week cells for even values, e.g. value 2 shows days 14 to 20.
         */
        public final TextView week2Day1Label;
        public final ImageView week2Day1Icon;
        public final TextView week2Day2Label;
        public final ImageView week2Day2Icon;
        public final TextView week2Day3Label;
        public final ImageView week2Day3Icon;
        public final TextView week2Day4Label;
        public final ImageView week2Day4Icon;
        public final TextView week2Day5Label;
        public final ImageView week2Day5Icon;
        public final TextView week2Day6Label;
        public final ImageView week2Day6Icon;
        public final TextView week2Day7Label;
        public final ImageView week2Day7Icon;

        /**
         * bonusButton belongs to the top row; weekBonusButton appears only in the week row for
         * value 1.
         */
        public final TextView bonusButton;
        public final TextView weekBonusButton;

        /**
         * Each cell is looked up once. The week row's day7 to day13 fields map to ids ending day1
         * to day7, because the top, week and second-week ids come from separate sub-layouts.
         */
        public SignInViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootConstraintLayout);
            weekRowLayout = itemView.findViewById(R.id.weekConstraintLayout);
            bottomRowLayout = itemView.findViewById(R.id.week2ConstraintLayout);

            day1Label = itemView.findViewById(R.id.tv_top_day1);
            day1Icon = itemView.findViewById(R.id.iv_top_day1);
            day2Label = itemView.findViewById(R.id.tv_top_day2);
            day2Icon = itemView.findViewById(R.id.iv_top_day2);
            day3Label = itemView.findViewById(R.id.tv_top_day3);
            day3Icon = itemView.findViewById(R.id.iv_top_day3);
            day4Label = itemView.findViewById(R.id.tv_top_day4);
            day4Icon = itemView.findViewById(R.id.iv_top_day4);
            day5Label = itemView.findViewById(R.id.tv_top_day5);
            day5Icon = itemView.findViewById(R.id.iv_top_day5);
            day6Label = itemView.findViewById(R.id.tv_top_day6);
            day6Icon = itemView.findViewById(R.id.iv_top_day6);

            day7Label = itemView.findViewById(R.id.tv_week_day1);
            day7Icon = itemView.findViewById(R.id.iv_week_day1);
            day8Label = itemView.findViewById(R.id.tv_week_day2);
            day8Icon = itemView.findViewById(R.id.iv_week_day2);
            day9Label = itemView.findViewById(R.id.tv_week_day3);
            day9Icon = itemView.findViewById(R.id.iv_week_day3);
            day10Label = itemView.findViewById(R.id.tv_week_day4);
            day10Icon = itemView.findViewById(R.id.iv_week_day4);
            day11Label = itemView.findViewById(R.id.tv_week_day5);
            day11Icon = itemView.findViewById(R.id.iv_week_day5);
            day12Label = itemView.findViewById(R.id.tv_week_day6);
            day12Icon = itemView.findViewById(R.id.iv_week_day6);
            day13Label = itemView.findViewById(R.id.tv_week_day7);
            day13Icon = itemView.findViewById(R.id.iv_week_day7);

            bonusButton = itemView.findViewById(R.id.tv_bonus);
            weekBonusButton = itemView.findViewById(R.id.tv_week_bonus);

            week2Day1Label = itemView.findViewById(R.id.tv_week2_day1);
            week2Day1Icon = itemView.findViewById(R.id.iv_week2_day1);
            week2Day2Label = itemView.findViewById(R.id.tv_week2_day2);
            week2Day2Icon = itemView.findViewById(R.id.iv_week2_day2);
            week2Day3Label = itemView.findViewById(R.id.tv_week2_day3);
            week2Day3Icon = itemView.findViewById(R.id.iv_week2_day3);
            week2Day4Label = itemView.findViewById(R.id.tv_week2_day4);
            week2Day4Icon = itemView.findViewById(R.id.iv_week2_day4);
            week2Day5Label = itemView.findViewById(R.id.tv_week2_day5);
            week2Day5Icon = itemView.findViewById(R.id.iv_week2_day5);
            week2Day6Label = itemView.findViewById(R.id.tv_week2_day6);
            week2Day6Icon = itemView.findViewById(R.id.iv_week2_day6);
            week2Day7Label = itemView.findViewById(R.id.tv_week2_day7);
            week2Day7Icon = itemView.findViewById(R.id.iv_week2_day7);
        }
    }

    /**
     * Keeps the caller's lists themselves, so later changes to them show up on the next bind once
     * the caller notifies the adapter.
     */
    public SignInAdapter(Context context, List<Integer> items, List<Integer> rewardTypes) {
        this.context = context;
        this.items = items;
        this.rewardTypes = rewardTypes;
    }

    @Override
    public final SignInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All row kinds share one layout resource and differ only in which sub-layout is visible,
        // so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(2131558892, parent, false);
        return new SignInViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(SignInViewHolder holder, int position) {
        // Unboxing throws NullPointerException if the list holds null at this position.
        int itemValue = items.get(position);
        // The endless animators of an earlier bind stop, and the view is put back at rest.
        for (ObjectAnimator animator : holder.animators) {
            animator.cancel();
        }
        holder.animators.clear();
        holder.bonusButton.setTranslationY(0);
        holder.weekBonusButton.setTranslationY(0);
        // Set to the last day of the row in either branch and compared against visibleLimit.
        int rewardLimit;
        if (itemValue == 0) {
            try {
                // A recycled holder may still show another row kind, so all three sub-layouts are
                // set explicitly on every bind.
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.weekRowLayout.setVisibility(View.GONE);
                holder.bottomRowLayout.setVisibility(View.GONE);
            } catch (Exception e) {
            }

            holder.bonusButton.setVisibility(View.VISIBLE);
            // A new listener on every bind replaces whatever the holder carried from its previous
            // position.
            holder.bonusButton.setOnClickListener(new TopBonusClickListener(this));
            // The button bobs along Y between -20 and 20 px, reversing every second, until the
            // holder is bound again.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.bonusButton, "translationY",
                -20, 0, 20);
            animator.setDuration(1000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
            holder.animators.add(animator);

            // Top-row days are fixed at 1 to 6; their labels get no number text here, and
            // bindDayCell only clears day 4's text.
            bindDayCell(holder.day1Icon, holder.day1Label, 1);
            bindDayCell(holder.day2Icon, holder.day2Label, 2);
            bindDayCell(holder.day3Icon, holder.day3Label, 3);
            bindDayCell(holder.day4Icon, holder.day4Label, 4);
            bindDayCell(holder.day5Icon, holder.day5Label, 5);
            bindDayCell(holder.day6Icon, holder.day6Label, 6);

            // Each label gets its own listener class, with Day6TopClickListener passing day 6;
            // listeners left from a recycled row are replaced.
            holder.day1Label.setOnClickListener(new Day1TopClickListener(this));
            holder.day2Label.setOnClickListener(new Day2TopClickListener(this));
            holder.day3Label.setOnClickListener(new Day3TopClickListener(this));
            holder.day4Label.setOnClickListener(new Day4TopClickListener(this));
            holder.day5Label.setOnClickListener(new Day5TopClickListener(this));
            holder.day6Label.setOnClickListener(new Day6TopClickListener(this));
        } else {
            // Java keeps the sign of the remainder, so a negative odd value gives -1 and matches
            // neither branch. The rows then stay as the previous bind left them, apart from the
            // stopped animators.
            int mod = itemValue % 2;
            int baseDay;
            if (1 == mod) {
                try {
                    holder.rootLayout.setVisibility(View.GONE);
                    holder.bottomRowLayout.setVisibility(View.GONE);
                    // All seven cells are made visible first, because an earlier bind of this
                    // holder may have set some of them GONE through visibleLimit.
                    holder.weekRowLayout.setVisibility(View.VISIBLE);
                    holder.day13Label.setVisibility(View.VISIBLE);
                    holder.day13Icon.setVisibility(View.VISIBLE);
                    holder.day12Label.setVisibility(View.VISIBLE);
                    holder.day12Icon.setVisibility(View.VISIBLE);
                    holder.day11Label.setVisibility(View.VISIBLE);
                    holder.day11Icon.setVisibility(View.VISIBLE);
                    holder.day10Label.setVisibility(View.VISIBLE);
                    holder.day10Icon.setVisibility(View.VISIBLE);
                    holder.day9Label.setVisibility(View.VISIBLE);
                    holder.day9Icon.setVisibility(View.VISIBLE);
                    holder.day8Label.setVisibility(View.VISIBLE);
                    holder.day8Icon.setVisibility(View.VISIBLE);
                    holder.day7Label.setVisibility(View.VISIBLE);
                    holder.day7Icon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                // Value 1 gives baseDay 7 and days 7 to 13; value 3 gives 21 to 27.
                baseDay = itemValue * 7;
                // Number text is set before bindDayCell, which clears it again for day 10 when
                // that day falls in this row.
                holder.day7Label.setText(String.valueOf(baseDay));
                holder.day8Label.setText(String.valueOf(baseDay + 1));
                holder.day9Label.setText(String.valueOf(baseDay + 2));
                holder.day10Label.setText(String.valueOf(baseDay + 3));
                holder.day11Label.setText(String.valueOf(baseDay + 4));
                holder.day12Label.setText(String.valueOf(baseDay + 5));
                holder.day13Label.setText(String.valueOf(baseDay + 6));

                // These calls run before the visibleLimit checks below, so cells hidden there stay
                // GONE.
                bindDayCell(holder.day7Icon, holder.day7Label, baseDay);
                bindDayCell(holder.day8Icon, holder.day8Label, baseDay + 1);
                bindDayCell(holder.day9Icon, holder.day9Label, baseDay + 2);
                bindDayCell(holder.day10Icon, holder.day10Label, baseDay + 3);
                bindDayCell(holder.day11Icon, holder.day11Label, baseDay + 4);
                bindDayCell(holder.day12Icon, holder.day12Label, baseDay + 5);
                bindDayCell(holder.day13Icon, holder.day13Label, baseDay + 6);

                // Only value 1 gives baseDay + 3 == 10, so day 10's row is the only week row with
                // a bobbing bonus button.
                if (10 == baseDay + 3) {
                    ObjectAnimator bonusAnimator = ObjectAnimator.ofFloat(holder.weekBonusButton, "translationY",
                        -20, 0, 20);
                    bonusAnimator.setDuration(1000);
                    bonusAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    bonusAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    bonusAnimator.start();
                    holder.animators.add(bonusAnimator);
                    holder.weekBonusButton.setVisibility(View.VISIBLE);
                    // The listener gets baseDay, 7 here, and asks onRewardClick for 7 + 3 = 10,
                    // the same day as the cell at baseDay + 3.
                    holder.weekBonusButton.setOnClickListener(new PopupBonusClickListener(this, baseDay));
                } else {
                    // Hidden on every other week row, so a recycled holder does not keep showing
                    // the button from value 1; its animator was already cancelled above.
                    holder.weekBonusButton.setVisibility(View.GONE);
                }
                try {
                    // Each check hides a cell whose day exceeds visibleLimit. With the default 60,
                    // value 9 gives days 63 to 69 and hides all seven, while value 7 gives 49 to
                    // 55 and hides none.
                    rewardLimit = baseDay + 6;
                    // The first check covers the last cell (baseDay + 6), and each later check
                    // covers one day earlier, ending with baseDay itself.
                    if (visibleLimit < rewardLimit) {
                        holder.day13Label.setVisibility(View.GONE);
                        holder.day13Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 1) {
                        holder.day12Label.setVisibility(View.GONE);
                        holder.day12Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 2) {
                        holder.day11Label.setVisibility(View.GONE);
                        holder.day11Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 3) {
                        holder.day10Label.setVisibility(View.GONE);
                        holder.day10Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 4) {
                        holder.day9Label.setVisibility(View.GONE);
                        holder.day9Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 5) {
                        holder.day8Label.setVisibility(View.GONE);
                        holder.day8Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < baseDay) {
                        holder.day7Label.setVisibility(View.GONE);
                        holder.day7Icon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                // DayCellClickListener1 reports baseDay itself for the first cell of the week.
                holder.day7Label.setOnClickListener(new DayCellClickListener1(this, baseDay));
                // Every cell's listener is built with the same baseDay and its own listener class.
                holder.day8Label.setOnClickListener(new DayCellClickListener2(this, baseDay));
                holder.day9Label.setOnClickListener(new DayCellClickListener3(this, baseDay));
                holder.day10Label.setOnClickListener(new DayCellClickListener4(this, baseDay));
                holder.day11Label.setOnClickListener(new DayCellClickListener5(this, baseDay));
                holder.day12Label.setOnClickListener(new DayCellClickListener6(this, baseDay));
                holder.day13Label.setOnClickListener(new DayCellClickListener7(this, baseDay));
            } else if (mod == 0) {
                try {
                    holder.rootLayout.setVisibility(View.GONE);
                    holder.weekRowLayout.setVisibility(View.GONE);
                    // Reset to visible for the same reason as in the week row: a prior bind may
                    // have hidden some cells.
                    holder.bottomRowLayout.setVisibility(View.VISIBLE);
                    holder.week2Day7Label.setVisibility(View.VISIBLE);
                    holder.week2Day7Icon.setVisibility(View.VISIBLE);
                    holder.week2Day6Label.setVisibility(View.VISIBLE);
                    holder.week2Day6Icon.setVisibility(View.VISIBLE);
                    holder.week2Day5Label.setVisibility(View.VISIBLE);
                    holder.week2Day5Icon.setVisibility(View.VISIBLE);
                    holder.week2Day4Label.setVisibility(View.VISIBLE);
                    holder.week2Day4Icon.setVisibility(View.VISIBLE);
                    holder.week2Day3Label.setVisibility(View.VISIBLE);
                    holder.week2Day3Icon.setVisibility(View.VISIBLE);
                    holder.week2Day2Label.setVisibility(View.VISIBLE);
                    holder.week2Day2Icon.setVisibility(View.VISIBLE);
                    holder.week2Day1Label.setVisibility(View.VISIBLE);
                    holder.week2Day1Icon.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                // Value 2 gives days 14 to 20; value 4 gives 28 to 34.
                baseDay = itemValue * 7;
                holder.week2Day1Label.setText(String.valueOf(baseDay));
                holder.week2Day2Label.setText(String.valueOf(baseDay + 1));
                holder.week2Day3Label.setText(String.valueOf(baseDay + 2));
                holder.week2Day4Label.setText(String.valueOf(baseDay + 3));
                holder.week2Day5Label.setText(String.valueOf(baseDay + 4));
                holder.week2Day6Label.setText(String.valueOf(baseDay + 5));
                holder.week2Day7Label.setText(String.valueOf(baseDay + 6));
                try {
                    // With visibleLimit 60, value 8 gives days 56 to 62: 62 and 61 exceed the
                    // limit and are hidden, while 60 equals it and stays.
                    rewardLimit = baseDay + 6;
                    if (visibleLimit < rewardLimit) {
                        holder.week2Day7Label.setVisibility(View.GONE);
                        holder.week2Day7Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 1) {
                        holder.week2Day6Label.setVisibility(View.GONE);
                        holder.week2Day6Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 2) {
                        holder.week2Day5Label.setVisibility(View.GONE);
                        holder.week2Day5Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 3) {
                        holder.week2Day4Label.setVisibility(View.GONE);
                        holder.week2Day4Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 4) {
                        holder.week2Day3Label.setVisibility(View.GONE);
                        holder.week2Day3Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < rewardLimit - 5) {
                        holder.week2Day2Label.setVisibility(View.GONE);
                        holder.week2Day2Icon.setVisibility(View.GONE);
                    }
                    if (visibleLimit < baseDay) {
                        holder.week2Day1Label.setVisibility(View.GONE);
                        holder.week2Day1Icon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                // These calls come after the hiding, so bindDayCell sets each icon back to VISIBLE
                // or INVISIBLE; only the labels keep GONE.
                bindDayCell(holder.week2Day1Icon, holder.week2Day1Label, baseDay);
                bindDayCell(holder.week2Day2Icon, holder.week2Day2Label, baseDay + 1);
                bindDayCell(holder.week2Day3Icon, holder.week2Day3Label, baseDay + 2);
                bindDayCell(holder.week2Day4Icon, holder.week2Day4Label, baseDay + 3);
                bindDayCell(holder.week2Day5Icon, holder.week2Day5Label, baseDay + 4);
                bindDayCell(holder.week2Day6Icon, holder.week2Day6Label, baseDay + 5);
                bindDayCell(holder.week2Day7Icon, holder.week2Day7Label, baseDay + 6);

                // Listeners are replaced on each bind, each built with this row's baseDay.
                holder.week2Day1Label.setOnClickListener(new WeekTwoCellClickListener1(this, baseDay));
                holder.week2Day2Label.setOnClickListener(new WeekTwoCellClickListener2(this, baseDay));
                holder.week2Day3Label.setOnClickListener(new WeekTwoCellClickListener3(this, baseDay));
                holder.week2Day4Label.setOnClickListener(new WeekTwoCellClickListener4(this, baseDay));
                holder.week2Day5Label.setOnClickListener(new WeekTwoCellClickListener5(this, baseDay));
                holder.week2Day6Label.setOnClickListener(new WeekTwoCellClickListener6(this, baseDay));
                holder.week2Day7Label.setOnClickListener(new WeekTwoCellClickListener7(this, baseDay));
            }
        }
    }

    /**
     * Styles one day cell from its day number alone. Days before today show their reward icon, and
     * days up to today get the button effect. Days 4 and 10 get their own backgrounds, with the
     * number text cleared.
     */
    public final void bindDayCell(ImageView icon, TextView label, int dayIndex) {
        // E.g. five entries in rewardTypes make day 6 today.
        int today = rewardTypes.size() + 1;
        // Only days before today get an icon; dayIndex must be at least 1 here, or get receives a
        // negative index and throws.
        if (dayIndex < today) {
            // Types 1 to 3 pick one of three images; any other value leaves the icon's previous
            // image in place, but the icon is still shown.
            int type = rewardTypes.get(dayIndex - 1);
            switch (type) {
                case 1:
                    icon.setImageResource(2131689785);
                    break;
                case 2:
                    icon.setImageResource(2131689786);
                    break;
                case 3:
                    icon.setImageResource(2131689787);
                    break;
            }
            try {
                icon.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        } else {
            try {
                // INVISIBLE, unlike GONE, still takes up layout space.
                icon.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }

        // Days up to and including today take this branch; later days take the one below, with
        // white text.
        if (dayIndex <= today) {
            // Day 4 uses one background when it is today and another once it has passed.
            if (4 == dayIndex) {
                if (4 == today) {
                    label.setBackgroundResource(2131689696);
                } else {
                    label.setBackgroundResource(2131689691);
                }
                // Days 4 and 10 show no text, only their background.
                label.setText("");
            } else if (10 == dayIndex) {
                if (10 == today) {
                    label.setBackgroundResource(2131689710);
                } else {
                    label.setBackgroundResource(2131689709);
                }
                label.setText("");
            } else if (dayIndex == today) {
                label.setBackgroundResource(2131689544);
            } else {
                label.setBackgroundResource(2131689543);
            }
            // createButtonEffect is applied only to days up to today, so later days get no button
            // effect from this method.
            label.setTextColor(label.getResources().getColor(2131099766));
            UIEffect.createButtonEffect(label);
        } else {
            if (4 == dayIndex) {
                // Days up to two ahead use a different background from days further off; e.g. with
                // today at 2, day 4 is near (4 - 2 = 2), and with today at 1 it is far (3).
                if (2 >= dayIndex - today) {
                    label.setBackgroundResource(2131689697);
                } else {
                    label.setBackgroundResource(2131689698);
                }
                label.setText("");
            } else if (10 == dayIndex) {
                // Same split for day 10: today 8 gives 2 and the near background, while today 7
                // gives 3 and the far one.
                if (2 >= dayIndex - today) {
                    label.setBackgroundResource(2131689708);
                } else {
                    label.setBackgroundResource(2131689711);
                }
                label.setText("");
            } else {
                // Every other future day shares one background.
                label.setBackgroundResource(2131689545);
            }
            // Setting white here also replaces the color an earlier bind gave this label when the
            // holder showed a past day.
            label.setTextColor(label.getResources().getColor(R.color.white));
        }
    }

    @Override
    public final int getItemCount() {
        // One row per entry of items, matching the row kinds chosen in onBindViewHolder.
        return items.size();
    }

    /**
     * Day6TopClickListener, DayCellClickListener1 and PopupBonusClickListener pass their day
     * number here.
     */
    public void onRewardClick(Integer rewardType) {
        throw new NullPointerException();
    }
}
