/*
 * Handles the wallpaper-level response for LevelPassDialog. On a code of 0 it finds the theme
 * whose wallpapers reach the dialog's levelIndex, marks that theme's first wallpaper as checked,
 * stores its level as paperId and fills the dialog's banner with the theme's wallpapers. The
 * banner is paused while its data is replaced and restarted afterwards if it was playing. Errors
 * are only logged.
 */
package app.popup;

import android.util.Log;

import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.ThemeWallBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.ui.view.BannerWallView;

import app.wallpaper.ui.ThemeWallBinder;
import carousel.ScaleTransformer;

import java.util.List;

public final class ThemeWallLoader implements OkHttp3Utils.ResultCallback {
    public final LevelPassDialog owner;

    public ThemeWallLoader(final LevelPassDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final Object result) {
        WallpaperLevelBean wallpaperLevelBean = (WallpaperLevelBean) result;
        // A null result or a nonzero code leaves the dialog untouched.
        if (wallpaperLevelBean != null && wallpaperLevelBean.code.intValue() == 0) {
            List<ThemeWallBean> themeWallBeanList = wallpaperLevelBean.data;
            ThemeWallBean temp = null;
            int count = 0;
            // find the theme that contains the current level
            for (ThemeWallBean themeWallBean : themeWallBeanList) {
                // Running total of wallpapers. With themes of 10 and 12 and a levelIndex of 15,
                // the totals are 10 and then 22, so the second theme is picked.
                count += themeWallBean.wallpapers.size();
                if (count >= owner.levelIndex) {
                    temp = themeWallBean;
                    break;
                }
            }
            // No theme's running total reaches levelIndex, as with an empty list, so the banner is
            // left as it is.
            if (temp == null) {
                return;
            }
            if (temp.wallpapers.size() > 0) {
                temp.wallpapers.get(0).checked = true;
                owner.paperId = temp.wallpapers.get(0).level;
            }
            owner.bannerWall.setItemRate(2.1f);
            owner.bannerWall.setItemTransformer(new ScaleTransformer());

            BannerWallView bannerWall = owner.bannerWall;
            List<ThemeWallBean.WallBean> wallpapers = temp.wallpapers;
            ThemeWallBinder binder = new ThemeWallBinder();
            // Autoplay is stopped before the data is swapped and restored at the end only if it
            // was on.
            boolean playing = bannerWall.isPlaying;
            if (playing) {
                bannerWall.stopPlay();
            }
            int size;
            if (wallpapers == null) {
                size = 0;
            } else {
                size = wallpapers.size();
            }
            // a single page neither scrolls nor loops
            if (1 >= size) {
                // Orientation 0 takes the horizontal branch; any other value disables vertical
                // scrolling instead.
                if (bannerWall.pager.getOrientation() == 0) {
                    bannerWall.pager.setCanScrollHorizontally(false);
                } else {
                    bannerWall.pager.setCanScrollVertically(false);
                }
                bannerWall.pager.setLooper(false);
            }
            bannerWall.pager.setData(wallpapers, binder);
            // The indicator is sized and reset to the first position only when there are at least
            // two pages.
            if (1 < size) {
                bannerWall.indicator.setSize(size);
                bannerWall.indicator.update(true, 0, 0.0F);
            }
            if (playing) {
                bannerWall.startPlay();
            }

            owner.bannerWall.setCurrentItem(1);
        }
    }

    @Override
    public final void onError() {
        Log.d(LevelPassDialog.TAG, "onError: ");
    }
}
