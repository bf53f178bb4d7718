/*
 * Callback for a rewarded-ad load started from AvatarDownActivity: both outcomes hide the progress
 * bar and set the activity's status text; on success it also logs an event and shows the rewarded
 * ad with an AvatarPermissionCallback tied to the same activity.
 */
package com.gallatia.paperwallfree.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

import app.ads.RewardedAdRouter;

import app.ui.download.AvatarPermissionCallback;

public final class AdLoadListener implements RewardedAdRouter.RewardedLoadCallback {

    public final AvatarDownActivity activity;
    public final ProgressBar progressBar;

    @Override
    public final void onAdFailed() {
        // Only the failure path guards hiding the progress bar, so an exception there still lets
        // the status text be set.
        try {
            progressBar.setVisibility(View.GONE);
        } catch (Exception exception) {
        }
        activity.statusText.setText(2131886411);
    }

    @Override
    public final void onAdLoadSuccess() {
        progressBar.setVisibility(View.GONE);
        activity.statusText.setText(2131886411);
        AdjustReportUtils.reportFirebase("ad_batterykey_exp");
        RewardedAdRouter.getInstance().showRewardedAd(
                activity, new AvatarPermissionCallback(activity));
    }

    public AdLoadListener(AvatarDownActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }
}
