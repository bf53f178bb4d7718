package config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.gallatia.paperwallfree.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's remote config: values come from R.xml.remote_config_default. No config server is
 * reachable, so a fetch activates nothing new and the defaults stay in force.
 */
public final class ConfigTask {
    public final Executor executor = Runnable::run;
    public ConfigSettings settings;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();

    public ConfigTask(Context context) {
        this.context = context;
    }

    /**
     * Loads the defaults from the xml (a defaultsMap of key/value entries).
     */
    public void refreshConfig() {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_default)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText().trim());
                    key = null;
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (values) {
            values.putAll(defaults);
        }
    }

    /**
     * Fetch and activate: completes with false, as nothing newer than the defaults was fetched.
     */
    public Task<Boolean> getTask() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(getString(key));
    }
}
