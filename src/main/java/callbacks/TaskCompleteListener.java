package callbacks;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.ConfigTask;

/**
 * When the remote-config fetch ends, copies the ad settings it holds into the preferences the ad
 * code reads.
 */
public final class TaskCompleteListener implements OnCompleteListener<Boolean> {
    public final ConfigTask config;

    public TaskCompleteListener(ConfigTask config) {
        this.config = config;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        SPUtils.setInt(SPContext.COUNTRY_AD_TYPE, (int) config.getLong(SPContext.COUNTRY_AD_TYPE));
        SPUtils.setInt(SPContext.SHOW_OPEN_AD, (int) config.getLong(SPContext.SHOW_OPEN_AD));
        SPUtils.setBoolean(SPContext.RE_AD_INIT_LOAD, config.getBoolean(SPContext.RE_AD_INIT_LOAD));
    }
}
