/*
 * Static screen-size and unit helpers that read display data through MyApplication.instance, so
 * they work only after the application's onCreate has set it.
 */
package com.gallatia.paperwallfree;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public enum UiUtils {
    ;
    /**
     * Uses getRealMetrics, which gives the full display size including system bars.
     */
    public static int getScreenHeight() {
        MyApplication application = MyApplication.instance;
        DisplayMetrics realMetrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(realMetrics);
        return realMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        MyApplication application = MyApplication.instance;
        DisplayMetrics realMetrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(realMetrics);
        return realMetrics.widthPixels;
    }
    public static int dip2px(float dipValue) {
        MyApplication application = MyApplication.instance;
        // Adding 0.5 before the cast rounds positive results: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) ((dipValue * application.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
