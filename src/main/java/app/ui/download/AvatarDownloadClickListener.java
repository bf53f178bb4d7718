/*
 * Click handler for an avatar download button. It logs an event named after the item position,
 * then, if no load is already showing progress, starts loading a rewarded ad with an
 * AdLoadListener. It also shows the progress bar and clears the activity's status text.
 */
package app.ui.download;

import android.view.View;
import android.widget.ProgressBar;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.ui.AdLoadListener;
import com.gallatia.paperwallfree.ui.AvatarDownActivity;

public final class AvatarDownloadClickListener implements View.OnClickListener {
    public final AvatarDownActivity activity;
    public final int position;
    public final ProgressBar progressBar;

    public AvatarDownloadClickListener(AvatarDownActivity activity, int position, ProgressBar progressBar) {
        this.activity = activity;
        this.position = position;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        // The event is sent on every click, even during a load; position 3 sends "pic3download".
        AdjustReportUtils.reportFirebase("pic" + position + "download");
        // only when the progress bar is hidden
        if (progressBar.getVisibility() == View.GONE) {
            // The visible progress bar marks a load in flight, so repeat clicks do not start a
            // second one.
            RewardedAdRouter.getInstance().loadRewardedAd(activity, new AdLoadListener(activity, progressBar));
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
            activity.statusText.setText("");
        }
    }
}
