package config;

import java.util.concurrent.Callable;

/**
 * Applies settings to a remote config, run through Tasks.call on the config's executor.
 */
public final class ConfigCallable implements Callable<Void> {
    public final ConfigTask task;
    public final ConfigSettings settings;

    public ConfigCallable(ConfigTask task, ConfigSettings settings) {
        this.task = task;
        this.settings = settings;
    }

    @Override
    public Void call() {
        task.settings = settings;
        return null;
    }
}
