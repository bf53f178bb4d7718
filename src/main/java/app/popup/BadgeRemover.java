/*
 * Animator listener that drops the given icon from the owning RewardPopup2's container3 once its
 * animation ends, so finished icons are not left behind in the view tree.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class BadgeRemover extends AnimatorListenerAdapter {
    public final RewardPopup2 owner;
    public final ImageView icon;


    public BadgeRemover(final RewardPopup2 owner, final ImageView icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        owner.container3.removeView(icon);
    }
}
