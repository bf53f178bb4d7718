package callbacks;

import com.gallatia.paperwallfree.ReLoadActivity;
import com.gallatia.paperwallfree.http.OkHttp3Utils;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;

/**
 * The splash's wallpaper request: keeps the server's wallpaper urls and reward levels in RewardUtils.
 */
public final class WallpaperLoadCallback implements OkHttp3Utils.ResultCallback<WallpaperLevelBean> {
    public final ReLoadActivity activity;

    public WallpaperLoadCallback(ReLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WallpaperLevelBean bean) {
        ReLoadActivity.loadWallpaperLevels(activity, bean);
    }
}
