package config;

/**
 * Settings of the remote config: how often a fetch may go to the server.
 */
public final class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(ConfigSettingsBuilder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class ConfigSettingsBuilder {
        public long minimumFetchIntervalInSeconds = 43200L;
    }
}
