/*
 * Game context for one level. It scales drawing to the screen width, sends touches to a
 * BubbleSwitchListener, and loads level n from the levels.xml asset through the activity's
 * launcher. It then attaches the controller, the moves, score and star counters, the overlay, and
 * the goal that matches the level type.
 */
package game;

import android.view.View;
import android.widget.ImageView;

import app.game.score.MovesCounter;
import app.game.score.ScoreCounter;
import app.game.score.StarRewardCounter;
import app.hud.BubbleSwitchListener;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.level.LevelType;
import com.gallatia.paperwallfree.nattery.GameView;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import goals.CollectItemGoal;
import goals.PopBubbleGoal;

import java.io.IOException;

import launcher.MiniGameLauncher;
import level.RewardData;

import org.xmlpull.v1.XmlPullParserException;

import overlay.GameOverlay;
import engine.GameContext;

public final class LevelGameBoard extends GameContext {
    public LevelGameBoard(final GameActivity gameActivity, final GameView gameView, final int n) {
        super(gameActivity, gameView);
        // Maps a layout 3300 units wide onto the screen: a view 1080 px wide gives 1080 / 3300 ≈
        // 0.327.
        this.scale = (float) this.width / 3300.0f;
        this.touchHandler = new BubbleSwitchListener(this);
        if (this.view != null) {
            this.view.setOnTouchListener((View.OnTouchListener) this.touchHandler);
        }
        this.soundManager = MyApplication.instance.soundManager;
        final MiniGameLauncher launcher = this.activity.navigator;
        launcher.levelName = "level" + n;
        launcher.levelData = new RewardData(n);
        try {
            launcher.load(launcher.context.getAssets().open("levels.xml"));
        } catch (IOException | XmlPullParserException ex) {
            ex.printStackTrace();
        }
        this.levelData = launcher.levelData;
        new BubbleGameController(this).attach();
        new MovesCounter(this).attach();
        new GameOverlay(this).attach();
        new ScoreCounter(this).attach();
        new StarRewardCounter(this).attach();

        final LevelType levelType = this.getLevelData().type;
        ((ImageView) this.activity.findViewById(R.id.target_view)).setImageResource(levelType.getTargetDrawableId());
        // Only POP_BUBBLE and COLLECT_ITEM attach a goal; any other level type only sets the
        // target image.
        switch (levelType) {
            case POP_BUBBLE:
                new PopBubbleGoal(this).attach();

                break;
            case COLLECT_ITEM:
                new CollectItemGoal(this).attach();

                break;
        }
    }
}
