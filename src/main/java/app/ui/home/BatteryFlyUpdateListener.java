/*
 * Moves an icon along a measured path as a ValueAnimator runs, copying each frame's point from the
 * battery view's shared scratch array into the icon's X and Y translation.
 */
package app.ui.home;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.widget.ImageView;

import com.gallatia.paperwallfree.ui.view.BatteryView;

public final class BatteryFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener { public final BatteryView battery;
public final PathMeasure pathMeasure;
public final ImageView flyingIcon;

public BatteryFlyUpdateListener(BatteryView battery, PathMeasure pathMeasure, ImageView flyingIcon) {
    this.battery = battery;
    this.pathMeasure = pathMeasure;
    this.flyingIcon = flyingIcon;
}

@Override
public final void onAnimationUpdate(ValueAnimator animator) {
    float fraction = (float) animator.getAnimatedValue();
    // getPosTan takes a distance along the path, so the animator's float must span 0 to the path
    // length; the point lands in scratch[0] and scratch[1], and the null skips the tangent.
    pathMeasure.getPosTan(fraction, battery.scratch, null);
    flyingIcon.setTranslationX(battery.scratch[0]);
    flyingIcon.setTranslationY(battery.scratch[1]);
}}
