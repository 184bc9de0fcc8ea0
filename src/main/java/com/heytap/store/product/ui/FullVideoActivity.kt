/*
 * Plays a product video full screen in landscape, resuming from the URL, position, status and mute
 * state that the caller passes as intent extras, and hands the playback state back on leaving.
 * onCreate sets the window flags before super.onCreate and the layout, then initIntent copies the
 * extras into fields and starts the player view. The back button and the back key both go through
 * exit, which logs a click, packs position, playing state, status, mute and URL into a result
 * intent, and finishes. The volume keys only update the player's mute flag.
 */
package com.heytap.store.product.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.heytap.store.bean.ProductDetailDataBeanKt
import com.heytap.store.product.R
import com.heytap.store.product.widget.VideoPlayView
import com.heytap.store.util.AudioControlUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils
import android.widget.ImageView

class FullVideoActivity : AppCompatActivity() {

    private var videoUrl = ""
    /**
     * Picks the statistics label in exit. A missing extra becomes an empty string, which takes the
     * non-gallery label.
     */
    var controlType = "ITEM_GALLERY"
    var videoStatus = 1
    /**
     * -1 means there is no resume position. Only values above zero reach the player, so a progress
     * of 0 also starts from the beginning.
     */
    private var videoProgress = -1
    private var isLoadProgress = true

    // the views of product_activity_full_video, looked up in the window
    private val full_video_view get() = findViewById<VideoPlayView>(R.id.full_video_view)
    private val btn_back get() = findViewById<ImageView>(R.id.btn_back)

    private fun hintNavigationBarStatusBar(activity: Activity ,enable: Boolean) {
        // The flags are set only when enable is true on KitKat or later. Sticky immersive mode
        // hides the bars again after they are swiped in.
        if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    private fun initIntent() {
        videoUrl = intent.getStringExtra("VIDEO_URL") ?: ""
        controlType = intent.getStringExtra("CONTROL_TYPE") ?: ""
        videoProgress = intent.getIntExtra("VIDEO_PROGRESS", -1)
        videoStatus = intent.getIntExtra("VIDEO_STATUS", 1)
        val isMute = intent.getBooleanExtra("VIDEO_IS_MUTE", false)
        full_video_view.videoUrl = videoUrl
        full_video_view.fullBtnStyle = 10001
        full_video_view.isMute = isMute
        // For example, 0 or -1 skips the seek and plays from the start, while 5000 sets the pause
        // position first.
        if (videoProgress > 0) {
            full_video_view.videoPausePosition = videoProgress
        }
        full_video_view.playVideo()
    }

    fun exit() {
        ProductStatisticsUtils.getInstance().productPageClick(if (controlType == "ITEM_GALLERY") "橱窗视频-退出全屏" else "详情视频-退出全屏", "", "")
        val intent = Intent()
        intent.putExtra("VIDEO_PROGRESS",full_video_view.currentPosition())
        intent.putExtra("VIDEO_IS_PLAY",full_video_view.isPlaying)
        // 2 = paused, 1 = playing
        intent.putExtra("VIDEO_STATUS", if(full_video_view.videoPlayBtnStatus == full_video_view.VIDEO_PAUSE) 2 else 1 )
        intent.putExtra("CONTROL_TYPE", controlType)
        intent.putExtra("VIDEO_IS_MUTE", full_video_view.isMute)
        intent.putExtra("VIDEO_URL", full_video_view.videoUrl)
        setResult(ProductDetailDataBeanKt.VIDEO_RESULT_CODE, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before setContentView, which is why the window setup
        // comes before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        hintNavigationBarStatusBar(this, true)
        setContentView(R.layout.product_activity_full_video)
        initIntent()

        btn_back.setOnClickListener { exit() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // The key code chooses which value is passed to AudioControlUtil.isStreamMute, and its
            // result becomes the player's mute flag.
            full_video_view.isMute = (AudioControlUtil.isStreamMute(if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) 10006 else 10005))
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            // super.onKeyDown is skipped, so the default back handling is not started here,
            // because exit has already set the result and finished.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
