/*
 * Checks the shot in a level scene built by TestScene: a blue shot that completes three blues pops
 * them and drops the green left hanging, while a yellow one just sticks. It also checks that the
 * board draws, that the engine's own timer thread can fire a shot, that the walls turn a shot
 * aimed sideways, and that the switch swaps colours without using a move. Most tests step the
 * engine by hand; one starts the timer thread and waits on the recorded events.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.game.MyGameEvent;
import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import engine.GameEngine;
import engine.TimerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootingTest {

    /** A full ceiling, two blue hanging from it, a green hanging from the first blue only. */
    private static TestScene scene() {
        // Row 0 is the yellow ceiling, row 1 has blues at columns 0 and 1, and row 2 has a green
        // at column 0.
        return TestScene.hanging("bb---------", "g----------");
    }

    @Test
    public void shotCompletingThreePopsThemAndDropsWhatHangsLoose() {
        TestScene scene = scene();
        scene.shotIntoGroup();

        assertEquals(BubbleColor.BLANK, scene.cell(1, 0).color);
        assertEquals(BubbleColor.BLANK, scene.cell(1, 1).color);
        assertEquals(BubbleColor.BLANK, scene.cell(2, 1).color);
        assertEquals(BubbleColor.BLANK, scene.cell(2, 0).color);
        // The dropped green's image must show it was sent off, either as launched or with a y
        // above 0.
        assertTrue(scene.cell(2, 0).bubbleImage.launched || scene.cell(2, 0).bubbleImage.y > 0);
        // The yellow ceiling takes no part in the blue group, so it stays.
        assertEquals(BubbleColor.YELLOW, scene.cell(0, 0).color);
        // three pops and one drop; the shot cost a move
        assertEquals(4, scene.count(MyGameEvent.BUBBLE_POP));
        assertEquals(1, scene.count(MyGameEvent.BUBBLE_SHOT));
        // hanging() gives the level 20 moves, so one shot leaves 19.
        assertEquals(19, scene.context.getLevelData().movesLeft);
        // After the shot lands, the next one is loaded and ready.
        assertTrue(scene.shooter.shot.ready);
        SoundPool sounds = MyApplication.instance.soundManager.soundPool;
        // Robolectric's SoundPool shadow records which sound resources were played.
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.bubble_shoot));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.bubble_pop));
    }

    @Test
    public void shotMakingNoGroupSticks() {
        TestScene scene = scene();
        // Replaces the loaded blue before any shot, so the one fired is yellow.
        scene.load(BubbleColor.YELLOW);
        scene.shotIntoGroup();

        // At (2, 1) the yellow touches only blues and the green, and the yellow ceiling is two
        // rows up, so no group forms and the blues stay.
        assertEquals(BubbleColor.YELLOW, scene.cell(2, 1).color);
        assertEquals(BubbleColor.BLUE, scene.cell(1, 0).color);
        assertEquals(BubbleColor.GREEN, scene.cell(2, 0).color);
        assertEquals(0, scene.count(MyGameEvent.BUBBLE_POP));
    }

    @Test
    public void boardIsDrawnAndTheUpdateThreadRunsTheShot() throws Exception {
        TestScene scene = scene();
        Bitmap frame = Bitmap.createBitmap(TestScene.WIDTH, TestScene.HEIGHT, Bitmap.Config.ARGB_8888);
        scene.view.draw(new Canvas(frame));
        // The centre pixel of a yellow ceiling cell, and below it that of a blue cell, must show
        // each colour's opaque fill.
        assertEquals(0xFFF0C820, frame.getPixel((int) scene.centerX(0, 0), (int) scene.centerY(0, 0)));
        assertEquals(0xFF2F6FE0, frame.getPixel((int) scene.centerX(1, 1), (int) scene.centerY(1, 1)));

        // as the level screen starts the loop
        GameEngine engine = scene.context.engine;
        // From here on, engine updates come from this thread, not from step().
        engine.timerThread = new TimerThread(engine);
        engine.timerThread.running = true;
        engine.timerThread.start();
        // Aims at the top middle of the view, straight up from the launcher.
        scene.context.overlay.aimAt(TestScene.WIDTH / 2.0F, 0);
        engine.post(MyGameEvent.SHOOT_BUBBLE);
        // Polls for up to 5 s, since the shot event is recorded from the timer thread.
        long end = System.currentTimeMillis() + 5000;
        while (!scene.events.contains(MyGameEvent.BUBBLE_SHOT) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Kept in a local so the join below waits on this thread, whatever stopThreads does to the
        // field.
        Thread loop = engine.timerThread;
        engine.stopThreads();
        loop.join(1000);
        assertTrue(scene.events.contains(MyGameEvent.BUBBLE_SHOT));
    }

    @Test
    public void wallsBounceTheShot() {
        TestScene scene = scene();
        // aim far to the left and low, so the shot meets the left wall before the board
        scene.context.overlay.aimAt(0, scene.context.overlay.launchY - 300);
        scene.context.engine.post(MyGameEvent.SHOOT_BUBBLE);
        float lowest = Float.MAX_VALUE;
        boolean turned = false;
        // Up to 100 steps of 2 ms each, 200 ms of game time, stopping at the first step where the
        // shot moves right.
        for (int i = 0; i < 100 && !turned; i++) {
            scene.step(2);
            lowest = Math.min(lowest, scene.shooter.shot.x);
            turned = scene.shooter.shot.velocityX > 0;
        }
        assertTrue(turned);
        // The shot's x never went below the wall at 0.
        assertTrue(lowest >= 0);
        // After the bounce the shot still travels up.
        assertTrue(scene.shooter.shot.velocityY < 0);
    }

    @Test
    public void switchSwapsTheNextColourAndCostsNoMove() {
        TestScene scene = scene();
        // Index 1 of the queue is the colour after the loaded blue.
        scene.shooter.colorQueue.colors.set(1, BubbleColor.GREEN);
        // A click on the ad_unit view swaps the loaded shot with the next colour; one 2 ms step
        // and a looper drain let the swap show.
        scene.activity.findViewById(R.id.ad_unit).performClick();
        scene.step(2);
        assertEquals(BubbleColor.GREEN, scene.shooter.shot.color);
        assertEquals(BubbleColor.BLUE, scene.shooter.colorQueue.colors.get(1));
        assertFalse(scene.events.contains(MyGameEvent.BUBBLE_SHOT));
    }
}
