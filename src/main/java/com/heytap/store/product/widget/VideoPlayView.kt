/*
 * A FrameLayout video player that stacks a lazily created VideoView, a bottom seek, time, volume
 * and full-screen bar, a preview image, an ad image and a centre play button, and drives them from
 * clicks, MediaPlayer callbacks, network notices and RxBus events. playVideo builds the VideoView
 * and starts loading; the prepared listener sizes it, restores videoPausePosition and starts the
 * 100 ms seekRunnable loop. Under an AppCompatActivity it pauses, resumes and cleans up with that
 * activity's lifecycle. Full-screen play is a second activity started for result, and state
 * returns through setResult or a "VIDEO_RESULT" RxBus event.
 */
package com.heytap.store.product.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.store.bean.ProductDetailDataBeanKt

import com.heytap.store.bean.VideoControlBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.listener.IProductVideoPlayListener
import com.heytap.store.product.R
import com.heytap.store.product.ui.FullVideoActivity
import com.heytap.store.util.AudioControlUtil
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LogUtil
import com.heytap.store.util.PriceUtil
import com.heytap.store.util.RxBus
import com.heytap.store.util.TimeUtil
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.connectivity.ConnectivityManagerProxy
import com.heytap.store.util.connectivity.NetworkMonitor
import com.heytap.store.util.connectivity.NetworkObserver
import com.heytap.store.util.exposure.ProductStatisticsUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 视频播放
 * videoUrl 播放链接
 * preImageUrl 预览图
 */
class VideoPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defaultStyleAttr: Int = 0) : FrameLayout(context, attrs, defaultStyleAttr), View.OnClickListener ,LifecycleObserver {

    //视频父布局
    private val videoViewRootView = FrameLayout(context)

    //视频布局
    private var playVideoView: VideoView? = null


    //底部控制器
    private val bottomSeekControlView = LayoutInflater.from(context).inflate(R.layout.product_video_seek_layout, null)

    //进度条
    private val videoSeek = bottomSeekControlView.findViewById<VideoSeekBar>(R.id.video_seek)

    //当前播放时间
    private val videoCurrentDuration = bottomSeekControlView.findViewById<TextView>(R.id.video_current_duration)

    //总时长时间
    private val videoTotalDuration = bottomSeekControlView.findViewById<TextView>(R.id.video_total_duration)

    //调节音量
    private val videoAudioAdjustment = bottomSeekControlView.findViewById<Button>(R.id.video_audio_adjustment)

    //全屏
    private val videoFullScreen = bottomSeekControlView.findViewById<Button>(R.id.video_full_screen)


    /**
     * Created and registered in init through onAttachNetworkObserver, and kept so onDestroy can
     * unregister the same instance.
     */
    private var mNetworkObserver: NetworkObserver? = null

    /**
     * 网络状态
     */
    private var simpleNetworkInfo: ConnectivityManagerProxy.SimpleNetworkInfo? = null

    /**
     * 网络环境是否是wifi
     */
    private var mWifiIsWork = false

    /**
     * 网络当前是不可用的
     */
    private var mNetNotAvailable = false

    /**
     * toast通知
     */
    private var mIsShowToast = false

    //暂停视频图像
    private val preImageView: ImageView = ImageView(context)

    //商城广告的布局
    private val shopWindowAdView: ImageView = ImageView(context)

    //播放图片
    private val videoPlayBtn = ImageView(context)
    /**
     * These three drawable ids double as the play button's state values; changeVideoPlayBtnStatus
     * stores one in videoPlayBtnStatus, and clicks, seeking and full-screen extras branch on which
     * one is current.
     */
    val VIDEO_RESUME = R.drawable.product_video_play_resume//播放
    val VIDEO_PAUSE = R.drawable.product_video_play_pause//暂停
    val VIDEO_BUFFERING = R.drawable.product_video_play_buffering//缓冲


    //是否重复播放
    var isloop = false

    //视频路径
    var videoUrl = ""

    //    runnable的remove和add重复使用
    private val runnable = Runnable { videoPlayBtn.visibility = View.GONE }

    //视频控制器类型
    var controlType: String = ""


    //全屏按钮样式
    var fullBtnStyle: Int = 10002
        set(value) {
            // Only 10002 picks the small-screen icon; any other value, including the 10001 that
            // other methods check for, shows the full-screen icon.
            field = value
            if (value == 10002) {
                videoFullScreen.setBackgroundResource(R.drawable.product_small_screen)
            } else {
                videoFullScreen.setBackgroundResource(R.drawable.product_full_srceen)
            }
        }

    //是否点击暂停
    var videoClickPause: Boolean = false

    //是否在缓冲
    private var isProgressBuffering: Boolean = false


    //视频播放位置
    var videoCurrentPosition: Int = 0
        set(value) {
            // Mirrored into videoPausePosition because resumeVideo and the prepared listener seek
            // to that field, not this one; setting 42000 makes the next resume start at 42 s.
            field = value
            videoPausePosition = value
        }

    //视频暂停播放的位置
    var videoPausePosition: Int = 0

    //预览图
    var preImageUrl: String = ""
        set(value) {
            // Unlike shopWindowAdUrl, there is no emptiness check, so every assignment starts a
            // Glide load into the preview image.
            field = value
            LogUtil.d("VideoPlayView", "preImageView: $preImageUrl")
            GlideHolder.load(preImageUrl).intoTarget(preImageView)
        }

    //广告图
    var shopWindowAdUrl: String = ""
        set(value) {
            field = value
            // Empty values are skipped, so clearing the URL leaves the previously loaded ad image
            // in place.
            if (shopWindowAdUrl.isNotEmpty()) {
                LogUtil.d("VideoPlayView", "shopWindowAdView: $shopWindowAdUrl")
                GlideHolder.load(shopWindowAdUrl).intoTarget(shopWindowAdView)
            }

        }

    //全屏播放类
    var playActivityClass: Class<*>? = null

    //视频播放按钮状态
    var videoPlayBtnStatus = VIDEO_RESUME

    /**
     * Self-rescheduling progress ticker built in init; it is posted and removed on playVideoView
     * rather than on this layout.
     */
    private var seekRunnable: Runnable? = null;

    //是否点击了视频调节按钮
    var isAudioAdjustment = false

    //视频播放回调
    var listener: IProductVideoPlayListener? = null

    //视频是否在播放中
    var isPlaying = false

    //是否打开全屏,打开时resume无用
    var isOpenFullSrceen = false

    /**
     * Kept from initRxBus so destroyRxBus can dispose the subscription and unregister the same
     * observable.
     */
    private var obServable1: Observable<RxBus.Event>? = null
    private var subscription1: Disposable? = null

    init {
        // Only an AppCompatActivity context gets lifecycle binding; in any other context
        // pauseVideo and resumeVideo run only when called directly, and onDestroy's cleanup does
        // not run.
        if (context is AppCompatActivity) {
            //绑定页面生命周期
            context.lifecycle.addObserver(this)
        }
        // Child views are added before listeners are set; the VideoView itself is not created here
        // but on the first playVideo call.
        addView()
        initViewListener()

        //绑定网络
        onAttachNetworkObserver()

        //初始化RxBus
        initRxBus()

        // Each tick copies the player position into the seek bar and time text and sets the
        // secondary progress to the buffered share, e.g. max 60000 ms and 50 % buffered gives
        // 30000, then reposts itself after 100 ms through post(); once the player stops, remove()
        // ends the loop, and isPlaying takes the return of whichever ran.
        seekRunnable = Runnable {
            isPlaying = if (playVideoView?.isPlaying == true) {
                // While paused by a click the UI is left untouched, but the loop keeps running as
                // long as the player reports playing.
                if (!videoClickPause) {
                    videoSeek.progress = playVideoView?.currentPosition ?: 0
                    var playable = playVideoView?.bufferPercentage ?: 0
                    videoSeek.secondaryProgress = (videoSeek.max * playable / 100)
                    videoCurrentDuration.text = TimeUtil.getTimeMs(playVideoView?.currentPosition?.toLong() ?: 0)
                }
                post()
            } else {
                remove()
            }
        }
    }

    /**
     * 生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Stops the buffering spin so no animation keeps running after the activity is gone, and
        // drops a pending auto-hide of the play button.
        videoPlayBtn.animate()
        videoPlayBtn.animate().cancel()
        removeCallbacks(runnable)
        // seekRunnable lives on the VideoView's queue, so it has to be removed there rather than
        // from this layout.
        playVideoView?.removeCallbacks(seekRunnable)
        //解绑网络
        onDestroyNetworkObserver()
        destroyRxBus()
        //调节过音量时，销毁时取消静音
        if (fullBtnStyle == 10002 && isAudioAdjustment) {
            // Muting done through the volume button in the 10002 style is undone here, since
            // isMute changes a global setting through AudioControlUtil.
            AudioControlUtil.setAudioMute(false)
        }
    }


    /**
     * 初始化view
     */
    private fun addVideoView() {
        // The view starts at 1×1 dp so nothing shows before the source is prepared; the prepared
        // listener widens it to match parent and the size listener then sets its real size.
        playVideoView = VideoView(context)
        var layoutParams = FrameLayout.LayoutParams(DisplayUtil.dip2px(1f), DisplayUtil.dip2px(1f))
        layoutParams.gravity = Gravity.CENTER
        videoViewRootView.addView(playVideoView, layoutParams)
        // Listeners must be attached to each new VideoView, because completion discards the old
        // one.
        initPlayVideo()
    }

    private fun addView() {
        // Later children draw on top, so this order gives video at the bottom, then the bottom
        // bar, preview image, ad image and finally the play button uppermost.
        var layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        addView(videoViewRootView, layoutParams)

        var viewLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        viewLayout.gravity = Gravity.BOTTOM
        addView(bottomSeekControlView, viewLayout)

        var preLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(preImageView, preLayout)

        var shopWindowAdLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(shopWindowAdView, shopWindowAdLayout)

        var videoPlayImageViewLayout = FrameLayout.LayoutParams(DisplayUtil.dip2px(context, 54f), DisplayUtil.dip2px(context, 54f))
        videoPlayImageViewLayout.gravity = Gravity.CENTER
        addView(videoPlayBtn, videoPlayImageViewLayout)
        // Starts in the resume state with the button visible, waiting for a tap.
        changeVideoPlayBtnStatus(VIDEO_RESUME, true)

        //全局音量是关闭的
        if (AudioControlUtil.isStreamMute(AudioManager.STREAM_SYSTEM)) {
            // The initial volume icon mirrors whether the system stream is muted; afterwards the
            // isMute setter owns the icon.
            videoAudioAdjustment.background = context.resources.getDrawable(R.drawable.product_audio_off, null)
        } else {
            videoAudioAdjustment.background = context.resources.getDrawable(R.drawable.product_audio_on, null)
        }
    }

    private fun onAttachNetworkObserver() {
        mNetworkObserver = createNetworkObserver()
        NetworkMonitor.getInstance().addObserver(mNetworkObserver)
    }

    private fun onDestroyNetworkObserver() {
        if (mNetworkObserver != null) {
            NetworkMonitor.getInstance().delObserver(mNetworkObserver)
        }
    }

    /**
     * Notices update mWifiIsWork and mNetNotAvailable, which getNetStatus and the prepared
     * listener read to refuse playback or warn about mobile data; until the first notice
     * mWifiIsWork is false, so the mobile-data warning can show.
     */
    private fun createNetworkObserver(): NetworkObserver {
        return object : NetworkObserver {

            override fun notify(networkInfo: ConnectivityManagerProxy.SimpleNetworkInfo) {
                simpleNetworkInfo = networkInfo
                if (networkInfo.isAvailable) {
                    mWifiIsWork = networkInfo.isWifi
                    if (mNetNotAvailable) {
                        mNetNotAvailable = false
                    }
                } else if (!networkInfo.isAvailable) {
                    // Every unavailable notice shows a toast; playback already running is not
                    // stopped here, only later playVideo calls are refused.
                    ToastUtil.show(context, "网络不可用,请重试")
                    mNetNotAvailable = true
                }
            }
        }
    }


    /**
     * 初始化播放器
     */
    private fun initPlayVideo() {
        //准备完成监听
        playVideoView?.setOnPreparedListener { player ->
            player.isLooping = isloop
            //播放前点击了暂停按钮
            if (videoClickPause) {
                // If the user paused before preparation finished, the button stays in the resume
                // state and the player is not started further down.
                changeVideoPlayBtnStatus(VIDEO_RESUME, true)
            } else {
                changeVideoPlayBtnStatus(VIDEO_PAUSE, false)
            }
            //声明为全屏
            playVideoView?.layoutParams?.width = FrameLayout.LayoutParams.MATCH_PARENT
            // Grows from the 1×1 dp start size to fill the parent; the size listener below narrows
            // this to the video's aspect.
            playVideoView?.layoutParams?.height = FrameLayout.LayoutParams.MATCH_PARENT
            LogUtil.d("VideoPlayView", "initPlayVideo PreparedListener: $videoPausePosition")
            var currentPosition: Int = 0;
            //判断是否从上个页面而来
            if (videoPausePosition > 0) {
                // A positive videoPausePosition comes from an earlier pause, a drag while not
                // playing, or a position passed back from the full-screen page, so preparation
                // continues there instead of at zero.
                playVideoView?.seekTo(videoPausePosition)
                currentPosition = videoPausePosition
                //失效至0
                if (!videoClickPause) {
                    // Consumed after one use unless the user click-paused, so a later fresh
                    // prepare starts from zero while a click-pause keeps the spot for the next
                    // resume.
                    videoPausePosition = 0
                }
            } else {
                currentPosition = player.currentPosition
            }
            //视频总时长
            var videoLength = playVideoView?.duration ?: 0
            //更新进度条
            playVideoView?.post(seekRunnable)

            videoTotalDuration.text = TimeUtil.getTimeMs(videoLength.toLong())
            // Seek bar units are milliseconds: max is the duration, so progress values can go
            // straight to seekTo.
            videoSeek.max = videoLength
            videoSeek.progress = currentPosition
            // Height follows the video's aspect at the screen width, or at the screen height when
            // fullBtnStyle is 10001; e.g. a 1920×1080 video on a 1080 px wide screen gives ratio
            // 1.777… and height 607. Zero dimensions skip the resize but the controls are still
            // shown.
            player.setOnVideoSizeChangedListener { mp, _, _ ->
                var videoWidth = mp.videoWidth
                var videoHeight = mp.videoHeight

                // 按视频宽高比计算显示尺寸
                var ratio: Float
                var realWidth: Int;
                if (videoWidth > 0 && videoHeight > 0) {
                    ratio = videoWidth.toFloat() / videoHeight.toFloat()
                    if (fullBtnStyle == 10001) {
                        realWidth = DisplayUtil.getScreenHeight(context)
                    } else {
                        realWidth = DisplayUtil.getScreenWidth(context)
                    }
                    var realHeight = (realWidth.toFloat() / ratio).toInt();
                    playVideoView?.holder?.setFixedSize(realWidth, realHeight);
                    playVideoView?.layoutParams?.width = realWidth
                    playVideoView?.layoutParams?.height = realHeight
                    playVideoView?.visibility = View.VISIBLE
                }

                setVideoWidgetVisibility(View.VISIBLE)
            }
            //不是暂停状态
            if (!videoClickPause) {
                // Autostarts unless the user click-paused during preparation.
                player.start()
            }
            //数据分析
            var stringResource: String =
                if (controlType == "ITEM_GALLERY") {
                    "橱窗视频-播放"
                } else {
                    "详情视频-播放"
                }
            // Reports play start with the length in whole seconds, e.g. 95400 ms gives "95".
            ProductStatisticsUtils.getInstance().productPageClick(stringResource, (videoLength / 1000).toString(), "")
            // mIsShowToast is shared with getNetStatus, so the mobile-data toast appears at most
            // once per view instance.
            if (!mWifiIsWork) {
                if (!mIsShowToast) {
                    mIsShowToast = true
                    ToastUtil.show(ContextGetter.getContext(), "您当前是移动网络数据，请注意流量消耗")
                }
            }
            player.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
                LogUtil.d("VideoPlayView", "initPlayVideo what: $what")
                LogUtil.d("VideoPlayView", "initPlayVideo extra: $extra")
                false
            })
        }
        //播放完成监听
        playVideoView?.setOnCompletionListener { player ->
            changeVideoPlayBtnStatus(VIDEO_RESUME, true)
            // After completion the VideoView is hidden and removed and the preview returns, so the
            // next play builds a new view from scratch.
            setVideoWidgetVisibility(View.GONE)
            removeVideoView()
            //数据分析
            var stringResource: String =
                if (controlType == "ITEM_GALLERY") {
                    "橱窗视频-结束"
                } else {
                    "详情视频-结束"
                }
            // Reports the share watched as a rounded percentage from getVideoDuration.
            ProductStatisticsUtils.getInstance().productPageClick(stringResource, "${getVideoDuration()}%", "")

            //如果是结束且是全屏,则返回主页面并传递参数
            if (fullBtnStyle == 10001 && context is AppCompatActivity) {
                // In the 10001 style the hosting activity closes itself, passing the final
                // progress and VIDEO_IS_PLAY false back as its result.
                val intent = Intent()
                intent.putExtra("VIDEO_PROGRESS", videoSeek.progress)
                intent.putExtra("VIDEO_IS_PLAY", false)
                //区分是哪一个视频播放器的
                intent.putExtra("CONTROL_TYPE", controlType)
                // 2 is sent when the button is in the pause state, otherwise 1.
                intent.putExtra("VIDEO_STATUS", if (videoPlayBtnStatus == VIDEO_PAUSE) 2 else 1)
                intent.putExtra("VIDEO_URL", videoUrl)
                (context as AppCompatActivity).setResult(ProductDetailDataBeanKt.VIDEO_RESULT_CODE, intent)
                (context as AppCompatActivity).finish()
            }
        }
        //错误监听
        playVideoView?.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
            LogUtil.d("VideoPlayView", "initPlayVideo what: $what")
            LogUtil.d("VideoPlayView", "initPlayVideo extra: $extra")
            // Returning false from an error listener makes MediaPlayer go on to call the
            // completion listener, so an error resets the view the same way as reaching the end.
            false
        })
        // Info codes drive the buffering spinner: 701 switches to the spinning buffering icon, 3
        // and 702 switch to a hidden pause icon; a click-pause skips both so the resume icon
        // stays.
        playVideoView?.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
            LogUtil.d("VideoPlayView", "InfoListener what: $what")
            LogUtil.d("VideoPlayView", "InfoListener duration: ${mp?.duration}")
            LogUtil.d("VideoPlayView", "InfoListener currentPosition: ${mp?.currentPosition}")
            LogUtil.d("VideoPlayView", "InfoListener isPlaying: ${mp?.isPlaying}")
            LogUtil.d("VideoPlayView", "InfoListener extra: $extra")
            if (videoClickPause) {
                return@OnInfoListener false
            }
            //开始loading...
            if (what == 701) {
                setProgressBuffering(true)
                return@OnInfoListener false
            }
            if (what == 3 || what == 702) {
                //结束loading...
                setProgressBuffering(false)
                return@OnInfoListener false

            }

            false
        })
    }

    /**
     * 添加进度条监听，进度条拖动监听
     */
    private fun initViewListener() {
        videoPlayBtn.setOnClickListener(this)
        videoFullScreen.setOnClickListener(this)
        videoAudioAdjustment.setOnClickListener(this)
        playVideoView?.setOnClickListener(this)
        // Taps on the video area are handled through the root view, routed to the same branch as
        // the VideoView itself.
        videoViewRootView.setOnClickListener(this)
        bottomSeekControlView.setOnClickListener(this)
        // Dropping the thumb in the resume state stores the drop point and calls resumeVideo to
        // seek there; in any other state it seeks directly.
        videoSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    if (videoPlayBtnStatus == VIDEO_RESUME) {
                        videoPausePosition = it.progress
                        resumeVideo()
                    } else {
                        playVideoView?.seekTo(it.progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

        })
    }

    /**
     * Clicks are routed by the identity of the tapped view.
     */
    override fun onClick(v: View) {
        when (v) {
            videoPlayBtn -> {
                // Cancels a pending auto-hide so the state change below is not hidden straight
                // away.
                removeCallbacks(runnable)
                listener?.videoPlay(true)
                if (videoPlayBtnStatus == VIDEO_RESUME) {
                    // From the resume state: show the spinning buffering icon, then either resume
                    // an existing player when isPlaying is true or load the video from scratch.
                    changeVideoPlayBtnStatus(VIDEO_BUFFERING, true)
                    if (isPlaying) {
                        resumeVideo()
                    } else {
                        playVideo()
                    }
                    videoClickPause = false
                } else if (videoPlayBtnStatus == VIDEO_PAUSE) {
                    // From the pause state: pause, mark a user pause so tick updates and autostart
                    // are held, and report it as an end event with the watched percentage.
                    changeVideoPlayBtnStatus(VIDEO_RESUME, true)
                    pauseVideo()
                    videoClickPause = true
                    var stringResource: String =
                        if (controlType == "ITEM_GALLERY") {
                            "橱窗视频-结束"
                        } else {
                            "详情视频-结束"
                        }
                    ProductStatisticsUtils.getInstance().productPageClick(stringResource, "${getVideoDuration()}%", "")

                }
            }
            //全屏
            videoFullScreen -> {
                //如果是全屏，传递参数跳回详情页面,区分主播放页面和全屏播放页面
                if (fullBtnStyle == 10001) {
                    // In the 10001 style the button closes FullVideoActivity; otherwise it opens
                    // full screen through playActivityClass.
                    if (context is FullVideoActivity) {
                        (context as FullVideoActivity).exit()
                    }
                } else {
                    setRotationByActivity()
                }
            }
            //音量调节
            videoAudioAdjustment -> {
                // The result of AudioControlUtil.audioAdjustment both marks that volume was
                // adjusted, for the unmute in onDestroy, and sets isMute, which updates the icon.
                isAudioAdjustment = AudioControlUtil.audioAdjustment()
                isMute = isAudioAdjustment
            }
            playVideoView, videoViewRootView -> {
                // Taps on the picture only toggle the play button while playing and not buffering:
                // a hidden button is shown in its current pause or resume look, a visible one is
                // hidden, and either way it hides again after 2000 ms.
                if (videoPlayBtnStatus != VIDEO_BUFFERING && isPlaying && playVideoView != null) {
                    removeCallbacks(runnable)
                    if (isPlaying && videoPlayBtn.visibility == View.GONE) {
                        changeVideoPlayBtnStatus(if (videoPlayBtnStatus == VIDEO_PAUSE) VIDEO_PAUSE else VIDEO_RESUME, true)
                    } else {
                        videoPlayBtn.visibility = View.GONE
                    }
                    postDelayed(runnable, 2000)
                }
            }
        }

    }

    /**
     * 全屏跳转
     */
    private fun setRotationByActivity() {
        // Does nothing unless hosted in an AppCompatActivity with playActivityClass set.
        if (context is AppCompatActivity && context != null) {
            if (playActivityClass != null) {
                val intent = Intent(context as AppCompatActivity, playActivityClass)
                intent.putExtra("VIDEO_PROGRESS", videoSeek.progress)
                intent.putExtra("VIDEO_URL", videoUrl)
                intent.putExtra("VIDEO_IS_MUTE", isMute)
                intent.putExtra("CONTROL_TYPE", controlType)
                // VIDEO_STATUS is 2 when playing with the pause icon, 1 when playing with another
                // icon, and 4 when not playing.
                intent.putExtra("VIDEO_STATUS", if (isPlaying) if (videoPlayBtnStatus == VIDEO_PAUSE) 2 else 1 else 4)
                var stringResource: String =
                    if (controlType == "ITEM_GALLERY") {
                        "橱窗视频-进入全屏"
                    } else {
                        "详情视频-进入全屏"
                    }
                ProductStatisticsUtils.getInstance().productPageClick(stringResource, "", "")
                (context as AppCompatActivity).startActivityForResult(intent, ProductDetailDataBeanKt.VIDEO_REQUEST_CODE)
            }
        }

    }

    /**
     * 初始化RxBus，更新进度条参数
     */
    private fun initRxBus() {
        // Events are observed on the main thread, so the handlers can touch views directly.
        obServable1 = RxBus.get().register(RxBus.Event::class.java)
        obServable1?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<RxBus.Event> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                subscription1 = d
            }

            override fun onNext(event: RxBus.Event) {
                when (event.tag) {
                    "VIDEO_TAG" -> {
                        if (event.o is Int) {
                            // An Int payload is treated as an audio stream type whose mute state
                            // becomes isMute, which also updates the icon and the global mute.
                            isMute = AudioControlUtil.isStreamMute(event.o as Int)
                        }
                    }
                    //接收全屏时的参数
                    "VIDEO_RESULT" -> {
                        // Clears the full-screen flag first so the resumeVideo calls below are not
                        // skipped.
                        isOpenFullSrceen = false
                        LogUtil.d("VideoPlayView", "onNext: ")
                        if (event.o is VideoControlBean) {
                            //视频播放信息
                            LogUtil.d("VideoPlayView", "onNext: ${event.o.toString()}")
                            // Only the player whose controlType and videoUrl both match applies
                            // the result, so other players on the page ignore it.
                            if ((event.o as VideoControlBean).controlType == controlType) {
                                if ((event.o as VideoControlBean).videoUrl == videoUrl) {
                                    //播放位置
                                    videoCurrentPosition = (event.o as VideoControlBean).progress
                                    //是否在播放
                                    var videoIsPlay = (event.o as VideoControlBean).videoIsPlaying
                                    //是否静音
                                    isMute = (event.o as VideoControlBean).videoMute
                                    //播放状态
                                    LogUtil.d("VideoPlayView", "onNext videoIsPlay: $videoIsPlay")
                                    // A playing result resumes from the returned position, and
                                    // both status branches call resumeVideo; a non-playing result
                                    // stops playback.
                                    if (videoIsPlay) {
                                        if ((event.o as VideoControlBean).videoStatus == 1) {
                                            resumeVideo()
                                        } else {
                                            resumeVideo()
                                        }
                                    } else {
                                        //结束状态
                                        stopPlay()
                                    }
                                }
                            }
                        }


                    }
                }

            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Guarded on obServable1 and clearing it afterwards, so a second call does nothing.
     */
    private fun destroyRxBus() {
        if (obServable1 != null) {
            // subscription1 is the Disposable saved in onSubscribe of the same subscription.
            subscription1!!.dispose()
            RxBus.get().unregister(RxBus.Event::class.java, obServable1!!)
            obServable1 = null
            subscription1 = null
        }
    }


    /**
     * 暂停播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        LogUtil.d("VideoPlayView", "pauseVideo: $playActivityClass")
        // Saves the spot that resumeVideo and the prepared listener seek back to.
        videoPausePosition = playVideoView?.currentPosition ?: 0
        LogUtil.d("VideoPlayView", "pauseVideo playVideoView: $playVideoView")
        LogUtil.d("VideoPlayView", "pauseVideo videoSeek.progress: ${videoSeek.progress}")
        LogUtil.d("VideoPlayView", "pauseVideo videoPausePosition: $videoPausePosition")
        // A zero position, as when no VideoView exists, falls back to the seek bar, which keeps
        // the last tick or drag value.
        if (videoPausePosition == 0) {
            videoPausePosition = videoSeek.progress
        }
        playVideoView?.pause()
    }

    /**
     * 播放
     */
    fun playVideo() {
        // The VideoView and its listeners are created on the first play and again after each
        // completion has removed the old one.
        if (playVideoView == null) {
            addVideoView()
        }
        // getNetStatus refuses when the last network notice said unavailable, and may show the
        // one-time mobile-data toast.
        if (getNetStatus()) {
            if (videoUrl.isEmpty()) {
                LogUtil.d("VideoPlayView", "playVideo: 视频播放链接为空")
                return
            }
            // The 10001 style shows the buffering spinner here; the click handler sets it itself
            // before calling in.
            if (fullBtnStyle == 10001) {
                changeVideoPlayBtnStatus(VIDEO_BUFFERING, true)
            }
            playVideoView?.setVideoURI(Uri.parse(videoUrl))
            // The preview hides as soon as loading starts; the size listener later shows the
            // controls through setVideoWidgetVisibility.
            preImageView.visibility = View.GONE
            playVideoView?.start()
        }
    }

    /**
     * 设置控制器是否在显示
     */
    fun setOtherWidgetVisibility(flag: Int) {
        // Touches only the play button, not the bottom controls.
        videoPlayBtn.visibility = flag
    }

    /**
     * 移除播放界面
     */
    private fun removeVideoView() {
        videoViewRootView.removeView(playVideoView)
        // Dropping the reference makes the next playVideo build a new VideoView with fresh
        // listeners.
        playVideoView = null
    }

    /**
     * 是否在缓冲，缓冲时去掉播放按钮
     */
    private fun setProgressBuffering(isBuffering: Boolean) {
        // Buffering shows the visible spinning icon; the end of buffering hides the button in the
        // pause state, which a later tap on the video reveals.
        isProgressBuffering = isBuffering
        if (isBuffering) {
            changeVideoPlayBtnStatus(VIDEO_BUFFERING, true)
        } else {
            changeVideoPlayBtnStatus(VIDEO_PAUSE, false)
        }
    }

    /**
     * 改变播放视频的播放按钮状态,是暂停还是播放
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun changeVideoPlayBtnStatus(res: Int, showOrGone: Boolean) {
        // Visibility is set apart from the icon so the same state can be shown or hidden.
        videoPlayBtn.visibility = if (showOrGone) View.VISIBLE else View.GONE
        videoPlayBtn.setImageDrawable(context.resources.getDrawable(res))
        if (res == VIDEO_RESUME) {
            // Animating rotation to 0 with zero duration snaps the icon upright, ending any
            // buffering spin.
            videoPlayBtn.animate().rotation(0f).duration = 0
        } else if (res == VIDEO_BUFFERING) {
            LogUtil.d("VideoPlayView", "changeVideoPlayBtnStatus: VIDEO_BUFFERING")
            // 100 turns over 100000 ms with a linear interpolator give one steady turn per second
            // for up to 100 s.
            videoPlayBtn.animate().rotation(360 * 100f).duration = 100000
            videoPlayBtn.animate().setInterpolator(LinearInterpolator())
        } else if (res == VIDEO_PAUSE) {
            videoPlayBtn.animate().rotation(0f).duration = 0
        }
        // The stored id is the state that onClick, seeking and full-screen extras read.
        videoPlayBtnStatus = res
    }

    /**
     * 获取当前播放的进度
     */
    fun currentPosition(): Int {
        // 0 when no VideoView exists.
        return playVideoView?.currentPosition ?: 0
    }


    /**
     * Reschedules the tick and returns whether the player is still playing, which seekRunnable
     * stores in isPlaying.
     */
    private fun post(): Boolean {
        playVideoView?.postDelayed(seekRunnable, 100)
        return playVideoView?.isPlaying ?: false
    }

    /**
     * 移除队列
     */
    private fun remove(): Boolean {
        // Resets bar and time to zero only when no resume position is waiting and the stop was not
        // a user pause; otherwise the last position stays visible.
        if (videoPausePosition == 0 && !videoClickPause) {
            videoSeek.progress = 0
            videoCurrentDuration.text = TimeUtil.getTimeMs(0)
        }
        playVideoView?.removeCallbacks(seekRunnable)
        return playVideoView?.isPlaying ?: false
    }

    /**
     * 设置控制器view是否在显示
     */
    internal fun setVideoWidgetVisibility(flag: Int) {
        // The preview image is always the opposite of the controls: hiding the controls shows the
        // preview, showing them hides it.
        videoCurrentDuration.visibility = flag
        videoTotalDuration.visibility = flag
        videoAudioAdjustment.visibility = flag
        videoFullScreen.visibility = flag
        videoSeek.visibility = flag
        playVideoView?.visibility = flag

        if (flag == View.GONE) {
            preImageView.visibility = View.VISIBLE
        } else {
            preImageView.visibility = View.GONE
        }

    }

    /**
     * 获取视频播放进度百分比，返回数据格式如 30
     */
    private fun getVideoDuration(): String {
        // E.g. progress 15000 of max 60000 gives 25.0, rounded half up to "25".
        val valueDouble = videoSeek.progress.toDouble() / videoSeek.max.toDouble() * 100
        return PriceUtil.roundHalfUp(valueDouble.toString(), 0)
    }

    /**
     * 继续播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        LogUtil.d("VideoPlayView", "resumeVideo: $playActivityClass ")
        //是否打开大视频播放页面，打开就不做播放操作
        if (isOpenFullSrceen) {
            // While the full-screen page is open the lifecycle resume must not restart this
            // player; the "VIDEO_RESULT" event clears the flag.
            return;
        }
        // Seeks before resuming so playback continues from the saved pause spot.
        playVideoView?.seekTo(videoPausePosition)
        //播放
        playVideoView?.resume()
    }

    /**
     * 视频播放状态
     */
    fun videoPlayStatus(state: Int) {
        // Maps external status codes: 1 shows the resume button and resumes, 2 shows the pause
        // button and pauses, 10003 stops; other values are ignored.
        when (state) {
            1 -> {
                changeVideoPlayBtnStatus(VIDEO_RESUME, true)
                resumeVideo()
            }
            2 -> {
                changeVideoPlayBtnStatus(VIDEO_PAUSE, true)
                pauseVideo()
            }
            10003 -> {
                stopPlay()
            }
        }

    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        LogUtil.d("VideoPlayView", "stopPlay: $playActivityClass ")
        // Stops the player but keeps the VideoView attached; only completion removes it.
        playVideoView?.stopPlayback()
    }

    /**
     * 全局音量的 关闭/打开  与视频音量并存
     */
    var isMute = false
        set(value) {
            // Every assignment, including those from RxBus and the full-screen result, changes the
            // global mute through AudioControlUtil as well as the icon.
            field = value
            if (isMute) {
                videoAudioAdjustment.background = context.resources.getDrawable(R.drawable.product_audio_off, null)
            } else {
                videoAudioAdjustment.background = context.resources.getDrawable(R.drawable.product_audio_on, null)
            }
            AudioControlUtil.setAudioMute(isMute)
        }


    /**
     * Returns false with a toast when the network is known to be unavailable; otherwise returns
     * true, warning once per view about mobile data when the last notice was not wifi.
     */
    private fun getNetStatus(): Boolean {
        if (mNetNotAvailable) {
            ToastUtil.show(ContextGetter.getContext(), "网络不可用,请重试")
            return false
        } else {
            if (!mWifiIsWork && !mIsShowToast) {
                mIsShowToast = true
                ToastUtil.show(ContextGetter.getContext(), "您当前是移动网络数据，请注意流量消耗")
            }
            return true
        }
    }
}
