/*
 * Runnable posted during a win that sets its TextView to a fixed string resource.
 */
package game;

import android.widget.TextView;

public final class WinTextUpdater implements Runnable {
    public final TextView textView;

    public WinTextUpdater(TextView tv) {
        this.textView = tv;
    }

    @Override
    public final void run() {
        this.textView.setText(2131886410);

    }
}
