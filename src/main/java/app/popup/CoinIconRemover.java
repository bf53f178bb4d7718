/*
 * Animation listener that detaches the given coin icon from the RewardPopup's second container
 * once its animator finishes.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class CoinIconRemover extends AnimatorListenerAdapter
{
    public final RewardPopup owner;
    public final ImageView icon;

    public CoinIconRemover(RewardPopup rewardPopup, ImageView icon)
    {
        this.owner = rewardPopup;
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        this.owner.container2.removeView(this.icon);
    }
}
