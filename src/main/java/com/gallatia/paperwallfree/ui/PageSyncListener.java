/*
 * Registered on the main pager in MainNewActivity, it covers the page-to-navigation direction; the
 * field is only assigned in the constructor.
 */
package com.gallatia.paperwallfree.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.gallatia.paperwallfree.ui.view.BottomNavView;

/**
 * Passes each selected page position straight to the bottom navigation.
 */
public final class PageSyncListener extends ViewPager2.OnPageChangeCallback {
    
    public final BottomNavView bottomNav;
    
    @Override
    public final void onPageSelected(int position) {
        bottomNav.setCurrentItem(position);
    }
    
    public PageSyncListener(BottomNavView bottomNav) {
        this.bottomNav = bottomNav;
    }
}
