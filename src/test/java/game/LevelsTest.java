/*
 * Robolectric tests that load levels from the levels.xml asset as the level screen does and build
 * boards from them. A helper names the level, gives the launcher a fresh RewardData and parses the
 * asset into it. One test reads level 20 cell by cell: plain colours, an obstacle, a locked
 * bubble, and the large pieces that own their grouped neighbours. The other builds every level
 * from 1 to 60 and checks its number, moves, row count, large pieces and goal target.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.board.Bubble;
import app.board.BubbleGrid;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.level.LevelType;

import game.bubbles.GroupedBubble;
import game.bubbles.LargeItemBubble;
import game.bubbles.LargeObstacleBubble;
import game.bubbles.LockedBubble;
import game.bubbles.ObstacleBubble;
import goals.CollectItemGoal;
import goals.LevelGoal;
import goals.PopBubbleGoal;
import launcher.MiniGameLauncher;
import level.RewardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelsTest {

    /** As the level screen loads level n. */
    private static RewardData load(int n) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MiniGameLauncher launcher = new MiniGameLauncher(context);
        // levelName and levelData are both set before load, which fills this RewardData; the
        // helper then returns it.
        launcher.levelName = "level" + n;
        launcher.levelData = new RewardData(n);
        launcher.load(context.getAssets().open("levels.xml"));
        return launcher.levelData;
    }

    @Test
    public void levelLoadsIntoTheGridAsItsMapSays() throws Exception {
        RewardData level = load(20);
        assertEquals(LevelType.POP_BUBBLE, level.type);
        assertEquals(46, level.movesLeft);
        TestScene scene = new TestScene(level);

        // row 0 "pppppbbbyyy", row 1 "bo++pYy+O+G", row 2 "pp+X+pbbbby"
        assertEquals(BubbleColor.PURPLE, scene.cell(0, 0).color);
        assertEquals(BubbleColor.YELLOW, scene.cell(0, 10).color);
        // In the row 1 map, 'o' becomes an ObstacleBubble and 'Y' a LockedBubble whose colour
        // reads LOCKED while color2 holds the yellow.
        assertTrue(scene.cell(1, 1) instanceof ObstacleBubble);
        assertEquals(BubbleColor.LOCKED, scene.cell(1, 5).color);
        assertEquals(BubbleColor.YELLOW, ((LockedBubble) scene.cell(1, 5)).color2);
        // The 'O' at column 8 is a LargeObstacleBubble, and the '+' cells on either side are
        // GroupedBubbles pointing back to it.
        LargeObstacleBubble wood = (LargeObstacleBubble) scene.cell(1, 8);
        assertSame(wood, ((GroupedBubble) scene.cell(1, 7)).group);
        assertSame(wood, ((GroupedBubble) scene.cell(1, 9)).group);
        LargeItemBubble item = (LargeItemBubble) scene.cell(2, 3);
        // Every neighbour of the 'X' item in row 2 has to be a grouped cell owned by that item.
        for (Bubble neighbour : item.neighbors) {
            assertSame(item, ((GroupedBubble) neighbour).group);
        }
        // odd rows sit half a cell to the right, rows 86 px apart at this width
        assertEquals(50.0F, scene.cell(1, 0).x, 0.01F);
        assertEquals(86.0F, scene.cell(1, 0).y, 0.01F);
        // 8 map rows and the empty row after them
        assertEquals(9, scene.grid.rowCount);
    }

    @Test
    public void everyLevelOfTheMapBuildsWithAGoalToReach() throws Exception {
        // One scene is built once and reused. Each level is swapped into its context before a new
        // BubbleGrid is made from it.
        TestScene scene = new TestScene(load(1));
        for (int n = 1; n <= 60; n++) {
            RewardData level = load(n);
            assertEquals("level" + n, n, level.levelNumber);
            assertTrue("level" + n, level.movesLeft > 0);
            scene.context.levelData = level;
            BubbleGrid grid = new BubbleGrid(scene.context);
            // Whitespace is stripped from the map and the 11-character rows are counted, plus one
            // empty row. For level 20, 88 characters give 8 rows and a count of 9.
            assertEquals("level" + n, level.mapData.replaceAll("\\s+", "").length() / 11 + 1, grid.rowCount);
            // a large piece owns its neighbours (a map that breaks this stops building)
            for (Object row : grid.rows) {
                for (Object cell : (java.util.List) row) {
                    if (cell instanceof LargeItemBubble) {
                        for (Bubble part : ((Bubble) cell).neighbors) {
                            assertSame("level" + n, cell, ((GroupedBubble) part).group);
                        }
                    } else if (cell instanceof LargeObstacleBubble) {
                        // For wood, only neighbour slots 2 and 3 are checked for ownership.
                        assertSame("level" + n, cell, ((GroupedBubble) ((Bubble) cell).neighbors[2]).group);
                        assertSame("level" + n, cell, ((GroupedBubble) ((Bubble) cell).neighbors[3]).group);
                    }
                }
            }
            // Any level type other than POP_BUBBLE is checked with a CollectItemGoal.
            LevelGoal goal = LevelType.POP_BUBBLE == level.type
                    ? new PopBubbleGoal(scene.context) : new CollectItemGoal(scene.context);
            assertTrue("level" + n + " has nothing to reach", goal.target > 0);
        }
    }
}
