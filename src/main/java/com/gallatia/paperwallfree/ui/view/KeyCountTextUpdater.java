package com.gallatia.paperwallfree.ui.view;

import android.widget.TextView;

/**
 * The level screen's key counter, for the battery's key animation to update.
 */
public final class KeyCountTextUpdater implements BatteryView.KeyCountChangeListener {
    public final TextView textView;

    public KeyCountTextUpdater(TextView textView) {
        this.textView = textView;
    }
}
