package engine;

import android.graphics.BitmapFactory;
import android.view.View;

import app.sprite.AppContext;

import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.nattery.GameView;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import java.util.Random;

import level.RewardData;
import overlay.GameOverlay;
import overlay.OverlayBase;
import sound.AppSoundManager;

/**
 * A running scene: the activity and GameView it plays in, their sizes, the engine that updates and
 * draws its objects, and the level being played. A subclass (LevelGameBoard) builds the scene.
 */
public class GameContext {

    /** Cells in a board row; the bubble art is drawn this many to the view's width. */
    public static final int CELLS_PER_ROW = 11;

    public final GameActivity activity;
    public final GameView view;
    public final View rootView;
    public final int width;
    public final int height;
    public final int screenWidth;
    public final int screenHeight;
    /** Layout units to pixels; the scene sets it (a 3300-unit-wide board fills the width). */
    public float scale = 1.0F;
    /** Bitmap pixels to screen pixels: a bubble bitmap is drawn one cell wide. */
    public float density;
    public float offset;
    public final Random random = new Random();
    public OverlayBase touchHandler;
    public GameOverlay overlay;
    public AppSoundManager soundManager;
    public RewardData levelData;
    public final GameEngine engine;
    /** The engine, under the names its callers use for posting and for the loop. */
    public final GameEngine eventBus;
    public final GameEngine gameLoop;
    public final GameEngine state;
    public final GameEngine timer;

    public GameContext(GameActivity activity, GameView view) {
        AppContext.context = activity.getApplicationContext();
        this.activity = activity;
        this.view = view;
        this.rootView = view.getRootView();
        this.width = this.screenWidth = view.getWidth();
        this.height = this.screenHeight = view.getHeight();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), R.drawable.bubble_blue, bounds);
        this.density = width / (float) CELLS_PER_ROW / Math.max(1, bounds.outWidth);
        this.engine = this.eventBus = this.gameLoop = this.state = this.timer = new GameEngine(this);
        view.setDrawables(engine.drawables);
    }

    public final RewardData getLevelData() {
        return levelData;
    }

    public final RewardData getLevel() {
        return levelData;
    }

    public final RewardData getLevelInfo() {
        return levelData;
    }

    public final AppSoundManager getSoundPlayer() {
        return soundManager;
    }

    public void pause() {
        engine.pause();
    }

    public void resume() {
        engine.resume();
    }

    /** Closing the pause menu: play on. */
    public void quit() {
        engine.resume();
    }

    /** Ends the scene's threads; the scene no longer runs. */
    public void stop() {
        engine.stopThreads();
    }

    /** Ends the scene and empties it. */
    public void release() {
        engine.stopThreads();
        synchronized (engine.drawables) {
            engine.drawables.clear();
        }
        synchronized (engine.objects) {
            engine.objects.clear();
        }
        engine.events.clear();
    }
}
