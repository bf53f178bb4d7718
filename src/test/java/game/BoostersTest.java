/*
 * Robolectric scene tests of the three boosters and of cancelling one. Each test builds a
 * TestScene from map rows, loads a booster into the shooter, fires it, and checks which cells
 * turned BLANK. A shared check confirms the booster event counts and that the move counter did not
 * drop. It also confirms that the normal coloured shot is shown and ready again.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.level.LevelType;

import game.booster.BaseBooster;
import game.booster.BombBooster;
import game.booster.ColorBooster;
import game.booster.FireBooster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each booster is loaded in the shooter in place of the shot, as the booster bar does, and shot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoostersTest {

    private static void use(TestScene scene, BaseBooster booster) {
        // prepareBooster comes before useBooster, as in the booster bar. step(2) advances two
        // frames so the booster is in place before the test shoots.
        scene.shooter.prepareBooster();
        scene.shooter.useBooster(booster);
        scene.step(2);
    }

    /** The booster was used up, cost no move, and the coloured shot is back. */
    private static void assertConsumed(TestScene scene) {
        assertNull(scene.shooter.booster);
        assertEquals(1, scene.count(MyGameEvent.BOOSTER_SHOT));
        assertEquals(1, scene.count(MyGameEvent.BOOSTER_CONSUMED));
        assertEquals(0, scene.count(MyGameEvent.BUBBLE_SHOT));
        // Every scene in this class starts with 20 moves, so any move spent on the booster would
        // show up here.
        assertEquals(20, scene.context.getLevelData().movesLeft);
        assertTrue(scene.shooter.shot.visible && scene.shooter.shot.ready);
    }

    @Test
    public void bombPopsAllWithinTwoSteps() {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 20,
                "yyyyyyyyyyy", "ggggggggggg", "-----------"));
        use(scene, new BombBooster(scene.grid, scene.context));
        scene.shotIntoGroup();

        // landed at (2, 1): one step reaches (1, 0) (1, 1) (2, 2), two steps (0, 0) .. (0, 2),
        // (1, 2) and (2, 3)
        for (int[] cell : new int[][]{{1, 0}, {1, 1}, {1, 2}, {0, 0}, {0, 1}, {0, 2}, {2, 3}}) {
            assertEquals(BubbleColor.BLANK, scene.cell(cell[0], cell[1]).color);
        }
        // Column 4 lies beyond two steps of the landing cell, so rows 0 and 1 keep their colours
        // there.
        assertEquals(BubbleColor.YELLOW, scene.cell(0, 4).color);
        assertEquals(BubbleColor.GREEN, scene.cell(1, 4).color);
        assertConsumed(scene);
    }

    @Test
    public void colourBoosterPopsEveryGroupItTouches() {
        // The assertions below read a yellow ceiling at row 0, so these two map rows land as rows
        // 1 and 2.
        TestScene scene = TestScene.hanging("bbpp-------", "g----------");
        use(scene, new ColorBooster(scene.grid, scene.context));
        scene.shotIntoGroup();

        // the blues and the green it touches go; the purples
        // (not touching) and the ceiling stay
        assertEquals(BubbleColor.BLANK, scene.cell(1, 0).color);
        assertEquals(BubbleColor.BLANK, scene.cell(1, 1).color);
        assertEquals(BubbleColor.BLANK, scene.cell(2, 0).color);
        assertEquals(BubbleColor.PURPLE, scene.cell(1, 2).color);
        assertEquals(BubbleColor.PURPLE, scene.cell(1, 3).color);
        assertEquals(BubbleColor.YELLOW, scene.cell(0, 0).color);
        assertConsumed(scene);
    }

    @Test
    public void fireballPopsWhatItTouchesAndFliesOn() {
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 20,
                "yyyyyyyyyyy", "ggggggggggg", "bbbbbbbbbbb"));
        use(scene, new FireBooster(scene.grid, scene.context));
        // straight up the middle
        scene.shootThrough(TestScene.WIDTH / 2.0F, 0);

        // Column 5 is expected to be empty in all three rows, so the fireball keeps going after
        // its first hit. Column 0 at the edge keeps its yellow and blue.
        assertEquals(BubbleColor.BLANK, scene.cell(2, 5).color);
        assertEquals(BubbleColor.BLANK, scene.cell(1, 5).color);
        assertEquals(BubbleColor.BLANK, scene.cell(0, 5).color);
        assertEquals(BubbleColor.YELLOW, scene.cell(0, 0).color);
        assertEquals(BubbleColor.BLUE, scene.cell(2, 0).color);
        assertConsumed(scene);
    }

    @Test
    public void cancelledBoosterIsRemovedUnused() {
        TestScene scene = TestScene.hanging("bb---------", "g----------");
        FireBooster booster = new FireBooster(scene.grid, scene.context);
        use(scene, booster);
        // Cancelled after the booster is loaded but before any shot; two more frames let the
        // removal take effect.
        scene.shooter.cancelBooster();
        scene.step(2);

        // consumed stays false, and REMOVED rather than CONSUMED is posted, so a cancelled booster
        // is not spent.
        assertFalse(booster.consumed);
        assertEquals(1, scene.count(MyGameEvent.BOOSTER_REMOVED));
        assertEquals(0, scene.count(MyGameEvent.BOOSTER_CONSUMED));
        assertTrue(scene.shooter.shot.visible && scene.shooter.shot.ready);
    }
}
