package com.gallatia.paperwallfree.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.gallatia.paperwallfree.ui.view.BottomNavView;

/**
 * Passes each position given to c straight to the bottom navigation.
 */
public final class PageSyncListener extends ViewPager2.g_2 {
    
    public final BottomNavView bottomNav;
    
    @Override
    public final void c(int position) {
        bottomNav.setCurrentItem(position);
    }
    
    public PageSyncListener(BottomNavView bottomNav) {
        this.bottomNav = bottomNav;
    }
}
