/*
 * Turns a tap on one second-style sign-in week cell into a reward click for a day offset from the
 * base day.
 */
package app.ui.home;

import android.view.View;

/**
 * Second-style week-row cell 4: reports baseDay + 3 to the adapter.
 */
public final class WeekTwoCellClickListener4 implements View.OnClickListener {
    public final SignInAdapter adapter;
    public final int baseDay;

    public WeekTwoCellClickListener4(SignInAdapter adapter, int baseDay) {
        this.adapter = adapter;
        this.baseDay = baseDay;
    }

    @Override
    public final void onClick(View view) {
        // Example: baseDay 1 reports day 4.
        adapter.onRewardClick(baseDay + 3);
    }
}
