/*
 * Draws a list of GameDrawable objects held by reference, which setDrawables or the public field
 * supplies, so the caller's own list is what gets drawn. onDraw locks the list, finds its lowest
 * and highest layer, then makes one pass per layer value and draws each visible drawable of that
 * layer, so higher layers land on top.
 */
package com.gallatia.paperwallfree.nattery;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import sprite.GameDrawable;

public class GameView extends View {
	
	public List<GameDrawable> drawables;

	public GameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Here and in getMinLayer any exception, such as from an empty or null list, yields 0; onDraw
	 * only calls them after checking the size.
	 */
	private int getMaxLayer() {
		try {
			int max = drawables.get(0).getLayer();
			for (int i = 0, size = drawables.size(); i < size; i++) {
				int tmp = drawables.get(i).getLayer();
				if (tmp > max) {
					max = tmp;
				}
			}
			return max;
		} catch (Exception ignored) {
		}
		return 0;
	}

	private int getMinLayer() {
		try {
			int min = drawables.get(0).getLayer();
			for (int i = 0, size = drawables.size(); i < size; i++) {
				int tmp = drawables.get(i).getLayer();
				if (tmp < min) {
					min = tmp;
				}
			}
			return min;
		} catch (Exception ignored) {
		}
		return 0;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (drawables == null) {
			return;
		}
		synchronized (drawables) {
			if (drawables.size() == 0) {
				return;
			}
			int min = getMinLayer();
			int max = getMaxLayer();
			// Draw visible drawables layer by layer, lowest layer first
			for (int layer = min; layer <= max; layer++) {
				// Each layer value from min to max costs a full scan, even values no drawable
				// uses: layers -1 and 3 give five passes, and drawables with equal layers draw in
				// list order.
				for (int i = 0, size = drawables.size(); i < size; i++) {
					GameDrawable drawable = drawables.get(i);
					if (drawable.isVisible()) {
						if (drawable.getLayer() == layer) {
							drawable.draw(canvas);
						}
					}
				}
			}
		}
	}

	public GameView(Context context) {
		super(context);
	}

	public void setDrawables(List<GameDrawable> drawables) {
		this.drawables = drawables;
	}
}
