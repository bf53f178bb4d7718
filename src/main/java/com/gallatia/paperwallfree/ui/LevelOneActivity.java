/*
 * Level-one completion screen. Every onCreate, including a re-creation, adds 3 points, posts a
 * LevelStarEvent, unlocks wallpaper 1 and shows the first entry of RewardUtils.walls; a second
 * button opens WallDownActivity for that same entry.
 */
package com.gallatia.paperwallfree.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.utils.PaperLockedUtils;
import com.gallatia.paperwallfree.utils.RewardUtils;
import com.gallatia.paperwallfree.R;

import events.LevelStarEvent;

import org.greenrobot.eventbus.EventBus;

public class LevelOneActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558429);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(2131363430).setOnClickListener(v -> openDownload());
        MyApplication.instance.playerData.addPoints(3);
        EventBus.getDefault().post(new LevelStarEvent());
        PaperLockedUtils.setUnLockedPaper(1);
        ImageView wallImage = findViewById(2131362869);
        // With an empty walls list the image keeps its layout content and openDownload does
        // nothing.
        if (RewardUtils.walls.size() > 0) {
            com.bumptech.glide.Glide.with(wallImage).load(RewardUtils.walls.get(0)).into(wallImage);
        }
    }

    /** The wallpaper of level 1 is unlocked here, so its download screen opens as for any open wallpaper. */
    private void openDownload() {
        if (RewardUtils.walls.size() > 0) {
            startActivity(new Intent(this, WallDownActivity.class).putExtra("image_id", RewardUtils.walls.get(0)));
        }
    }
}
