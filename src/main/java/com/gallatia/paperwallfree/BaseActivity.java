package com.gallatia.paperwallfree;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities. appContext is the application context, kept for code that has no
 * activity at hand (OkHttp3Utils.reportAdRevenue reads its locale and app name).
 */
public class BaseActivity extends FragmentActivity {
    public static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
    }
}
