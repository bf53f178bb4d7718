/*
 * Forwards a click on one sign-in grid cell to the adapter, with a day fixed when the listener is
 * built.
 */
package app.ui.home;

import android.view.View;

/**
 * Week-row cell 2: reports baseDay + 1 to the adapter.
 */
public final class DayCellClickListener2 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public DayCellClickListener2(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 9.
        adapter.onRewardClick(baseDay + 1);
    }
}
