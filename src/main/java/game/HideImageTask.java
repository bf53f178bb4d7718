/*
 * Runnable that hides an image, stops the game context and then asks the container activity to
 * load the next level.
 */
package game;

import android.view.View;
import android.widget.ImageView;

import com.gallatia.paperwallfree.ui.GameContainerActivity;

public final class HideImageTask implements Runnable {
    public final BubbleGameController controller;
    public final ImageView imageView;

    public HideImageTask(final BubbleGameController controller, final ImageView imageView) {
        this.controller = controller;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.imageView.setVisibility(View.GONE);
        // The context is stopped before the next level is requested; the cast below requires the
        // controller's activity to be a GameContainerActivity.
        this.controller.context.stop();
        ( (GameContainerActivity) this.controller.model ).loadNextLevel();
    }
}
