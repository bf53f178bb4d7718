package com.gallatia.paperwallfree.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applovin.impl.a.a.b_2;
import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.utils.PaperLockedUtils;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.ironsource.sdk.mediation.R;

import events.LevelStarEvent;

import eventbus.EventBus;

public class LevelOneActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558429);
        ((ImageView) findViewById(R.id_2.iv_close)).setOnClickListener(new b_2(this, 1));
        ((TextView) findViewById(2131363430)).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 1));
        // Each time the activity is created, it adds 3 points, posts a LevelStarEvent and unlocks
        // paper 1. Recreating the activity repeats all three.
        MyApplication.instance.pointsSdkHelper.addPoints(3);
        EventBus.getDefault().post(new LevelStarEvent());
        PaperLockedUtils.setUnLockedPaper(1);
        ImageView iv_car = findViewById(2131362869);
        // The image load is skipped when walls is empty. Only the first entry is shown.
        if (RewardUtils.walls.size() > 0) {
            com.bumptech.glide.b_2.e(iv_car).k(RewardUtils.walls.get(0)).w(iv_car);
        }
    }
}
