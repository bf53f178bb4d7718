/*
 * Robolectric scene tests of the level counters: moves, score, stars, and the win or loss that
 * follows from them. Tests build a TestScene, load a shot colour, then shoot at a cell centre or
 * post engine events. They run frames and read the counter fields, the level data, the on-screen
 * TextViews and the counts of posted events. The last test checks the intro scroll of a board
 * taller than eleven rows.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.level.LevelType;

import game.bubble.BubbleQueue;
import game.bubble.FireworkBubble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountersTest {

    /** Two blues in the ceiling; a blue shot under them clears the board. */
    private static TestScene twoBlues(int moves) {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, moves, "bb---------"));
        // Loading blue makes the next shot match the two blues in the ceiling row.
        scene.load(BubbleColor.BLUE);
        return scene;
    }

    @Test
    public void movesCountDownPerShotAndUpByFiveForExtraMoves() {
        TestScene scene = TestScene.hanging("bb---------", "g----------");
        scene.load(BubbleColor.YELLOW);
        scene.shotIntoGroup();
        // The yellow shot matches neither the blues nor the green, so the only change is one move
        // spent. The count goes from 20 to 19 in the counter, the level data and the moves
        // TextView alike.
        assertEquals(19, scene.moves.moves);
        assertEquals(19, scene.context.getLevelData().movesLeft);
        assertEquals("19", ((TextView) scene.activity.findViewById(R.id.moves_tv)).getText().toString());

        scene.context.engine.post(MyGameEvent.ADD_EXTRA_MOVE);
        scene.run(20);
        // ADD_EXTRA_MOVE adds five, taking 19 to 24, and the colour queue is expected to grow to
        // the same size as the moves left.
        assertEquals(24, scene.context.getLevelData().movesLeft);
        assertEquals(24, scene.shooter.colorQueue.colors.size());
    }

    @Test
    public void offlineLevelGetsTwoThirdsOfItsMovesRoundedUp() {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 25, "bb---------"));
        // the app's foreground check sets it as the activity starts
        MyApplication.instance.noNetwork = true;
        // The flag is set after the scene has started, so reset() is called again to recompute the
        // moves. A level with 25 moves is expected to give 18 offline.
        scene.moves.reset();
        assertEquals(18, scene.moves.moves);
    }

    @Test
    public void scoreIsTenAPopAndStarsComeAtTheirThresholds() {
        // 25 moves: each pop is worth 100 towards the stars
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 25,
                "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy",
                "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy", "yyyyyyyyyyy"));
        // Pairs of pop count and expected stars, with each threshold tested on both sides. 27 pops
        // give 0 stars and 28 give 1; 71 and 72 split 1 from 2; 99 and 100 split 2 from 3.
        int[] popsAndStars = {27, 0, 28, 1, 71, 1, 72, 2, 99, 2, 100, 3};
        int popped = 0;
        for (int i = 0; i < popsAndStars.length; i += 2) {
            for (; popped < popsAndStars[i]; popped++) {
                // Maps the running pop index onto rows of 11, filling row 0 left to right and then
                // row 1. So 27 pops empty rows 0 and 1 and five cells of row 2.
                scene.cell(popped / 11, popped % 11).pop();
            }
            // Sixty frames let the score and stars settle before each check.
            scene.run(60);
            assertEquals("after " + popped, popsAndStars[i + 1], scene.context.getLevelData().stars);
        }
        // 100 pops at ten points each give 1000.
        assertEquals(1000, scene.score.score);
        assertEquals("1000", ((TextView) scene.activity.findViewById(R.id.score_tv)).getText().toString());
        assertTrue(scene.stars.completed);
    }

    @Test
    public void clearingTheGoalOnTheLastMoveWins() {
        TestScene scene = twoBlues(1);
        // Aims at the centre of the cell under the first blue. Spending the only move while
        // clearing the goal has to give a win and no game over.
        scene.shootThrough(scene.centerX(1, 0), scene.centerY(1, 0));
        scene.run(2000);

        assertEquals(1, scene.count(MyGameEvent.GAME_WIN));
        assertEquals(0, scene.count(MyGameEvent.GAME_OVER));
    }

    @Test
    public void runningOutOfMovesLosesOnceTheBoardSettles() {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 1, "bb-------gg"));
        scene.load(BubbleColor.GREEN);
        // Green under the blues makes no match, so the single move is spent and the greens at the
        // far end of the row are still left.
        scene.shootThrough(scene.centerX(1, 0), scene.centerY(1, 0));
        scene.run(1000);

        assertEquals(1, scene.count(MyGameEvent.GAME_OVER));
        assertEquals(0, scene.count(MyGameEvent.GAME_WIN));
        assertTrue(!scene.shooter.shot.visible);

        // extra moves bring the shot back
        scene.context.engine.post(MyGameEvent.ADD_EXTRA_MOVE);
        scene.run(100);
        // One extra-move grant gives five moves, and each has a colour in the queue.
        assertEquals(5, scene.shooter.colorQueue.colors.size());
        assertTrue(scene.shooter.shot.visible && scene.shooter.shot.ready);
    }

    @Test
    public void bonusFireworksEachTakeAMoveAndScoreThenTheWinDialogFollows() {
        TestScene scene = twoBlues(10);
        BubbleQueue queue = new BubbleQueue(scene.context);
        queue.bubbles.add(new FireworkBubble(scene.context, BubbleColor.BLUE, BubbleColor.BLUE.getDrawableId()));
        queue.bubbles.add(new FireworkBubble(scene.context, BubbleColor.GREEN, BubbleColor.GREEN.getDrawableId()));
        queue.attach();
        scene.run(4000);

        // Each firework counts as one BUBBLE_SHOT and costs one move, so moves go from 10 down to
        // 8. The win dialog is posted once after them.
        assertEquals(2, scene.count(MyGameEvent.BUBBLE_SHOT));
        assertEquals(8, scene.context.getLevelData().movesLeft);
        assertEquals(6, scene.count(MyGameEvent.BUBBLE_POP));
        assertEquals(1, scene.count(MyGameEvent.SHOW_WIN_DIALOG));
    }

    @Test
    public void introScrollsATallBoardDownToItsLastElevenRows() {
        String[] rows = new String[15];
        // Fifteen identical rows, four more than the eleven that stay in view after the intro.
        java.util.Arrays.fill(rows, "bgpybgpybgp");
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 20, rows));
        scene.grid.attach();
        assertTrue(scene.grid.isAnimating());
        scene.run(3000);

        assertTrue(!scene.grid.isAnimating());
        // 15 rows minus the 11 shown leaves 4 credited rows. The last map row, 14, ends ten row
        // heights down, where row 10 of a short board would sit, within 1 px.
        assertEquals(4, scene.grid.rowCredit);
        assertEquals(10 * scene.grid.rowHeight, scene.cell(14, 0).y, 1.0F);
    }
}
