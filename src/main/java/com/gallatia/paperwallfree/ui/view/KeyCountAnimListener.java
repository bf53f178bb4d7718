/*
 * When the animator ends, adds one to the stored "key_count", hides the target image and, if the
 * battery view has a listener, shows the new count in that listener's text view. onAnimationEnd
 * also runs after a cancel, so a cancelled animation still adds one.
 */
package com.gallatia.paperwallfree.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallatia.paperwallfree.database.SPUtils;


public final class KeyCountAnimListener extends AnimatorListenerAdapter {

    public final ImageView targetView;
    public final BatteryView batteryView;

    public KeyCountAnimListener(BatteryView batteryView, ImageView targetView) {
        this.batteryView = batteryView;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SPUtils.setInt("key_count", SPUtils.getInt("key_count") + 1);
        targetView.setVisibility(View.GONE);
        BatteryView.KeyCountChangeListener listener = batteryView.keyCountListener;
        if (listener != null) {
            // The listener must be a KeyCountTextUpdater, or this cast throws.
            TextView keyCountText = ((KeyCountTextUpdater) listener).textView;
            keyCountText.setText(String.valueOf(SPUtils.getInt("key_count")));
        }
    }
}
