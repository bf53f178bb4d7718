package app.ui.home;

import android.view.View;

/**
 * Top-row day 5 label click. It always reports day 5 to the adapter.
 */
public final class Day5TopClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public Day5TopClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(5);
    }
}
