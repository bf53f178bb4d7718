/*
 * Reacts to the rewarded interstitial shown by CountdownDialog. A reward runs the dialog's
 * onCountdownEnd, and a dismissal preloads the next ad and closes the dialog. A failed show closes
 * the dialog and posts the game-over screen through the hosting game model's runOnUiThread.
 */
package app.popup;

import app.ads.RewardedInterstitialManager;
import game.BubbleGameController;
import game.GameScreen;

public final class CountdownAdCallback implements RewardedInterstitialManager.RewardedInterstitialCallback {

    public final CountdownDialog owner;

    public CountdownAdCallback(CountdownDialog countdownDialog) {
        this.owner = countdownDialog;
    }

    @Override
    public void onRewarded() {
        owner.onCountdownEnd();
    }

    @Override
    public void onDismissed() {
        RewardedInterstitialManager.getInstance().loadAd(owner.activity);
        owner.dismiss();
    }

    @Override
    public void onShowFailed() {
        owner.dismiss();
        // This cast needs the owning dialog to be a GameScreen.BubbleGameHost.
        BubbleGameController gc = ((GameScreen.BubbleGameHost)owner).host.controller;
        gc.model.runOnUiThread(gc::showGameOver);
    }
}
