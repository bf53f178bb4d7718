/*
 * An AppOpenAdManager.AppOpenCallback whose methods do nothing, ignoring both close and
 * unavailable events.
 */
package app.ads;

public final class NoOpInterstitialCallback implements AppOpenAdManager.AppOpenCallback {

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdUnavailable() {
    }

}
