// Stand-in for a Facebook SDK internal under its build name (q_2), the user-data store that the
// merged lambda app/dispatch/DispatchTask writes to: a() opens its preferences (through the context
// that sdkcore.SdkEnvironment holds) and sets c; b is null until then. Not served under this name.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

import sdkcore.SdkEnvironment;

public class q_2 {
    public static final q_2 a = new q_2();
    public static SharedPreferences b;
    public static final AtomicBoolean c = new AtomicBoolean();

    public void a() {
        b = SdkEnvironment.applicationContext().getSharedPreferences("user_data_store", 0);
        c.set(true);
    }
}
