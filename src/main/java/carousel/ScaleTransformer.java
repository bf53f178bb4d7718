/*
 * Scales each page between 0.8 and 1 and fades it by its distance from the center in item steps,
 * pivoting on the edge facing away from the center.
 */
package carousel;

import android.view.View;

import androidx.annotation.NonNull;

public final class ScaleTransformer implements PageTransformer {

    @Override
    public final void transformPage(@NonNull View page, float x, int orientation) {

        // A page exactly at the center (x of 0) takes the left or top pivot.
        if (orientation == 0) {
            if (0.f < x) {
                page.setPivotX(page.getWidth());
                page.setPivotY(page.getHeight() / 2f);
            } else {
                page.setPivotX(0);
                page.setPivotY(page.getHeight() / 2f);
            }
        } else {
            if (0.f < x) {
                page.setPivotX(page.getWidth() / 2f);
                page.setPivotY(page.getHeight());
            } else {
                page.setPivotX(page.getWidth() / 2f);
                page.setPivotY(0);
            }
        }

        float maxSsx = 1f;
        float minSsx = .8f;
        float maxAlpha = 1f;

        // Distance is capped at 2. Example: x of 1 gives factor 0.5, scale 0.9 and alpha about
        // 0.57; at 2 or beyond, scale is 0.8 and alpha 0.
        float absX = Math.min(Math.abs(x), 2f);
        float factor = maxSsx - absX / 2f;
        float ssx = minSsx + factor * .2f;

        page.setScaleX(ssx);
        page.setScaleY(ssx);
        page.setAlpha(maxAlpha * (float) Math.pow(factor, 0.8));
    }
}
