/*
 * Checks the special bubbles of a level map in a TestScene: ice next to a pop unlocks into its
 * colour and pops on the next hit, and wood next to a pop breaks. Large wood takes two hits on any
 * of its cells or one burst, a hanging item is collected when it drops, and a large item splits
 * into five collected items that meet a five-item goal. Each test builds its map from letter rows
 * and pops with a shot or with direct pop() or burst() calls. Then it checks cells and counts the
 * recorded events.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;
import com.gallatia.paperwallfree.level.LevelType;

import game.bubbles.GroupedBubble;
import game.bubbles.ItemBubble;
import game.bubbles.LargeItemBubble;
import game.bubbles.LargeObstacleBubble;
import game.bubbles.LockedBubble;
import game.bubbles.ObstacleBubble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecialBubblesTest {

    @Test
    public void iceNextToAPopShowsItsColourAndPopsOnTheNextHit() {
        // The ice 'Y' sits at (1, 2), beside the blue at (1, 1) that the shot pops.
        TestScene scene = TestScene.hanging("bbY--------", "g----------");
        scene.shotIntoGroup();

        LockedBubble ice = (LockedBubble) scene.cell(1, 2);
        assertFalse(ice.pending);
        assertEquals(BubbleColor.YELLOW, ice.color);
        // the three blues and the green that dropped; the ice's unlocking is no pop
        assertEquals(4, scene.count(MyGameEvent.BUBBLE_POP));

        ice.pop();
        // Five 20 ms steps let the pop finish before the colour is read.
        scene.run(100);
        assertEquals(BubbleColor.BLANK, ice.color);
        assertEquals(5, scene.count(MyGameEvent.BUBBLE_POP));
    }

    @Test
    public void woodNextToAPopBreaks() {
        TestScene scene = TestScene.hanging("bbo--------", "g----------");
        scene.shotIntoGroup();

        ObstacleBubble wood = (ObstacleBubble) scene.cell(1, 2);
        assertFalse(wood.intact);
        assertEquals(BubbleColor.BLANK, wood.color);
    }

    @Test
    public void largeWoodTakesTwoHitsOrOneBurst() {
        // Row 1 holds two large woods, one at column 1 and one at column 4, each flanked by '+'
        // part cells.
        TestScene scene = new TestScene(TestScene.level(LevelType.POP_BUBBLE, 20,
                "yyyyyyyyyyy", "+O++O+-----"));
        LargeObstacleBubble hit = (LargeObstacleBubble) scene.cell(1, 1);
        LargeObstacleBubble burst = (LargeObstacleBubble) scene.cell(1, 4);

        hit.pop();
        // One hit leaves the large wood standing and still showing as an obstacle.
        assertTrue(hit.intact);
        assertEquals(BubbleColor.LARGE_OBSTACLE, hit.color);
        // a hit on a part of it counts against the whole
        scene.cell(1, 0).pop();
        assertFalse(hit.intact);
        assertEquals(BubbleColor.BLANK, hit.color);
        // (1, 2) is a part of the first large wood; once the wood breaks, the part is blank and
        // belongs to no group.
        assertEquals(BubbleColor.BLANK, scene.cell(1, 2).color);
        assertNull(((GroupedBubble) scene.cell(1, 2)).group);

        burst.burst();
        assertFalse(burst.intact);
        // A single burst breaks the second wood, blanking its part at (1, 5) as well.
        assertEquals(BubbleColor.BLANK, scene.cell(1, 5).color);
    }

    @Test
    public void itemLeftHangingIsCollected() {
        // The item 'x' hangs from the blue at (1, 0) only, so it falls when the blues pop.
        TestScene scene = TestScene.hanging("bb---------", "x----------");
        scene.shotIntoGroup();

        ItemBubble item = (ItemBubble) scene.cell(2, 0);
        assertFalse(item.collectable);
        assertEquals(BubbleColor.BLANK, item.color);
        assertEquals(1, scene.count(MyGameEvent.COLLECT_ITEM));
    }

    @Test
    public void largeItemSplitsIntoFiveOnItsFirstHit() {
        // The large item sits at (2, 2), with '+' parts above it at (1, 1) and (1, 2), beside it
        // at (2, 1) and (2, 3), and below it at (3, 1) and (3, 2).
        TestScene scene = new TestScene(TestScene.level(LevelType.COLLECT_ITEM, 20,
                "yyyyyyyyyyy", "-++--------", "-+X+-------", "-++--------"));
        LargeItemBubble item = (LargeItemBubble) scene.cell(2, 2);

        item.pop();
        // A second of game time lets the five pieces finish and clear their sprites.
        scene.run(1000);
        assertFalse(item.whole);
        assertEquals(5, scene.count(MyGameEvent.COLLECT_ITEM));
        assertTrue(item.sprites.isEmpty());
        assertEquals(BubbleColor.BLANK, scene.cell(3, 1).color);
        // the goal of five items is reached
        assertEquals(1, scene.count(MyGameEvent.GAME_WIN));
    }
}
