/*
 * Applies the same unlock-state pass to both the wallpaper and the avatar groups of a parsed
 * WallCollectBean, then builds adapters for the collection screen. Nothing happens unless the
 * response code is 0. Each item takes its group's type and a status derived from the global unlock
 * flag, the passed list of unlocked URLs and the item before it, so items must be visited in
 * order. The wallpaper adapter is attached to the activity's list, while the avatar adapter is
 * only stored on the activity.
 */
package app.ui.download

import app.wallpaper.ui.AvatarGroupAdapter
import app.wallpaper.ui.WallCollectAdapter
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.gallatia.paperwallfree.http.bean.WallCollectBean
import com.gallatia.paperwallfree.ui.WallCollectActivity

class WallCollectCallback(val list: List<String?>, val activity: WallCollectActivity) :
    OkHttp3Utils.ResultCallback<Any?> {
    /**
     * The result must be a WallCollectBean, and wallpaper, avatar and each group's list must be
     * non-null, or the cast or a !! throws.
     */
    override fun onSuccess(any: Any?) {
        val wallCollectBean: WallCollectBean = any as WallCollectBean
        if (wallCollectBean.code == 0) {
            // 更改状态
            for (i in wallCollectBean.data.wallpaper!!.indices) {
                for (j in wallCollectBean.data.wallpaper!!.get(i).list!!.indices) {
                    // 给类型赋值
                    wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).type =
                        wallCollectBean.data.wallpaper!!.get(i).type
                    // The flag is read once per item; when it is true, every item is marked 2
                    // regardless of the URL list.
                    if(SPUtils.getBoolean("unlock_all_paper",false)){
                        wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).status = 2
                    }else{
                        // The first item of a group becomes 2 if its URL is unlocked and 1
                        // otherwise, so every non-empty group starts with an item at 1 or 2.
                        if (j == 0) {
                            if (list.contains(wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).url)) {
                                wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).status = 2
                            } else {
                                wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).status = 1
                            }
                        } else {
                            if (list.contains(wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).url)) {
                                wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).status = 2
                            } else {
                                // A locked later item becomes 1 only right after an item at 2. For
                                // URLs [a,b,c] with only b unlocked, a is 1, b is 2 and c is 1;
                                // any other locked item keeps its parsed status.
                                if (wallCollectBean.data.wallpaper!!.get(i).list!!.get(j - 1).status == 2) {
                                    wallCollectBean.data.wallpaper!!.get(i).list!!.get(j).status = 1
                                }
                            }
                        }
                    }

                }
            }
            for (i in wallCollectBean.data.avatar!!.indices) {
                for (j in wallCollectBean.data.avatar!!.get(i).list!!.indices) {
                    // 给类型赋值
                    wallCollectBean.data.avatar!!.get(i).list!!.get(j).type =
                        wallCollectBean.data.avatar!!.get(i).type
                    if(SPUtils.getBoolean("unlock_all_paper",false)){
                        wallCollectBean.data.avatar!!.get(i).list!!.get(j).status = 2
                    }else{
                        if (j == 0) {
                            if (list.contains(wallCollectBean.data.avatar!!.get(i).list!!.get(j).url)) {
                                wallCollectBean.data.avatar!!.get(i).list!!.get(j).status = 2
                            } else {
                                wallCollectBean.data.avatar!!.get(i).list!!.get(j).status = 1
                            }
                        } else {
                            if (list.contains(wallCollectBean.data.avatar!!.get(i).list!!.get(j).url)) {
                                wallCollectBean.data.avatar!!.get(i).list!!.get(j).status = 2
                            } else {
                                if (wallCollectBean.data.avatar!!.get(i).list!!.get(j - 1).status == 2) {
                                    wallCollectBean.data.avatar!!.get(i).list!!.get(j).status = 1
                                }
                            }
                        }
                    }

                }
            }
            activity.wallAdapter = WallCollectAdapter(
                wallCollectBean.data.wallpaper,
                activity
            )

            activity.rvList.adapter = activity.wallAdapter


            // This adapter is kept in activity.avatarAdapter and is not set on rvList by this
            // method.
            activity.avatarAdapter = AvatarGroupAdapter(
                wallCollectBean.data.avatar,
                activity
            )

        }
    }

    override fun onComplete() {}
}
