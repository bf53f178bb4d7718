/*
 * Builds a playable level on a Robolectric GameActivity: a GameView at a fixed size, small views
 * under the HUD ids, a GameContext holding the level's RewardData and an event recorder, then the
 * grid, shooter, counters, overlay and goal. Tests move time with step() or run(), which update
 * the engine and then drain the main looper. Shots are fired through real touch events on the
 * view. cell(), centerX() and centerY() read the grid for aiming and checks, and count() tallies
 * the recorded events.
 */
package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.board.Bubble;
import app.board.BubbleGrid;
import app.game.score.MovesCounter;
import app.game.score.ScoreCounter;
import app.game.score.StarRewardCounter;
import app.hud.BubbleSwitchListener;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.level.LevelType;
import com.gallatia.paperwallfree.nattery.GameView;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import engine.GameContext;
import engine.GameObject;
import event.GameEvent;
import game.sprite.GallaTia;
import goals.CollectItemGoal;
import goals.PopBubbleGoal;
import level.RewardData;
import overlay.GameOverlay;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A level scene put together as the level screen does (grid, shooter, counters, aim, goal) in a
 * 1100 x 1800 view, so a cell is 100 px. Tests step the engine by hand.
 */
final class TestScene {

    static final int WIDTH = 1100;
    static final int HEIGHT = 1800;

    final GameActivity activity;
    final GameView view;
    final GameContext context;
    final BubbleGrid grid;
    final GallaTia shooter;
    final MovesCounter moves;
    final ScoreCounter score;
    final StarRewardCounter stars;
    /**
     * Every event the engine delivers to the recorder attached in the constructor, in arrival
     * order.
     */
    final List<GameEvent> events = new ArrayList<>();

    TestScene(RewardData level) {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        view = new GameView(activity);
        root.addView(view, new ViewGroup.LayoutParams(WIDTH, HEIGHT));
        // Each id gets a 10 x 10 view so that lookups by that id in the activity find one;
        // ShootingTest clicks ad_unit.
        addView(root, new TextView(activity), R.id.moves_tv);
        addView(root, new TextView(activity), R.id.score_tv);
        addView(root, new TextView(activity), R.id.txt_target);
        addView(root, new ImageView(activity), R.id.target_view);
        addView(root, new View(activity), R.id.ad_unit);
        addView(root, new View(activity), R.id.ad_view);
        activity.setContentView(root);
        // Measured and laid out by hand, so the view has its 1100 x 1800 size before the
        // GameContext is built from it.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);

        context = new GameContext(activity, view);
        // With a width of 1100, the scale is 1100 / 3300 = 1/3.
        context.scale = context.width / 3300.0F;
        context.touchHandler = new BubbleSwitchListener(context);
        view.setOnTouchListener(context.touchHandler);
        context.soundManager = MyApplication.instance.soundManager;
        context.levelData = level;
        // Attached before the other objects, it appends each event it receives to events, which
        // count() reads.
        new GameObject(context) {
            @Override
            public void onEvent(GameEvent event) {
                events.add(event);
            }
        }.attach();
        grid = new BubbleGrid(context);
        shooter = new GallaTia(grid, context);
        moves = new MovesCounter(context);
        moves.attach();
        new GameOverlay(context).attach();
        score = new ScoreCounter(context);
        score.attach();
        stars = new StarRewardCounter(context);
        stars.attach();
        // A POP_BUBBLE level gets the pop goal; any other type gets the item goal.
        if (LevelType.POP_BUBBLE == level.type) {
            new PopBubbleGoal(context).attach();
        } else {
            new CollectItemGoal(context).attach();
        }
        // The shooter is attached last, after the grid, counters, overlay and goal exist.
        shooter.attach();
    }

    private static void addView(FrameLayout root, View child, int id) {
        child.setId(id);
        root.addView(child, new ViewGroup.LayoutParams(10, 10));
    }

    /** A level from rows of map letters. */
    static RewardData level(LevelType type, int moves, String... rows) {
        RewardData data = new RewardData(1);
        data.type = type;
        data.movesLeft = moves;
        // The first row becomes row 0, the ceiling; the rows are joined with newlines.
        data.mapData = String.join("\n", rows);
        return data;
    }

    void step(long millis) {
        context.engine.update(millis);
        // Draining the main looper after each update runs whatever the update posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps 20 ms at a time for the given time. */
    void run(long millis) {
        // Rounds up to whole 20 ms steps: run(100) is 5 steps, run(1500) is 75, and run(30) is 2.
        for (long t = 0; t < millis; t += 20) {
            step(20);
        }
    }

    Bubble cell(int row, int column) {
        // grid.rows holds one list of bubbles per row, read here through a raw cast.
        return (Bubble) ((List) grid.rows.get(row)).get(column);
    }

    /**
     * Aims with a finger so the shot's centre runs through x, y, lifts it to shoot, and lets the
     * shot land and settle.
     */
    void shootThrough(float x, float y) {
        GameOverlay aim = context.overlay;
        // the shot's centre starts half a bubble below the launch point
        float aimY = y - shooter.shot.height / 2.0F;
        // Pressing aims and lifting at the same point fires the shot.
        touch(MotionEvent.ACTION_DOWN, x, aimY);
        touch(MotionEvent.ACTION_UP, x, aimY);
        // 1.5 s of game time covers the flight, the landing and any pops and drops.
        run(1500);
    }

    private void touch(int action, float x, float y) {
        // Both times are 0 because only the action and the position matter; the event is recycled
        // once dispatched.
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A full yellow ceiling, then the given two rows, with a blue shot loaded; shotIntoGroup()
     * lands it at (2, 1), joining the blues at (1, 0) and (1, 1).
     */
    static TestScene hanging(String row1, String row2) {
        TestScene scene = new TestScene(level(LevelType.POP_BUBBLE, 20, "yyyyyyyyyyy", row1, row2));
        scene.load(BubbleColor.BLUE);
        return scene;
    }

    void load(BubbleColor color) {
        // The queue head must be set before loadNext(), which takes the shot's colour from it.
        shooter.colorQueue.colors.set(0, color);
        shooter.loadNext();
    }

    void shotIntoGroup() {
        shootThrough(centerX(2, 1), centerY(2, 1));
    }

    /** The centre of a cell on screen. */
    float centerX(int row, int column) {
        // A cell at x 100 with a width of 100 has its centre at 150.
        return cell(row, column).x + cell(row, column).width / 2.0F;
    }

    float centerY(int row, int column) {
        return cell(row, column).y + cell(row, column).height / 2.0F;
    }

    int count(GameEvent event) {
        int n = 0;
        for (GameEvent e : events) {
            // Compares by identity, so each event constant is counted only against itself.
            if (e == event) {
                n++;
            }
        }
        return n;
    }
}
