/*
 * Lazily created shared holder for one rewarded ad and for the listener waiting on it. loadAd
 * stores the listener first. It then reports success at once if an ad is already held, returns if
 * a load is in progress, or starts a request. That request's callback stores or clears the ad and
 * notifies the most recently stored listener. Every non-null listener is cast to
 * app.ads.RewardedLoadListener, and the cast object's callback field receives the result.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gallatia.paperwallfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdManager {

    public interface RewardedCallback {
    }

    public interface RewardedLoadListener {
    }

    public boolean              loading;
    public RewardedAd           ad;
    public RewardedLoadListener loadListener;
    public RewardedCallback     callback;

    public static RewardedAdManager instance;

    public static RewardedAdManager getInstance() {
        if (null == instance) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    public void loadAd(Activity activity, RewardedLoadListener listener) {
        // Stored before the guards, so even a call that returns early replaces the listener. The
        // load callback reads this field when the result arrives, so the last caller gets it.
        this.loadListener = listener;
        if (null == activity) return;
        if (loading) return;
        // With an ad already held, the listener is told of success synchronously and no request is
        // made.
        if (null != ad) {
            loading = false;
            if (null != listener) {
                // Any non-null listener must be an app.ads.RewardedLoadListener, or the cast throws
                // ClassCastException.
                app.ads.RewardedLoadListener observer = (app.ads.RewardedLoadListener) listener;
                if (null != observer.callback) {
                    observer.callback.onAdLoadSuccess();
                }
            }
            return;
        }
        // Set only when a request is actually started; both load callbacks clear it.
        this.loading = true;

        AdRequest request = new AdRequest.Builder().build();
        String    id      = activity.getString(R.string.str_admob_rewarded);
        RewardedAd.load(activity, id,
                        request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        ad = null;
                        loading = false;
                        // Read from the field at callback time rather than from the loadAd
                        // argument, so a listener passed by a later loadAd call replaces the
                        // earlier one.
                        RewardedAdManager.RewardedLoadListener listener = RewardedAdManager.this.loadListener;
                        if (null != listener) {
                            app.ads.RewardedLoadListener observer = (app.ads.RewardedLoadListener) listener;
                            if (null != observer.callback) {
                                observer.callback.onAdFailed();
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        // The stored ad makes the next loadAd call report success immediately
                        // instead of requesting again.
                        ad = rewardedAd;
                        loading = false;
                        RewardedAdManager.RewardedLoadListener listener = RewardedAdManager.this.loadListener;
                        if (null != listener) {
                            app.ads.RewardedLoadListener observer = (app.ads.RewardedLoadListener) listener;
                            if (null != observer.callback) {
                                observer.callback.onAdLoadSuccess();
                            }
                        }
                    }
                }
        );
    }
}
