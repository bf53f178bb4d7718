// Stand-in for a Facebook SDK internal under its build name (AppEventsLoggerUtility), called by the merged lambda
// com/applovin/impl/adview/activity/b/k_2. Not served under this name; it does nothing.
package com.facebook.appevents.internal;

import android.content.Context;

import com.facebook.internal.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEventsLoggerUtility {
    /** The event carries its type alone here. */
    public static JSONObject a(GraphAPIActivityType type, b_2 identifiers, String appEventsId,
            boolean limitTracking, Context context) throws JSONException {
        return new JSONObject().put("event", type.name());
    }

    public enum GraphAPIActivityType {
        MOBILE_INSTALL_EVENT
    }
}
