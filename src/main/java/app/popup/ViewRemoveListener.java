/*
 * Removes the given ImageView from the owner RewardPopup's container2 when the animation ends.
 * Because end follows cancel, a cancelled animation also removes it.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class ViewRemoveListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public final RewardPopup owner;

    public ViewRemoveListener(RewardPopup owner, ImageView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.container2.removeView(view);
    }
}
