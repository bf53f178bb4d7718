/*
 * Animator listener that removes one ImageView from the owning RewardPopup's container2 when its
 * animation ends, so each finished animated view leaves the container.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class BubbleRemoveListener extends AnimatorListenerAdapter {

    public final ImageView view;
    public final RewardPopup owner;

    public BubbleRemoveListener(RewardPopup rewardPopup, final ImageView img) {
        this.owner = rewardPopup;
        this.view = img;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.container2.removeView(this.view);
    }
}
