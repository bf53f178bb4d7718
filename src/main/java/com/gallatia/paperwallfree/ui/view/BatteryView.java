package com.gallatia.paperwallfree.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.home.BatteryFlyUpdateListener;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.database.SPUtils;

/**
 * The level screen's battery: one unit per flash won (stored as "electric_battery"). Every fifth
 * unit fills it, and a key flies from it to the key counter, which KeyCountAnimListener counts.
 */
public class BatteryView extends ConstraintLayout {

    /** Units a full battery holds. */
    public static final int FULL = 5;

    private static final int[] LEVELS = {R.mipmap.battery_bg, R.mipmap.battery_one, R.mipmap.battery_two,
            R.mipmap.battery_three, R.mipmap.battery_four, R.mipmap.battery_five};

    public int keyCount;
    public final float[] scratch = new float[2];
    /** The key counter and the layout the key flies in; the level screen sets both. */
    public TextView counterText;
    public ConstraintLayout container;
    public KeyCountChangeListener keyCountListener;
    public final ImageView batteryImage;
    public final ImageView keyImage;

    /** Holds the key counter that KeyCountAnimListener updates. */
    public interface KeyCountChangeListener {
    }

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_battery_view, this, true);
        batteryImage = findViewById(R.id.iv_battery);
        keyImage = findViewById(R.id.rv_battery);
        keyCount = SPUtils.getInt("electric_battery");
        refreshBattery();
    }

    public final void setOnKeyCountChangeListener(KeyCountChangeListener listener) {
        this.keyCountListener = listener;
    }

    /** Shows the units held; on a fifth unit shows the full battery and flies a key out. */
    public final void refreshBattery() {
        int units = keyCount % FULL;
        if (units == 0 && keyCount > 0) {
            batteryImage.setImageResource(R.mipmap.full_electric);
            flyKey();
        } else {
            batteryImage.setImageResource(LEVELS[units]);
        }
    }

    private void flyKey() {
        if (counterText == null || container == null) {
            return;
        }
        ImageView key = new ImageView(getContext());
        key.setImageResource(R.mipmap.ic_key);
        container.addView(key, 80, 80);
        int[] origin = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        container.getLocationInWindow(origin);
        getLocationInWindow(from);
        counterText.getLocationInWindow(to);
        Path path = new Path();
        path.moveTo(from[0] - origin[0], from[1] - origin[1]);
        path.lineTo(to[0] - origin[0], to[1] - origin[1]);
        PathMeasure measure = new PathMeasure(path, false);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, measure.getLength());
        animator.setDuration(500);
        animator.addUpdateListener(new BatteryFlyUpdateListener(this, measure, key));
        animator.addListener(new KeyCountAnimListener(this, key));
        animator.start();
    }
}
