/*
 * Removes the given ImageView from the owner RewardPopup2's container3 when the animation ends.
 * Because end follows cancel, a cancelled animation also removes it.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class ViewRemoveListenerV extends AnimatorListenerAdapter {
    public final ImageView view;
    public final RewardPopup2 owner;

    public ViewRemoveListenerV(RewardPopup2 owner, ImageView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.container3.removeView(view);
    }
}
