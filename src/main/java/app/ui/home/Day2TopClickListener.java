package app.ui.home;

import android.view.View;

/**
 * Top-row day 2 label click. It always reports day 2 to the adapter.
 */
public final class Day2TopClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public Day2TopClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(2);
    }
}
