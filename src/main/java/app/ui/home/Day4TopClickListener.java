package app.ui.home;

import android.view.View;

/**
 * Top-row day 4 label click. It always reports day 4 to the adapter.
 */
public final class Day4TopClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public Day4TopClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(4);
    }
}
