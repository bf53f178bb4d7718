/*
 * Click listener that forwards its stored day, unchanged, to SignInAdapter.onRewardClick on every
 * tap.
 */
package app.ui.home;

import android.view.View;

public final class DayCellClickListener1 implements View.OnClickListener { public final SignInAdapter adapter;
public final int day;

public DayCellClickListener1(SignInAdapter adapter, int day) {
    this.adapter = adapter;
    this.day = day;
}

@Override
public final void onClick(View view){
    adapter.onRewardClick(day);
}}
