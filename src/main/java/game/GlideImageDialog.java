/*
 * Level-complete dialog for wallpaper reward levels. When the base dialog reports the wallpaper
 * URL, Glide loads the image into the wallpaper view, applying LockedWallTransformation and
 * showing a placeholder while it loads. refreshUi() hides the cover image and stops the game
 * context.
 */
package game;

import android.view.View;
import android.widget.ImageView;

import app.popup.LevelPassDialog;

import com.bumptech.glide.request.RequestOptions;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import level.RewardData;
import app.image.LockedWallTransformation;

public final class GlideImageDialog extends LevelPassDialog {
    public final BubbleGameController bubbleGameController;
    public final ImageView coverImage;
    public final ImageView wallpaperImage;

    public GlideImageDialog(final BubbleGameController bubbleGameController, final GameActivity gameActivity, final RewardData rewardData, final ImageView coverImage, final ImageView wallpaperImage) {
        super(gameActivity, rewardData);
        this.bubbleGameController = bubbleGameController;
        this.coverImage = coverImage;
        this.wallpaperImage = wallpaperImage;
    }

    @Override
    public final void onWallpaperLoaded(String url) {
        ( (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.wallpaperImage)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new LockedWallTransformation(this.wallpaperImage.getContext())))
                .placeholder(2131689804) ).into(this.wallpaperImage);

    }

    @Override
    public final void refreshUi() {
        // Any error from hiding the view or stopping the context is ignored, so the dialog's
        // refresh finishes.
        try {
            this.coverImage.setVisibility(View.GONE);
            this.bubbleGameController.context.stop();
        } catch (Exception ignored) {

        }
    }

}
