package com.gallatia.paperwallfree.nattery.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;

import launcher.MiniGameLauncher;

import ui.popup.GameFragment;
import ui.popup.OverlayPopup;

import sound.AppSoundManager;

import java.util.Stack;

/**
 * Hosts one game fragment under the "content" tag. It also keeps a stack of overlay popups that
 * the back key handles before the fragment.
 */
public class GameActivity extends BaseActivity {

	public final Stack<OverlayPopup> backStack = new Stack<>();
	public int containerId;
	public MiniGameLauncher navigator;

	public final void replaceFragment(GameFragment GameFragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Enter/exit and pop enter/exit animations
		fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, 2130772018, R.anim.slide_right_in, 2130772018);
		int containerId = this.containerId;
		// containerId must be set before this is called. A zero id throws before anything is
		// committed.
		if (containerId != 0) {
			String tag = "content";
			fragmentTransaction.replace(containerId, GameFragment, tag);
			// The transaction is only added to the back stack when h is set. Otherwise this throws
			// IllegalStateException.
			if (!fragmentTransaction.isAddToBackStackAllowed()) {
				throw new IllegalStateException(
						"This FragmentTransaction is not allowed to be added to the back stack.");
			}
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		} else {
			throw new IllegalArgumentException("Must use non-zero containerViewId");
		}
	}

	/**
	 * The popup is pushed before show(). It stays on the stack even if show() throws, because that
	 * exception is swallowed.
	 */
	public final void pushScreen(OverlayPopup popup) {
		try {
			if (backStack != null) {
				backStack.push(popup);
			}

			if (popup != null) {
				popup.show();
			}
		} catch (Exception ignored) {
		}
	}

	/** pushScreen under the name the booster bar calls. */
	public final void showDialog(OverlayPopup popup) {
		pushScreen(popup);
	}

	@Override
	public final void onBackPressed() {
		// The top popup is peeked, not popped. The stack only shrinks if something else removes
		// it.
		if (backStack != null && !backStack.empty()) {
			OverlayPopup popup = backStack.peek();
			popup.dismiss();
		} else {
			// With no popups, back goes to the "content" fragment through onPrepare. The activity
			// only handles back itself when no such fragment exists. A fragment of another type
			// under that tag fails the cast.
			GameFragment gameFragment = (GameFragment) getSupportFragmentManager()
					.findFragmentByTag("content");
			if (gameFragment != null) {
				gameFragment.onPrepare();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(3);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Sound pauses with the activity and resumes in onResume. A null sound manager is skipped
		// in both.
		AppSoundManager soundManager = MyApplication.instance.soundManager;
		if (soundManager != null) {
			soundManager.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AppSoundManager soundManager = MyApplication.instance.soundManager;
		if (soundManager != null) {
			soundManager.resume();
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// The same flags are applied again in onWindowFocusChanged, so the bars hide again each
		// time focus returns.
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			getWindow().getDecorView()
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}
}
