/*
 * Shared click listener, reachable as instance or INSTANCE, whose onClick only reads
 * LevelFragment.INITIAL_VALUE into a local variable.
 */
package ads.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();
    public static final EmptyClickListener INSTANCE = instance;

    @Override
    public final void onClick(View paramView) {
        int x = LevelFragment.INITIAL_VALUE;
    }
}
