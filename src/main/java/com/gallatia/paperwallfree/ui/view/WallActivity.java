/*
 * Runs a full-screen wallpaper screen. onCreate inflates the layout, records how many walls the
 * player data holds and which position the launching intent asked for, and wires the close button.
 * It then starts a wallpaper request whose result goes to a WallpaperCallback bound to this
 * activity. Immersive full-screen flags are set in onStart and again each time the window regains
 * focus.
 */
package com.gallatia.paperwallfree.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.game.player.booster.BoosterActionClickListener;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.R;

import app.ui.home.WallpaperCallback;

public class WallActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    public int wallCount, wallPosition;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558435);
        // MyApplication.instance and its player data must exist before this screen opens.
        wallCount = MyApplication.instance.playerData.getWallList().size();

        ImageView backView = findViewById(R.id.iv_close);
        backView.setOnClickListener(new BoosterActionClickListener(this, 1));

        Intent intent = getIntent();
        // -1 when the intent carries no such extra.
        wallPosition = intent.getIntExtra("check_wall_position", -1);

        WallpaperCallback callback = new WallpaperCallback(this);
        OkHttp3Utils.getWallpaper(this, callback);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus; reapplying the flags from onStart restores full screen after
        // another window has held focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
