/*
 * When the animation it listens to ends, removes the icon it was built with from RewardPopup2's
 * container3, detaching it from the popup's layout.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class TicketRemover extends AnimatorListenerAdapter {
    public final RewardPopup2 owner;
    public final ImageView icon;


    public TicketRemover(final RewardPopup2 owner, final ImageView icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        owner.container3.removeView(icon);
    }
}
