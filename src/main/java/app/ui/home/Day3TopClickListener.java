package app.ui.home;

import android.view.View;

/**
 * Top-row day 3 label click. It always reports day 3 to the adapter.
 */
public final class Day3TopClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public Day3TopClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(3);
    }
}
