/*
 * Hides the given icon when its animator ends; Android also calls onAnimationEnd after a cancel,
 * so a cancelled flight hides it too.
 */
package com.gallatia.paperwallfree.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

public final class FlashHideListener extends AnimatorListenerAdapter {
    public final ImageView icon;

    public FlashHideListener(ImageView icon) {
        this.icon = icon;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        icon.setVisibility(View.GONE);
    }
}
