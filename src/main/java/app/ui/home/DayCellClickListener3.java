/*
 * Sends the day of one sign-in grid cell to the adapter when it is tapped; the base day is set at
 * construction.
 */
package app.ui.home;

import android.view.View;

/**
 * Week-row cell 3: reports baseDay + 2 to the adapter.
 */
public final class DayCellClickListener3 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public DayCellClickListener3(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 10.
        adapter.onRewardClick(baseDay + 2);
    }
}
