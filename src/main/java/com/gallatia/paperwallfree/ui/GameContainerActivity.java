/*
 * Runs levels one after another in GameActivity's fragment container. The starting level comes
 * from the "game_level" extra (1 if absent); loadNextLevel advances currentLevel and shows it,
 * reloadLevel shows the same level again, each as a new LevelFragment. Only the first fragment is
 * created with true.
 */
package com.gallatia.paperwallfree.ui;

import android.os.Bundle;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import ads.listeners.LevelFragment;

import launcher.MiniGameLauncher;

import lives.LivesManager;

public class GameContainerActivity extends GameActivity {
	public int currentLevel;
	public LivesManager livesManager;

	public final void loadNextLevel() {
		currentLevel++;
		LevelFragment gameFragment = LevelFragment.newInstance(currentLevel, false);
		replaceFragment(gameFragment);
	}

	public final void reloadLevel() {
		LevelFragment gameFragment = LevelFragment.newInstance(currentLevel, false);
		replaceFragment(gameFragment);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(2131952181);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(2131558430);
		// Must be set before replaceFragment below, which throws on a zero containerId.
		containerId = R.id.container;
		navigator = new MiniGameLauncher(this);
		currentLevel = getIntent().getIntExtra("game_level", 1);
		livesManager = new LivesManager(this);
		LevelFragment gameFragment = LevelFragment.newInstance(currentLevel, true);
		replaceFragment(gameFragment);
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (livesManager != null) {
			livesManager.refresh();
		}
	}
}
