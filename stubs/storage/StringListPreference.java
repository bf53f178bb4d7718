// Stand-in for an SDK's string-list preference (an SDK internal, not used here), named by
// app/tasks/MixedTaskRunnable: the values kept under one key of the given preferences.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class StringListPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final List<String> values = new ArrayList<>();

    public StringListPreference(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
