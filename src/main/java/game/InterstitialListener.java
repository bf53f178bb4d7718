/*
 * Interstitial callback that resumes the game context on the UI thread, whether the ad was
 * dismissed or failed.
 */
package game;

import app.ads.InterstitialAdRouter;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

public final class InterstitialListener implements InterstitialAdRouter.InterstitialCallback {
    public final BubbleGameController bubbleGameController;

    public InterstitialListener(final BubbleGameController bubbleGameController) {
        this.bubbleGameController = bubbleGameController;
    }

    @Override
    public final void onAdDismissed() {
        this.bubbleGameController.model.runOnUiThread(this.bubbleGameController.context::resume);
    }

    @Override
    public final void onAdFailed() {
        this.bubbleGameController.model.runOnUiThread(this.bubbleGameController.context::resume);
        try {
            // On a failure, only level 3 sends its own report; the resume is already queued, and
            // any error from reading the level or reporting is ignored.
            if (3 == this.bubbleGameController.context.getLevelData().levelNumber) {
                AdjustReportUtils.interstitial_ad_3_4();
            }
        } catch (Exception e) {

        }
    }
}
