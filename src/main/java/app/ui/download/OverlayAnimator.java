/*
 * Shows a download overlay with two stars that animate in and then out. show inflates the layout
 * into the activity's content view and starts the in-animations. The first end callback starts the
 * out-animations and notifies the listener, and the second removes the overlay. The animating flag
 * tells the two phases apart. While attached, the overlay consumes every touch, blocking the
 * screen beneath.
 */
package app.ui.download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gallatia.paperwallfree.R;

public final class OverlayAnimator implements Animation.AnimationListener, View.OnTouchListener {

    /**
     * True from show until the in-animation ends; false selects the removal branch.
     */
    public boolean animating;
    /**
     * Must be set before the in-animation ends, or onHidden throws NullPointerException.
     */
    public OverlayListener listener;

    public ViewGroup overlayView;
    public final Activity activity;

    public OverlayAnimator(Activity activity) {
        this.activity = activity;
    }

    public interface OverlayListener {
        void onHidden();
    }

    public void show() {
        animating = true;
        ViewGroup rootView = (ViewGroup) findView(android.R.id.content);
        overlayView = (ViewGroup) LayoutInflater
                .from(activity)
                .inflate(R.layout.download_overlay, rootView, false);
        overlayView.setOnTouchListener(this);
        rootView.addView(overlayView);
        Animation inLeft = AnimationUtils.loadAnimation(activity, R.anim.star_in_left);
        Animation inRight = AnimationUtils.loadAnimation(activity, R.anim.star_in_right);
        // Only the right star's animation reports its end, so it alone drives each phase change.
        inRight.setAnimationListener(this);
        findView(R.id.star_left).startAnimation(inLeft);
        findView(R.id.star_right).startAnimation(inRight);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animating) {
            Animation outLeft = AnimationUtils.loadAnimation(activity, R.anim.star_out_left);
            Animation outRight = AnimationUtils.loadAnimation(activity, R.anim.star_out_right);
            outRight.setAnimationListener(this);
            findView(R.id.star_left).startAnimation(outLeft);
            findView(R.id.star_right).startAnimation(outRight);
            // The listener hears onHidden as soon as the out-animations start, before the overlay
            // is removed.
            listener.onHidden();
            animating = false;
        } else {
            ViewGroup rootView = (ViewGroup) findView(android.R.id.content);
            rootView.removeView(overlayView);
        }
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event so touches never reach views below.
        return true;
    }
}
