package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.ServerStandIn;

/**
 * The README's start command (not part of the test suite): the server stand-in on this machine,
 * the app process, then the launcher activity and each screen it opens, with the clock run past
 * the splash. Prints the screen reached and what it shows; writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ServerStandIn.startFromSettings();
        Intent intent = AppLauncher.launcherIntent();
        Activity screen = null;
        // Follows the screens the app opens, up to the home screen.
        while (intent != null && (screen == null || !screen.getClass().getSimpleName().equals("MainNewActivity"))) {
            System.out.println("start: " + intent.getComponent().getShortClassName());
            screen = AppLauncher.launch(intent);
            intent = AppLauncher.nextStarted(screen, Duration.ofSeconds(15));
        }
        // Lets the home screen's requests answer and its pages settle.
        AppLauncher.runUntil(() -> false, Duration.ofSeconds(3));
        View root = screen.getWindow().getDecorView();
        System.out.println("screen reached: " + screen.getClass().getName());
        System.out.print(AppLauncher.describe(root, new StringBuilder()));
        if (intent != null) {
            System.out.println("the home screen also opened: " + intent.getComponent().getShortClassName()
                    + " " + intent.getExtras());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
