/*
 * Click handler for a wallpaper download button. It logs an event named after the item position,
 * then, if no load is already showing progress, starts a rewarded ad load with a
 * DownloadAdCallback. It also shows the progress bar and clears the activity's download text.
 */
package app.ui.download;

import android.view.View;
import android.widget.ProgressBar;

import app.ads.RewardedAdRouter;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;
import com.gallatia.paperwallfree.ui.WallDownActivity;

public final class WallDownloadClickListener implements View.OnClickListener {
    public final WallDownActivity activity;
    public final int position;
    public final ProgressBar progressBar;

    public WallDownloadClickListener(WallDownActivity activity, int position, ProgressBar progressBar) {
        this.activity = activity;
        this.position = position;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        // The event is sent on every click; position 5 sends "pic5download".
        AdjustReportUtils.reportFirebase("pic" + position + "download");
        // only when the progress bar is hidden
        if (progressBar.getVisibility() == View.GONE) {
            // The visible progress bar marks a load in flight, so repeat clicks are ignored.
            RewardedAdRouter.getInstance().loadRewardedAd(activity, new WallDownActivity.DownloadAdCallback(activity, progressBar));
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
            activity.downloadText.setText("");
        }
    }
}
