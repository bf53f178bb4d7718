// Stand-in: the common part of the TopOn/AnyThink full-screen ad stand-ins. load() answers on
// the main looper (filled or not, as standin.AdNetworkStandIn says); show() of a ready ad runs on
// the main looper after it returns, or fails when the switch says so.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;

import standin.AdNetworkStandIn;

public abstract class ATAdStandIn {
    protected final String placementId;
    private boolean ready;

    protected ATAdStandIn(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        AdNetworkStandIn.loads++;
        AdNetworkStandIn.post(() -> {
            ready = AdNetworkStandIn.fillLoads;
            if (ready) {
                onLoaded();
            } else {
                onLoadFailed(new AdError("4001", "no fill"));
            }
        });
    }

    public void show(Activity activity) {
        AdNetworkStandIn.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, AdNetworkStandIn.revenueMicros, AdNetworkStandIn.currency);
            if (!ready || AdNetworkStandIn.failShows) {
                onShowFailed(new AdError("4006", "show failed"), info);
                return;
            }
            ready = false;
            onShown(info);
            onShowEnded(info);
        });
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    protected abstract void onShown(ATAdInfo info);

    /** The ad ran to its end (rewarded kinds reward here) and was closed. */
    protected abstract void onShowEnded(ATAdInfo info);

    protected abstract void onShowFailed(AdError error, ATAdInfo info);
}
