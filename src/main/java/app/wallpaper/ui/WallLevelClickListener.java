package app.wallpaper.ui;

import android.view.View;
import android.widget.Toast;

import app.popup.PrizeDialog;

import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.ui.view.WallActivity;

import java.util.List;

/**
 * Shared click handler: action 0 handles a locked wall item of a {@link WallAdapter},
 * any other action forwards the click to a {@link PrizeDialog}.
 */
public final class WallLevelClickListener implements View.OnClickListener {
    /**
     * Only action 0 reads target as a WallAdapter. Every other action casts it to a PrizeDialog,
     * so a mismatched pair throws ClassCastException on click.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            WallAdapter wallAdapter = (WallAdapter) this.target;
            WallActivity activity = wallAdapter.activity;
            StringBuilder builder = new StringBuilder("Please complete the level");
            List<ThemeWallBean.WallBean> walls = wallAdapter.walls;
            // The toast names the level of the last wall in the list, whichever item was tapped.
            // With an empty list this calls get(-1) and throws.
            Toast.makeText(activity, builder.append(walls.get(walls.size() - 1).level).toString(), Toast.LENGTH_SHORT).show();
        } else {
            ((PrizeDialog) this.target).onButtonClick();
        }
    }

    public WallLevelClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
