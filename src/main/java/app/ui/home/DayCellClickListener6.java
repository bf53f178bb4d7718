/*
 * Reports one sign-in grid cell's day to the adapter on click, using the base day held since
 * construction.
 */
package app.ui.home;

import android.view.View;

/**
 * Week-row cell 6: reports baseDay + 5 to the adapter.
 */
public final class DayCellClickListener6 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public DayCellClickListener6(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 15 reports day 20.
        adapter.onRewardClick(baseDay + 5);
    }
}
