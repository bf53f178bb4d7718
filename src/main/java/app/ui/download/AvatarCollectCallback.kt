/*
 * Turns a parsed WallCollectBean into per-item unlock states and shows the avatar group that
 * matches the activity's type. When the response code is 0, each item copies its group's type and
 * gets a status from the global unlock flag, the list of unlocked URLs and its predecessor's
 * status. Afterwards the matching group's items are handed to an AvatarAdapter2 on the activity's
 * list.
 */
package app.ui.download

import app.wallpaper.ui.AvatarAdapter2
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils
import com.gallatia.paperwallfree.http.bean.WallCollectBean
import com.gallatia.paperwallfree.ui.MoreAvatarActivity

class AvatarCollectCallback(val unlockedUrls: List<String?>, val activity: MoreAvatarActivity) : OkHttp3Utils.ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val bean = result as WallCollectBean
        if (bean.code == 0) {
            // 更改状态
            for (i in bean.data.avatar.indices) {
                for (j in bean.data.avatar[i].list.indices) {
                    // 给类型赋值
                    bean.data.avatar[i].list[j].type = bean.data.avatar[i].type
                    if (SPUtils.getBoolean("unlock_all_paper", false)) {
                        bean.data.avatar[i].list[j].status = 2
                    } else {
                        // Within a group whose URLs are [a,b,c] and only a is unlocked, a gets 2,
                        // b gets 1 because a is 2, and c keeps its parsed status because b is only
                        // 1.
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
            // If several groups share activity.type, the adapter set last stays; if none match,
            // the list keeps its old adapter.
            for (wallCollectData in bean.data.avatar) {
                if (wallCollectData.type == activity.type) {
                    val avatarAdapter =
                        AvatarAdapter2(wallCollectData.list, activity)
                    activity.rvList!!.adapter = avatarAdapter
                }
            }
        }
    }

    override fun onComplete() {}
}
