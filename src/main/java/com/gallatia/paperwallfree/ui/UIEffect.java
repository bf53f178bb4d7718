package com.gallatia.paperwallfree.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The small view effects the screens use: a press feedback for buttons and a pop-in for views
 * that appear.
 */
public final class UIEffect {
    /** Each step of a pop-in's delay, in milliseconds. */
    public static final long POP_STEP_MILLIS = 100L;

    private UIEffect() {
    }

    /** The view shrinks a little while pressed; its click still goes through. */
    public static void createButtonEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80L).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(80L).start();
            }
            return false;
        });
    }

    public static void createPopUpEffect(View view) {
        createPopUpEffect(view, 0L);
    }

    /** The view grows from nothing to its size after delay steps. */
    public static void createPopUpEffect(View view, long delay) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(delay * POP_STEP_MILLIS).setDuration(300L)
                .setInterpolator(new OvershootInterpolator()).start();
    }
}
