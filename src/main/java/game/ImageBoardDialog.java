/*
 * Coin reward popup that showLevelComplete pushes when the level gives no wallpaper and the next
 * level brings no booster; it keeps the controller and the level image view alongside the level
 * data.
 */
package game;

import android.widget.ImageView;

import app.popup.RewardPopup;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import level.RewardData;

public final class ImageBoardDialog extends RewardPopup {
    public final BubbleGameController bubbleGameController;
    public final ImageView imageView;

    public ImageBoardDialog(final BubbleGameController bubbleGameController, final GameActivity gameActivity, final RewardData rewardData, final ImageView imageView) {
        super(gameActivity, rewardData);
        this.bubbleGameController = bubbleGameController;
        this.imageView = imageView;
    }

}
