/*
 * Avatar listing screen: a four-column grid with a close button and the player's key count.
 * onCreate reads the locally stored collect list and starts the wall collection request, passing
 * that list and this activity to an AvatarCollectCallback.
 */
package com.gallatia.paperwallfree.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.PlayerData
import app.ui.download.AvatarCollectCallback
import com.gallatia.paperwallfree.BaseActivity
import com.gallatia.paperwallfree.MyApplication
import com.gallatia.paperwallfree.R
import com.gallatia.paperwallfree.database.SPUtils
import com.gallatia.paperwallfree.http.OkHttp3Utils

class MoreAvatarActivity : BaseActivity() {

    lateinit var rvList: RecyclerView
    private lateinit var databaseHelper: PlayerData
    lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_type)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        // Read once at creation, so the count isn't refreshed when the screen resumes.
        findViewById<TextView>(R.id.tv_key_count).text = "" + SPUtils.getInt("key_count")
        rvList = findViewById(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(this, 4)
        databaseHelper = MyApplication.instance.playerData
        // Concatenating with "" turns a missing extra into the text "null" instead of a null
        // reference.
        type = "" + intent.getStringExtra("type")
        val dataList: List<String> = databaseHelper.getCollectList()
        OkHttp3Utils.getWallCollect(this,AvatarCollectCallback(dataList,this))
    }
}
