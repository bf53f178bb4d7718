package callbacks;

import android.app.Activity;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.ads.RewardedAdRouter;

/**
 * "Reload" on the debug screen: asks for a new interstitial and a new rewarded ad.
 */
public class DebugAdReloadListener implements View.OnClickListener {
    public final Activity activity;

    public DebugAdReloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().loadAd(activity);
        RewardedAdRouter.getInstance().loadRewardedAd(activity, null);
    }
}
