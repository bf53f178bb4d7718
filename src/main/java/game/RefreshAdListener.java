/*
 * Interstitial callback for a later loss: both the dismiss path and the failure path show the
 * life-lost popup on the UI thread, so the popup appears either way.
 */
package game;

import app.ads.InterstitialAdRouter;

public final class RefreshAdListener implements InterstitialAdRouter.InterstitialCallback {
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
