package config;

import com.gallatia.paperwallfree.MyApplication;

/**
 * The remote-config component kept by ComponentRegistry; build gives the app's one config.
 */
public final class RemoteConfigTaskType {
    private ConfigTask task;

    public synchronized ConfigTask build() {
        if (null == task) {
            task = new ConfigTask(MyApplication.instance);
        }
        return task;
    }
}
