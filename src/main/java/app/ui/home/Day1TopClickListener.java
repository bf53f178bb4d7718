package app.ui.home;

import android.view.View;

/**
 * Top-row day 1 label click. It always reports day 1 to the adapter.
 */
public final class Day1TopClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public Day1TopClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(1);
    }
}
