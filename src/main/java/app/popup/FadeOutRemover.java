/*
 * Removes the given icon from the owning RewardPopup2's container3 when the animation it is
 * attached to finishes, so each animated icon is detached once it is done.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class FadeOutRemover extends AnimatorListenerAdapter {
    public final RewardPopup2 owner;
    public final ImageView icon;


    public FadeOutRemover(final RewardPopup2 owner, final ImageView icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        owner.container3.removeView(icon);
    }
}
