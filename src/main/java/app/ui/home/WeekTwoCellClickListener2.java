/*
 * Passes a tap on one cell of a second-style sign-in week row to the adapter, as an offset from
 * the stored day.
 */
package app.ui.home;

import android.view.View;

/**
 * Second-style week-row cell 2: reports baseDay + 1 to the adapter.
 */
public final class WeekTwoCellClickListener2 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public WeekTwoCellClickListener2(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 9.
        adapter.onRewardClick(baseDay + 1);
    }
}
