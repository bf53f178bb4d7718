/*
 * Reward popup that showLevelComplete pushes when the next level brings a booster; it is built on
 * RewardPopup2 and keeps the controller and the level image view next to the level data.
 */
package game;

import android.widget.ImageView;

import app.popup.RewardPopup2;

import com.gallatia.paperwallfree.nattery.ui.GameActivity;

import level.RewardData;

public final class ImageOverlayDialog extends RewardPopup2 {
    public final BubbleGameController bubbleGameController;
    public final ImageView imageView;
    public ImageOverlayDialog(final BubbleGameController bubbleGameController, final GameActivity gameActivity, final RewardData rewardData, final ImageView imageView) {
        super(gameActivity, rewardData);
        this.bubbleGameController = bubbleGameController;
        this.imageView = imageView;
    }
}
