/*
 * Sends a tap on a level indicator to the HomeIndicator reached through the adapter's selection
 * listener, asking it to scroll to the tapped position. LevelAdapter creates one of these for each
 * row it binds.
 */
package app.wallpaper.ui;

import android.view.View;

import app.ads.RewardedRevenueListener;

import com.gallatia.paperwallfree.ui.view.HomeIndicator;

public final class IndicatorClickListener implements View.OnClickListener {
    public final int position;
    public final LevelAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still works. When it is null the tap does nothing.
        LevelAdapter.SelectionListener selectionListener = this.adapter.selectionListener;
        if (selectionListener != null) {
            // The listener must be a RewardedRevenueListener whose target is a HomeIndicator,
            // otherwise this throws ClassCastException.
            HomeIndicator homeIndicator = (HomeIndicator) ((RewardedRevenueListener) selectionListener).target;
            homeIndicator.scrollToPosition(position);
        }
    }

    public IndicatorClickListener(LevelAdapter levelAdapter, int position) {
        this.adapter = levelAdapter;
        this.position = position;
    }
}
