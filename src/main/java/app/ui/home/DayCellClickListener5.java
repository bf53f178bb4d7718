/*
 * Forwards a tap on one sign-in grid cell to the adapter as a day offset from the base day given
 * at construction.
 */
package app.ui.home;

import android.view.View;

/**
 * Week-row cell 5: reports baseDay + 4 to the adapter.
 */
public final class DayCellClickListener5 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public DayCellClickListener5(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 12.
        adapter.onRewardClick(baseDay + 4);
    }
}
