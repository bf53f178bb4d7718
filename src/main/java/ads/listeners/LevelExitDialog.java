/*
 * Leaves a level through an interstitial ad. performAction passes the ad router an ExitAdCallback,
 * which finishes the game activity when the ad closes or fails. Dismissing the dialog plays a
 * sweep-out sound.
 */
package ads.listeners;

import app.ads.InterstitialAdRouter;
import app.popup.ResultDialog;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.nattery.ui.GameActivity;
import com.gallatia.paperwallfree.sound.MySoundEvent;

import java.util.Objects;

public final class LevelExitDialog extends ResultDialog {
    public final LevelFragment fragment;

    public LevelExitDialog(LevelFragment fragment, GameActivity gameActivity, int i) {
        // i is the level number passed by LevelFragment.showExitDialog.
        super(gameActivity, i);
        this.fragment = fragment;
    }

    @Override
    public final void onDismissed() {
        MyApplication.instance.soundManager.playSound(MySoundEvent.SWEEP_OUT);
    }

    @Override
    public final void performAction() {
        LevelFragment fragment = this.fragment;
        int i = LevelFragment.INITIAL_VALUE;
        // Throws NullPointerException before any ad is requested if the dialog was built without a
        // fragment.
        Objects.requireNonNull(fragment);
        InterstitialAdRouter.getInstance().showInterstitial(fragment.getGameActivity(), new ExitAdCallback(fragment));
    }
}
