/*
 * Wallpaper listing screen laid out like the avatar screen: a four-column grid, close button and
 * key count. It sends the same wall collection request, but the stored collect list goes to a
 * WallpaperCollectCallback.
 */
package com.gallatia.paperwallfree.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.PlayerData
import app.ui.download.WallpaperCollectCallback
import com.gallatia.paperwallfree.BaseActivity
import com.gallatia.paperwallfree.MyApplication
import com.gallatia.paperwallfree.R
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils

class MoreWallActivity : BaseActivity() {

    lateinit var rvList: RecyclerView
    private lateinit var databaseHelper: PlayerData
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_type)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        // Shown once during onCreate; later changes to the key count aren't reflected until the
        // activity is recreated.
        findViewById<TextView>(R.id.tv_key_count).text = "" + SPUtils.getInt("key_count")
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(this, 4)
        databaseHelper = MyApplication.instance.playerData
        // A missing "type" extra becomes the string "null" because of the concatenation.
        type = "" + intent.getStringExtra("type")
        val dataList: List<String> = databaseHelper.getCollectList()
        OkHttp3Utils.getWallCollect(this,WallpaperCollectCallback(dataList,this))
    }
}
