/*
 * Sends the day of one second-style sign-in week cell to the adapter on click; the base day is
 * fixed at construction.
 */
package app.ui.home;

import android.view.View;

/**
 * Second-style week-row cell 3: reports baseDay + 2 to the adapter.
 */
public final class WeekTwoCellClickListener3 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public WeekTwoCellClickListener3(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 8 reports day 10.
        adapter.onRewardClick(baseDay + 2);
    }
}
