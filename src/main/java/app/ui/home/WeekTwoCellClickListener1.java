/*
 * Passes a tap on the first cell of a second-style sign-in week row to the adapter, adding no
 * offset to the day.
 */
package app.ui.home;

import android.view.View;

/**
 * Second-style week-row cell 1: reports baseDay to the adapter.
 */
public final class WeekTwoCellClickListener1 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public WeekTwoCellClickListener1(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 8.
        adapter.onRewardClick(baseDay);
    }
}
