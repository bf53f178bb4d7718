/*
 * Passes the wallpaper request result to HomeFragment.initBanner. On success it passes the
 * response cast to WallpaperLevelBean; on failure it passes null, so the 60 levels are still
 * built.
 */
package app.home;

import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;

public final class WallpaperCallback implements OkHttp3Utils.ResultCallback {

        public final HomeFragment home;

        @Override
        public void onSuccess(Object o) {
            WallpaperLevelBean rsp = (WallpaperLevelBean) o;
            home.initBanner(rsp);
        }

        public WallpaperCallback(HomeFragment home) {
            this.home = home;
        }

        @Override
        public void onFailure() {
            home.initBanner(null);
        }
    }
