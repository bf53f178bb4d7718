/*
 * Click listener for the sixth top-row day cell; it passes the fixed day 6 to
 * SignInAdapter.onRewardClick.
 */
package app.ui.home;

import android.view.View;

public final class Day6TopClickListener implements View.OnClickListener { public final SignInAdapter adapter;

public Day6TopClickListener(SignInAdapter adapter) {
    this.adapter = adapter;
}

@Override
public final void onClick(View view){
    adapter.onRewardClick(6);
}}
