package app.ui.home;

import android.view.View;

import com.gallatia.paperwallfree.ads.AdjustReportUtils;

/**
 * Bonus button click: hands day + 3 to the adapter and reports an Adjust event.
 */
public final class PopupBonusClickListener implements View.OnClickListener {

    public final SignInAdapter adapter;
    public final int day;

    public PopupBonusClickListener(SignInAdapter adapter, int day) {
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        // This listener is only created where baseDay + 3 == 10, with baseDay 7, so this reports
        // day 10.
        adapter.onRewardClick(day + 3);
        AdjustReportUtils.reportEvent("dkee8g", "pop_10_click");
    }
}
