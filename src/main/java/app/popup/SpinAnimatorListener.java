/*
 * On each animation frame, converts the animated angle into a multiplier stored in
 * RewardPopup2.pendingCount. It then shows three times that value as "X" text in the owner's
 * titleText.
 */
package app.popup;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;


public final class SpinAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RewardPopup2 owner;

    public SpinAnimatorListener(RewardPopup2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast assumes the animator produces Float values.
        float angle = (Float) animation.getAnimatedValue();

        // 计算数字
        if (-90 <= angle && -60 > angle) {
            owner.pendingCount = 2;
        } else if (-60 <= angle && -30 > angle) {
            owner.pendingCount = 3;
        } else if (-30 <= angle && 0 > angle) {
            owner.pendingCount = 4;
        } else if (0 <= angle && 30 > angle) {
            owner.pendingCount = 5;
        } else if (30 <= angle && 60 > angle) {
            owner.pendingCount = 3;
        } else {
            owner.pendingCount = 2;
        }

        // 显示
        owner.titleText.setText(new StringBuilder("X").append(3 * owner.pendingCount).toString());
    }

}
