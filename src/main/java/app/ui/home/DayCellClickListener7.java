/*
 * Forwards a click on the last cell of a sign-in week row to the adapter as an offset day.
 */
package app.ui.home;

import android.view.View;

/**
 * Week-row cell 7: reports baseDay + 6 to the adapter.
 */
public final class DayCellClickListener7 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public DayCellClickListener7(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 1 reports day 7, the final day of that row.
        adapter.onRewardClick(baseDay + 6);
    }
}
