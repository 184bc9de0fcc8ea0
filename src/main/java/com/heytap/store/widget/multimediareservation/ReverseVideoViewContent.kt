/*
 * Plays a muted video through a MediaPlayer that draws on this TextureView's surface, and resizes
 * the view to the video's aspect ratio. The player is created and wired in init, receives its
 * Surface once the texture is available, and loads a source through setVideoPath or setVideoUri,
 * which prepare asynchronously. isAllowPlay and isVideoPrepared together decide when start() runs.
 * A play request made before preparation finishes is kept and carried out in the prepared
 * callback. A prepared video waits for a play request. Prepared, error and completion are reported
 * to the listener as events 0, 1 and 2.
 */
package com.heytap.store.widget.multimediareservation

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.heytap.store.util.LogUtil

/**
 * 此控件配合[TextureView]实现视频播放
 *
 * @see TextureView
 */
class ReverseVideoViewContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    companion object {
        const val TAG = "ReverseVideoViewContent"
    }

    /**
     * Created once in init and never replaced, so no playback calls should follow clear or
     * release.
     */
    private lateinit var mediaPlayer: MediaPlayer

    // 是否可以播放
    private var isAllowPlay = false
    // 视频是否已经加载
    private var isVideoPrepared = false
    private var videoPlayerListener: VideoPlayerListener? = null

    /**
     * Runs when prepareAsync finishes. It starts playback only if playVideo or playViewFromStart
     * was called in the meantime, then reports event 0.
     */
    private val onPreparedListener = MediaPlayer.OnPreparedListener {
        LogUtil.d(TAG, "video is prepared")
        isVideoPrepared = true
        if (isAllowPlay) {
            mediaPlayer.start()
        }
        videoPlayerListener?.onPlayEvent(0)
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not follow it with a
     * completion callback.
     */
    private val onErrorListener = MediaPlayer.OnErrorListener { _, what, extra ->
        LogUtil.d(TAG, "err happened when play video: what[$what], extra[$extra]")
        videoPlayerListener?.onPlayEvent(1)
        true
    }

    private val onCompletionListener = MediaPlayer.OnCompletionListener {
        LogUtil.d(TAG, "video finish")
        videoPlayerListener?.onPlayEvent(2)
    }

    init {
        init()
    }

    private fun init() {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnVideoSizeChangedListener { _, _, _ -> changeVideoSize() }
        surfaceTextureListener = this
        mute()
        mediaPlayer.setOnPreparedListener(onPreparedListener)
        mediaPlayer.setOnErrorListener(onErrorListener)
        mediaPlayer.setOnCompletionListener(onCompletionListener)
    }

    // 按视频宽高比调整尺寸并居中显示
    private fun changeVideoSize() {
        val videoWidth = mediaPlayer.videoWidth
        val videoHeight = mediaPlayer.videoHeight
        LogUtil.d(
            TAG,
            "before changed: videoWidth is $videoWidth, videoHeight is $videoHeight, width is $width height is $height"
        )
        // Example: a 1920x1080 video in a 1080px-wide view gives a ratio of 1.78 and a height of
        // 1080 / 1.78 = 607. A 720x1280 video in a 1600px-tall view gives a width of 1600 * 0.5625
        // = 900.
        val videoRadio = videoWidth.toFloat() / videoHeight.toFloat()
        var newVideoWidth = 0
        var newVideoHeight = 0
        if (videoWidth > videoHeight) {
            newVideoWidth = width
            newVideoHeight = (width / videoRadio).toInt()
        } else {
            newVideoHeight = height
            newVideoWidth = (newVideoHeight * videoRadio).toInt()
        }

        // The cast requires the parent to be a FrameLayout.
        val layoutParams = layoutParams as FrameLayout.LayoutParams
        layoutParams.width = newVideoWidth
        layoutParams.height = newVideoHeight
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setLayoutParams(layoutParams)
        LogUtil.d(
            TAG,
            "after changed: videoRadio is $videoRadio videoWidth is $newVideoWidth, videoHeight is $newVideoHeight, width is $width height is $height"
        )
    }

    private fun seekTo(offset: Int) {
        mediaPlayer.seekTo(offset)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The player gets a Surface to draw on only here, once the TextureView's texture exists.
        mediaPlayer.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun mute() {
        mediaPlayer.setVolume(0f, 0f)
    }

    fun setVideoPlayerListener(listener: VideoPlayerListener?) {
        videoPlayerListener = listener
    }

    /**
     * Like setVideoPath, this clears isVideoPrepared until the new source is prepared.
     */
    fun setVideoUri(context: Context, uri: Uri) {
        // The flag is cleared first, so a play request made while the new source loads waits for
        // the prepared callback. A failure is only logged and leaves the flag false.
        isVideoPrepared = false
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            LogUtil.d(TAG, "setVideoPath: err[$e] happen")
        }
    }

    /**
     * @param path 视频的路径
     */
    fun setVideoPath(path: String) {
        LogUtil.d(TAG, "setVideoPath: $path")
        isVideoPrepared = false
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            LogUtil.d(TAG, "setVideoPath: err[$e] happen")
        }
    }

    fun isPlaying() = mediaPlayer.isPlaying

    /**
     * When the video is not yet prepared nothing changes, so an earlier play request still starts
     * playback once preparation finishes.
     */
    fun pause() {
        LogUtil.d(TAG, "pause, is video prepared: $isVideoPrepared")
        if (isVideoPrepared) {
            isAllowPlay = false
            mediaPlayer.pause()
        }
    }

    /**
     * Unlike release, this leaves both flags as they are.
     */
    fun clear() {
        LogUtil.d(TAG, "clear, $mediaPlayer")
        mediaPlayer.release()
    }

    /**
     * After stop, preparation in this class happens only in setVideoPath or setVideoUri, so
     * playVideo just records the request until one of them is called.
     */
    fun stop() {
        isAllowPlay = false
        isVideoPrepared = false
        mediaPlayer.stop()
    }

    fun reset() {
        isAllowPlay = false
        isVideoPrepared = false
        mediaPlayer.reset()
    }

    fun release() {
        isAllowPlay = false
        isVideoPrepared = false
        mediaPlayer.release()
    }

    fun playVideo() {
        isAllowPlay = true
        LogUtil.d(TAG, "playVideo, is video prepared: $isVideoPrepared")
        if (isVideoPrepared) {
            mediaPlayer.start()
        }
    }

    /**
     * When prepared, rewinds to 0 ms before starting. Otherwise it only records the request, and
     * the prepared callback starts playback without seeking.
     */
    fun playViewFromStart() {
        isAllowPlay = true
        LogUtil.d(TAG, "playViewFromStart, is video prepared: $isVideoPrepared")
        if (isVideoPrepared) {
            seekTo(0)
            mediaPlayer.start()
        }
    }
}
