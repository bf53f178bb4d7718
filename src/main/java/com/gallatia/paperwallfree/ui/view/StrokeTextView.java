/*
 * Draws outlined text by pairing this view with a hidden TextView built from the same attributes,
 * whose paint strokes the glyphs with borderWidth in borderColor. onDraw paints that outline first
 * and the normal text over it. onMeasure, onLayout and setLayoutParams copy text, size and bounds
 * across so both line up.
 */
package com.gallatia.paperwallfree.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gallatia.paperwallfree.R;

public class StrokeTextView extends AppCompatTextView {

    public TextView borderTextView;
    public int borderWidth, borderColor;

    public StrokeTextView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * This constructor creates borderTextView, which every override below uses; the others call it.
     */
    public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

        // Both are read from the StrokeTextView styleable by index and default to 0, giving a
        // fully transparent color and a zero-width stroke.
        borderColor = array.getColor(0, 0);

        borderWidth = array.getDimensionPixelOffset(1, 0);

        array.recycle();

        // Created from the same attrs, so it takes the same text size and other TextView
        // attributes as this view.
        borderTextView = new TextView(context, attrs);

        Paint paint = borderTextView.getPaint();

        paint.setStrokeWidth((float) borderWidth);

        paint.setStyle(Paint.Style.STROKE);

        borderTextView.setTextColor(borderColor);

        borderTextView.setGravity(getGravity());

    }

    public StrokeTextView(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        // Built as the two-argument form does, with its default style.
        this(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Outline first, so this view's filled text covers the stroke's inner half and only the
        // rim shows.
        borderTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderTextView.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence textBorder = borderTextView.getText();
        CharSequence currentText = getText();

        // Text is copied only when it differs, and a redraw is requested so the outline follows
        // text changes; both views are then measured with the same specs.
        if (textBorder == null || !textBorder.equals(currentText)) {
            borderTextView.setText(getText());

            postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        borderTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderTextView.setLayoutParams(params);
    }

    public void setBorderTextColor(int color) {
        borderTextView.setTextColor(color);

    }
}
