/*
 * Shows a view as a modal overlay on the activity's content root. A caller sets layoutId for the
 * container and the optional animations, fills content with inflateContent, then calls show.
 * dismiss takes the popup off the activity's backStack and removes it either at once or when the
 * exit animation ends.
 */
package ui.popup;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import java.util.Stack;

public class OverlayPopup  implements 
		View.OnTouchListener, Animation.AnimationListener {
	public int layoutId;

	public ViewGroup container;
	public View content;
	public final GameActivity activity;

	public int exitAnimation;
	public int enterAnimation;

	/**
	 * dismissed starts true and shown starts false. During an exit animation both are true, so
	 * show and dismiss return early until removeOverlay clears shown.
	 */
	public boolean dismissed = true;
	public boolean shown;

	public OverlayPopup(GameActivity activity) {
	    this.activity = activity;
	}

	public final void dismiss() {
		if (!shown || dismissed) {
			return;
		}

		dismissed = true;
		// take this popup off the activity's popup stack
		try {
			Stack<OverlayPopup> popups = activity.backStack;
			if (popups != null) {
				popups.remove(this);
			}
		} catch (Exception e) {
			// the stack may already be empty
		}
		if (exitAnimation == 0) {
			removeOverlay();
		} else {
			Animation anim = AnimationUtils.loadAnimation(activity, exitAnimation);
			anim.setAnimationListener(this);
			// onAnimationEnd calls removeOverlay later, so onDismissed below runs before the view
			// is removed.
			content.startAnimation(anim);
		}
		onDismissed();
	}

	public void onDismissed() {

	}

    public void onRemoved() {

    }

	/**
	 * Removes the overlay view
	 */
	public final void removeOverlay() {
		shown = false;
		container.removeView(content);
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		parent.removeView(container);
		onRemoved();
	}

	public final void inflateContent(int layout) {
		try {
			ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
			// With attachToRoot false the content takes layout params from the content root
			// without being added to it. On failure content keeps its previous value, which is
			// null if it was never inflated.
			content = LayoutInflater.from(activity).inflate(layout, parent, false);
		} catch (Exception e) {
			return;
		}
	}

	@SuppressWarnings("unchecked")
	public final <T extends View> T findView(int id) {
		return (T) content.findViewById(id);
	}

	public final void show() {

		if (shown) {
			return;
		}
		Animation anim;
		shown = true;
		dismissed = false;

		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		container = (ViewGroup) layoutInflater.inflate(layoutId, parent, false);
		container.setOnTouchListener(this);
		parent.addView(container);

		// content must already have been created by inflateContent.
		container.addView(content);

		if (enterAnimation != 0) {
			anim = AnimationUtils.loadAnimation(activity, enterAnimation);
			content.startAnimation(anim);
		}
		onShown();
	}

	public void onShown() {

	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		// Consuming every touch on the container keeps taps from reaching the views beneath the
		// overlay.
		return true;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		removeOverlay();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
