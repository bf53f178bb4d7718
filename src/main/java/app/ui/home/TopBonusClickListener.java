package app.ui.home;

import android.view.View;

/**
 * Top-row bonus button click: reports day 4, the first story level, to the adapter.
 */
public final class TopBonusClickListener implements View.OnClickListener {
    public final SignInAdapter adapter;

    public TopBonusClickListener(SignInAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onRewardClick(4);
    }
}
