package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Close on the debug screen: finishes the activity that holds the button.
 */
public class DebugCloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).finish();
    }
}
