/*
 * Implements AppOpenAdManager.AppOpenCallback with empty methods, for callers that need no close
 * or unavailable notice.
 */
package app.ads;

public final class NoOpAppOpenCallback implements AppOpenAdManager.AppOpenCallback {

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdUnavailable() {
    }

}
