/*
 * Collection screen with wallpaper and avatar tabs that share one vertical list. onCreate loads
 * the stored collect list and starts the wall collection request with a WallCollectCallback. Each
 * tab click restyles both tabs and shows that tab's adapter only if that adapter field is
 * non-null. The key count is reloaded on every resume.
 */
package com.gallatia.paperwallfree.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.PlayerData
import app.ui.download.WallCollectCallback
import app.wallpaper.ui.AvatarGroupAdapter
import app.wallpaper.ui.WallCollectAdapter
import com.gallatia.paperwallfree.BaseActivity
import com.gallatia.paperwallfree.MyApplication
import com.gallatia.paperwallfree.R
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils

class WallCollectActivity: BaseActivity(), View.OnClickListener {

    lateinit var tvWall: TextView
    lateinit var tvAvatar: TextView
    lateinit var rvList: RecyclerView
    private lateinit var tvKeyCount: TextView
    /**
     * Both adapters start null and are public; until one is assigned, its tab click changes only
     * the tab styling.
     */
    var wallAdapter: WallCollectAdapter? = null
    var avatarAdapter: AvatarGroupAdapter? = null
    private lateinit var databaseHelper: PlayerData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wall_collect)
        tvWall = findViewById(R.id.tv_wall)
        tvAvatar = findViewById(R.id.tv_avatar)
        tvWall.setOnClickListener(this)
        tvAvatar.setOnClickListener(this)
        rvList = findViewById(R.id.rv_list)
        tvKeyCount = findViewById(R.id.tv_key_count)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvList.setLayoutManager(linearLayoutManager)
        databaseHelper = MyApplication.instance.playerData
        val dataList: List<String> = databaseHelper.getCollectList()
        OkHttp3Utils.getWallCollect(this,WallCollectCallback(dataList,this))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so a count changed while another screen was on top shows when
        // the user returns.
        tvKeyCount.text = SPUtils.getInt("key_count").toString()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                finish()
            }
            // The tab is restyled even when wallAdapter is null, so it can look selected while the
            // list still shows the previous adapter or none.
            R.id.tv_wall -> {
                highlightTab(tvWall, tvAvatar)
                if (wallAdapter != null){
                    rvList.setAdapter(wallAdapter)
                }
            }

            R.id.tv_avatar -> {
                highlightTab(tvAvatar, tvWall)
                if (avatarAdapter != null){
                    rvList.setAdapter(avatarAdapter)
                }
            }
        }
    }

    /**
     * Gives the selected tab black text and a background resource, and the other white text;
     * resource 0 removes its background.
     */
    fun highlightTab(selected: TextView, unselected: TextView) {
        selected.setTextColor(resources.getColor(R.color.black))
        selected.setBackgroundResource(2131689513)
        unselected.setTextColor(resources.getColor(R.color.white))
        unselected.setBackgroundResource(0)
    }

}
