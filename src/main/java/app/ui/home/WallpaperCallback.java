package app.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.ThemeWallAdapter;

import com.gallatia.paperwallfree.MyApplication;
import com.gallatia.paperwallfree.R;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.ui.view.WallActivity;
import com.gallatia.paperwallfree.utils.PaperLockedUtils;

import java.util.List;

/**
 * The level wallpapers for WallActivity. Each wallpaper is the reward of its level: open (2) once
 * unlocked (PaperLockedUtils), unlockable by a rewarded ad (1) once its level is passed, else
 * locked (0). The wallpaper at the activity's check position pulses, and the list shows its theme.
 */
public final class WallpaperCallback implements OkHttp3Utils.ResultCallback<WallpaperLevelBean> {
    public final WallActivity activity;

    public WallpaperCallback(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WallpaperLevelBean bean) {
        int passed = MyApplication.instance.playerData.getPassedLevels().size();
        List<Integer> unlocked = PaperLockedUtils.getUnLockedPapers();
        int index = 0;
        int checkedTheme = 0;
        for (int t = 0; t < bean.data.size(); t++) {
            for (ThemeWallBean.WallBean wall : bean.data.get(t).wallpapers) {
                if (unlocked != null && unlocked.contains(wall.level)) {
                    wall.status = 2;
                } else if (wall.level <= passed) {
                    wall.status = 1;
                } else {
                    wall.status = 0;
                }
                wall.mCheckWall = index == activity.wallPosition;
                if (wall.mCheckWall) {
                    checkedTheme = t;
                }
                index++;
            }
        }
        RecyclerView themes = activity.findViewById(R.id.rv_theme);
        themes.setLayoutManager(new LinearLayoutManager(activity));
        themes.setAdapter(new ThemeWallAdapter(bean.data, activity));
        themes.scrollToPosition(checkedTheme);
    }
}
