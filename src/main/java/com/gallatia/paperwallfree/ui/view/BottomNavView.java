/*
 * Provides a three-tab bottom bar where the chosen tab is wider than the other two and sits under
 * a sliding indicator. onClick maps each tab to an index and calls setCurrentItem. That method
 * sets the title, moves the attached pager, animates the indicator's translationX, resizes the
 * tabs and swaps the icons. currentIndex carries the previously chosen tab from one call to the
 * next.
 */
package com.gallatia.paperwallfree.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.UiUtils;
import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.ui.MainNewActivity.TabSwitchListener;

public class BottomNavView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Indexed by tab position 0 to 2 in setCurrentItem, so any other index throws there before any
     * state changes.
     */
    public final int[] tabTitleIds = {2131886441, 2131886455, 2131886340};

    public TabSelectListener tabSelectListener;
    public final ConstraintLayout indicatorLayout;
    public final TextView titleText;
    public final ConstraintLayout gameTab, middleTab, rightTab;
    public final ImageView gameIcon, middleIcon, rightIcon, indicatorIcon;
    public ObjectAnimator gameAnimator, middleAnimator, rightAnimator;

    /**
     * Tab chosen by the last setCurrentItem call, starting at 0; it is read only when moving to
     * the middle tab.
     */
    public int currentIndex;

    public final int activeWidth;

    public BottomNavView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavView(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View itemView = LayoutInflater.from(context).inflate(2131558883, this, true);

        indicatorLayout = itemView.findViewById(R.id.bottom_indicator);

        // A third of the screen plus 30 dp; for example, a 1080 px screen with dip2px(30) = 90
        // gives 360 + 90 = 450 px. The indicator below gets the same width, so it covers the
        // active tab exactly.
        activeWidth = UiUtils.getScreenWidth() / 3 + UiUtils.dip2px(30);

        ViewGroup.LayoutParams params = indicatorLayout.getLayoutParams();
        params.width = UiUtils.getScreenWidth() / 3 + UiUtils.dip2px(30);
        indicatorLayout.setLayoutParams(params);


        titleText = itemView.findViewById(R.id.bottom_title);

        gameTab = itemView.findViewById(R.id.tab_1);
        middleTab = itemView.findViewById(R.id.tab_2);
        rightTab = itemView.findViewById(R.id.tab_3);

        gameTab.setOnClickListener(this);
        middleTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);

        gameIcon = itemView.findViewById(R.id.bottom_icon_game);
        middleIcon = itemView.findViewById(R.id.bottom_icon_2);
        rightIcon = itemView.findViewById(R.id.bottom_icon_3);

        indicatorIcon = itemView.findViewById(R.id.bottom_center_icon);
    }

    @Override
    public final void onClick(View view) {
        // Only the first tab logs an event before switching; clicks from any other view id are
        // ignored.
        switch (view.getId()) {
            case R.id.tab_1:
                AdjustReportUtils.reportFirebase("game_tab_click");
                setCurrentItem(0);
                break;
            case R.id.tab_2:
                setCurrentItem(1);
                break;
            case R.id.tab_3:
                setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    public void setCurrentItem(int currentItem) {

        titleText.setText(tabTitleIds[currentItem]);

        // The listener interface declares no methods, so the pager is driven by casting to
        // TabSwitchListener; any listener set here must be that type.
        if (tabSelectListener != null) {
            ((TabSwitchListener) tabSelectListener).activity.viewPager.setCurrentItem(currentItem);
        }

        if (0 == currentItem) {
            // A single-value ObjectAnimator takes the current translationX as its start, so the
            // indicator slides back to x = 0 from wherever it is.
            gameAnimator = ObjectAnimator.ofFloat(indicatorLayout, "translationX", 0);
            gameAnimator.setDuration(200);
            gameAnimator.start();
            updateTabWidths(gameTab, middleTab, rightTab);
            updateIconVisibility(gameIcon, middleIcon, rightIcon);
            indicatorIcon.setImageResource(2131689795);
        } else if (1 == currentItem) {
            // coming from the right tab, start the slide from its position
            if (currentIndex > 1) {
                // With the example sizes this slides from 720 - 90 = 630 to 360 - 45 = 315 px,
                // where the middle tab begins after a 315 px first tab.
                middleAnimator = ObjectAnimator.ofFloat(indicatorLayout, "translationX", UiUtils.getScreenWidth() / 3 * 2 - UiUtils.dip2px(30), UiUtils.getScreenWidth() / 3 - UiUtils.dip2px(15));
            } else {
                middleAnimator = ObjectAnimator.ofFloat(indicatorLayout, "translationX", UiUtils.getScreenWidth() / 3 - UiUtils.dip2px(15));
            }
            middleAnimator.setDuration(200);
            middleAnimator.start();
            updateTabWidths(middleTab, gameTab, rightTab);
            updateIconVisibility(middleIcon, gameIcon, rightIcon);
            indicatorIcon.setImageResource(2131689796);
        } else {
            // Built on the first selection of the right tab and reused afterwards; its end, 630 px
            // in the example, equals the two 315 px tabs to its left.
            if (rightAnimator == null) {
                rightAnimator = ObjectAnimator.ofFloat(indicatorLayout, "translationX", UiUtils.getScreenWidth() / 3 * 2 - UiUtils.dip2px(30));
                rightAnimator.setDuration(200);
            }
            rightAnimator.start();
            updateTabWidths(rightTab, gameTab, middleTab);
            updateIconVisibility(rightIcon, gameIcon, middleIcon);
            indicatorIcon.setImageResource(2131689793);
        }

        // Stored last so the check above sees the tab being left, not the one being entered.
        currentIndex = currentItem;
    }

    /**
     * The active tab gets activeWidth and the other two split the rest evenly: with the example,
     * 450 px and (1080 - 450) / 2 = 315 px each. Integer division drops a pixel when the remainder
     * is odd.
     */
    public final void updateTabWidths(ConstraintLayout activeLayout, ConstraintLayout inactiveLayoutA, ConstraintLayout inactiveLayoutB) {
        ViewGroup.LayoutParams activeParams = activeLayout.getLayoutParams();
        activeParams.width = activeWidth;
        activeLayout.setLayoutParams(activeParams);
        ViewGroup.LayoutParams inactiveParamsA = inactiveLayoutA.getLayoutParams();
        inactiveParamsA.width = (UiUtils.getScreenWidth() - activeWidth) / 2;
        inactiveLayoutA.setLayoutParams(inactiveParamsA);
        ViewGroup.LayoutParams inactiveParamsB = inactiveLayoutB.getLayoutParams();
        inactiveParamsB.width = (UiUtils.getScreenWidth() - activeWidth) / 2;
        inactiveLayoutB.setLayoutParams(inactiveParamsB);
    }

    /**
     * The active tab's own icon is hidden because setCurrentItem shows that tab's image in
     * indicatorIcon instead.
     */
    public final void updateIconVisibility(ImageView activeIcon, ImageView inactiveIconA, ImageView inactiveIconB) {
        activeIcon.setVisibility(GONE);
        inactiveIconA.setVisibility(VISIBLE);
        inactiveIconB.setVisibility(VISIBLE);
    }


    public void setOnTabSelectListener(TabSelectListener listener) {
        tabSelectListener = listener;
    }

    public interface TabSelectListener {
    }
}
