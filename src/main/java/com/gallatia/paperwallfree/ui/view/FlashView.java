/*
 * Flies a copy of the main icon from the centre of a given view toward the battery view along a
 * curve, then hides the copy. playFlashAnimation converts window positions into the container's
 * coordinates, builds a quadratic path and drives the copy's translation along it for 500 ms.
 * flashContainer and batteryView are not assigned here and must be set before the first call.
 */
package com.gallatia.paperwallfree.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallatia.paperwallfree.R;

public class FlashView extends ConstraintLayout {

    public BatteryView batteryView;
    public ConstraintLayout flashContainer;
    public final ImageView sourceIcon;
    public final ImageView flashIconA;
    public final ImageView flashIconB;
    public final ImageView flashIconC;
    public final ImageView flashIconD;
    public final Context hostContext;
    /**
     * Reused output buffer for getPosTan on every frame of every flight.
     */
    public final float[] tempPosition = new float[2];

    public FlashView(@NonNull Context context) {
        this(context, null);
    }

    public FlashView(@NonNull Context context,
                     @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashView(@NonNull Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131558884, this, true);
        sourceIcon = findViewById(R.id.flash_icon_main);
        flashIconA = findViewById(R.id.flash_icon_area_1);
        flashIconB = findViewById(R.id.flash_icon_area_2);
        flashIconC = findViewById(R.id.flash_icon_area_3);
        flashIconD = findViewById(R.id.flash_icon_area_4);
        hostContext = context;
    }

    public final void playFlashAnimation(View sourceView) {
        ImageView flashIcon = new ImageView(hostContext);
        flashIcon.setImageDrawable(sourceIcon.getDrawable());
        // Sized 80 by 80 px and unconstrained in the ConstraintLayout, so it sits at the
        // container's top-left and its translation equals its position.
        flashContainer.addView(flashIcon, 80, 80);

        int[] layoutPos = new int[2];
        flashContainer.getLocationInWindow(layoutPos);

        int[] sourcePos = new int[2];
        sourceView.getLocationInWindow(sourcePos);

        int[] batteryPos = new int[2];
        batteryView.getLocationInWindow(batteryPos);

        // Window positions minus the container's give container coordinates; a 100 px source at
        // window (300, 900) in a container at (0, 200) starts at (350, 750). The end is a quarter
        // of the battery's size in from its top-left.
        float startX = sourcePos[0] - layoutPos[0] + sourceView.getWidth() / 2;
        float startY = sourcePos[1] - layoutPos[1] + sourceView.getHeight() / 2;
        float endX = batteryPos[0] - layoutPos[0] + batteryView.getWidth() / 4;
        float endY = batteryPos[1] - layoutPos[1] + batteryView.getHeight() / 4;

        Path flightPath = new Path();
        flightPath.moveTo(startX, startY);
        // The control point is 200 px right of the horizontal midpoint, at the source's window y,
        // which bows the flight.
        flightPath.quadTo((startX + endX) / 2 + 200, sourcePos[1], endX, endY);

        PathMeasure measure = new PathMeasure(flightPath, false);
        // Animating distance along the path lets getPosTan turn each value into a point, and
        // AccelerateInterpolator makes the icon speed up toward the battery.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, measure.getLength());
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float position = (float) animation.getAnimatedValue();
            measure.getPosTan(position, tempPosition, null);
            flashIcon.setTranslationX(tempPosition[0]);
            flashIcon.setTranslationY(tempPosition[1]);
        });
        animator.addListener(new FlashHideListener(flashIcon));
        animator.start();
    }


}
