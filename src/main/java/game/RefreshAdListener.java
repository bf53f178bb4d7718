package game;

import app.ads.InterstitialAdManager2;

/**
 * Runs the same UI-thread task whether the ad is dismissed or fails, so the game goes on in both
 * cases.
 */
public final class RefreshAdListener implements InterstitialAdManager2.InterstitialCallback {
    public final BubbleGameController gameController;

    public RefreshAdListener(final BubbleGameController bubbleGameController) {
        this.gameController = bubbleGameController;
    }

    @Override
    public final void onAdDismissed() {
        this.gameController.model.runOnUiThread(this.gameController::showLifeLost);
    }

    @Override
    public final void onAdFailed() {
        this.gameController.model.runOnUiThread(this.gameController::showLifeLost);
    }
}
