/*
 * Closes the game screen once an interstitial ad ends: dismissal or failure both finish the
 * fragment's activity. On failure at level 3 a report event is sent first, and any exception from
 * that check is swallowed so the finish still runs.
 */
package ads.listeners;

import app.ads.InterstitialAdRouter;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

public final class ExitAdCallback implements InterstitialAdRouter.InterstitialCallback {
    public final LevelFragment fragment;

    @Override
    public void onAdDismissed() {
        fragment.getGameActivity().finish();
    }

    @Override
    public void onAdFailed() {
        try {
            if (3 == fragment.gameController.getLevelInfo().levelNumber) {
                AdjustReportUtils.interstitial_ad_3_4();
            }
        } catch (Exception ignore) {

        }
        fragment.getGameActivity().finish();
    }

    public ExitAdCallback(LevelFragment fragment) {
        this.fragment = fragment;
    }
}
