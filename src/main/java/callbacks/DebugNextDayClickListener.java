package callbacks;

import android.app.Activity;
import android.view.View;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;

/**
 * "Next day" on the debug screen: forgets the stored day, so the next resume of the main screen
 * takes today as a new day, and allows the once-a-day ad again.
 */
public class DebugNextDayClickListener implements View.OnClickListener {
    public final Activity activity;

    public DebugNextDayClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SPUtils.setString(SPContext.DAY_NOW_SHOW, "");
        MyApplication.dailyAdShown = false;
    }
}
