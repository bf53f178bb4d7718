/*
 * Keeps one lazily created, process-wide registry mapping a class to an instance; the constructor
 * fills the map, and get casts the stored value to the requested type, giving null for a type
 * never registered.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

import config.RemoteConfigTaskType;

/**
 * Holds the app-wide components, looked up by type.
 */
public final class ComponentRegistry {
    private static ComponentRegistry instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(RemoteConfigTaskType.class, new RemoteConfigTaskType());
    }

    public static synchronized ComponentRegistry getInstance() {
        if (null == instance) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
