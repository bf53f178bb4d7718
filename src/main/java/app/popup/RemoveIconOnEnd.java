/*
 * Removes a temporary icon from a RewardPopup2's container3 once the animation it listens to ends.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public class RemoveIconOnEnd extends AnimatorListenerAdapter {
    public final ImageView icon;
    public final RewardPopup2 host;

    public RemoveIconOnEnd(RewardPopup2 host, ImageView icon) {
        this.host = host;
        this.icon = icon;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also fires after a cancel, so the view is removed either way.
        host.container3.removeView(icon);
    }
}
