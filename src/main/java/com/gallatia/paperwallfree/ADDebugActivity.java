/*
 * Debug screen shown in place of an ad, titled with the TITLE extra of the Intent that started it.
 * The next-day and reload listeners hold this activity and the close listener does not; all three
 * controls then get button effects.
 */
package com.gallatia.paperwallfree;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gallatia.paperwallfree.ui.UIEffect;

import text.TextBuilder;

import callbacks.DebugNextDayClickListener;
import callbacks.DebugAdReloadListener;
import callbacks.DebugCloseClickListener;

public class ADDebugActivity extends BaseActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before setContentView, so the layout inflated below uses
        // BubbleTheme.
        setTheme(R.style.BubbleTheme);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_ad_debug);
        Intent intent = getIntent();

        TextView textView = findViewById(R.id.tv_title);
        // The title is a fixed debug heading and a line break, followed by the TITLE extra as the
        // caller passed it.
        textView.setText(TextBuilder.newBuilder("DEBUG时代替广告\n ").append(intent.getStringExtra("TITLE")).toString());

        TextView nextDayTv = findViewById(R.id.tv_next_day);
        TextView reLoadTv = findViewById(R.id.tv_reload);
        ImageButton mCloseBtn = findViewById(R.id.iv_close_btn);
        nextDayTv.setOnClickListener(new DebugNextDayClickListener(this));
        reLoadTv.setOnClickListener(new DebugAdReloadListener(this));
        mCloseBtn.setOnClickListener(new DebugCloseClickListener());
        UIEffect.createButtonEffect(nextDayTv);
        UIEffect.createButtonEffect(reLoadTv);
        UIEffect.createButtonEffect(mCloseBtn);
        // Only the two text buttons get the pop-up effect; the close button gets just the press
        // effect.
        UIEffect.createPopUpEffect(nextDayTv);
        UIEffect.createPopUpEffect(reLoadTv);
    }
}
