/*
 * Computes unlock states for a parsed WallCollectBean and shows the wallpaper group whose type
 * matches the screen's type. When the code is 0, both wallpaper and avatar items copy their
 * group's type and get a status from the global unlock flag, the unlocked URL list and the
 * previous item, in the same way as the other collect callbacks. Only wallpaper groups are then
 * turned into a WallPaperAdapter.
 */
package app.ui.download

import app.wallpaper.ui.WallPaperAdapter
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.gallatia.paperwallfree.http.bean.WallCollectBean
import com.gallatia.paperwallfree.ui.MoreWallActivity

class WallpaperCollectCallback(val unlockedUrls: List<String?>, val activity: MoreWallActivity) : OkHttp3Utils.ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val bean = result as WallCollectBean
        // Any other response code leaves both the bean and the list untouched.
        if (bean.code == 0) {
            // 更改状态
            for (i in bean.data.wallpaper.indices) {
                for (j in bean.data.wallpaper[i].list.indices) {
                    // 给类型赋值
                    bean.data.wallpaper[i].list[j].type = bean.data.wallpaper[i].type
                    if(SPUtils.getBoolean("unlock_all_paper",false)){
                        bean.data.wallpaper[i].list[j].status = 2
                    }else{
                        if (j == 0) {
                            if (unlockedUrls.contains(bean.data.wallpaper[i].list[j].url)) {
                                bean.data.wallpaper[i].list[j].status = 2
                            } else {
                                bean.data.wallpaper[i].list[j].status = 1
                            }
                        } else {
                            if (unlockedUrls.contains(bean.data.wallpaper[i].list[j].url)) {
                                bean.data.wallpaper[i].list[j].status = 2
                            } else {
                                // For URLs [a,b,c,d] with none unlocked and the flag off, a
                                // becomes 1, while b, c and d keep their parsed status unless the
                                // item before them ends at 2.
                                if (bean.data.wallpaper[i].list[j - 1].status == 2) {
                                    bean.data.wallpaper[i].list[j].status = 1
                                }
                            }
                        }
                    }

                }
            }
            // Avatar statuses are computed here too, though this method builds no avatar adapter.
            for (i in bean.data.avatar.indices) {
                for (j in bean.data.avatar[i].list.indices) {
                    // 给类型赋值
                    bean.data.avatar[i].list[j].type = bean.data.avatar[i].type
                    if (SPUtils.getBoolean("unlock_all_paper", false)) {
                        bean.data.avatar[i].list[j].status = 2
                    } else {
                        if (j == 0) {
                            if (unlockedUrls.contains(bean.data.avatar[i].list[j].url)) {
                                bean.data.avatar[i].list[j].status = 2
                            } else {
                                bean.data.avatar[i].list[j].status = 1
                            }
                        } else {
                            if (unlockedUrls.contains(bean.data.avatar[i].list[j].url)) {
                                bean.data.avatar[i].list[j].status = 2
                            } else {
                                if (bean.data.avatar[i].list[j - 1].status == 2) {
                                    bean.data.avatar[i].list[j].status = 1
                                }
                            }
                        }
                    }
                }
            }
            // When more than one group has the activity's type, the adapter set last replaces the
            // earlier ones; with no match the list keeps whatever adapter it had.
            for (wallCollectData in bean.data.wallpaper) {
                if (wallCollectData.type == activity.type) {
                    val wallPaperAdapter =
                        WallPaperAdapter(wallCollectData.list, activity)
                    activity.rvList.adapter = wallPaperAdapter
                }
            }
        }
    }

    override fun onComplete() {}
}
