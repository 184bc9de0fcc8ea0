/*
 * Shows a new-product card with a background image, a top media view and an optional bottom panel
 * that holds a second media view and a reservation button, and runs the reservation flow behind
 * that button. setData stores the product, picks one of three display modes and wires the click
 * links, colours, text and count; it must run before any tap, because later methods read
 * mNewProduct with non-null assertions. A tap goes from doReservation through a login check to the
 * activity's LiveEntranceModel, whose LiveData results call reservationSuccess or show a failure
 * dialog. reservationSuccess changes the stored SubscribeBean in place and then redraws the button
 * and count from it.
 */
package com.heytap.store.widget.multimediareservation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.heytap.store.base.BaseAppCompatActivity
import com.heytap.store.base.createViewModel
import com.heytap.store.business.base.R
import com.heytap.store.db.entity.bean.NewProductBean
import com.heytap.store.db.entity.bean.SubscribeBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.http.NetError
import com.heytap.store.model.LiveEntranceModel
import com.heytap.store.protocol.Protocols
import com.heytap.store.usercenter.ILoginCallback
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LiveDataBus
import com.heytap.store.util.LogUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.OrderEventBean
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.store.util.toastShort
import com.heytap.store.widget.multimediaSubscribeSuccessDialog
import org.json.JSONObject
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class MultimediaReservationView : FrameLayout {
    /**
     * Logging tag taken from the class's simple name.
     */
    private val TAG: String = MultimediaReservationView::class.java.simpleName
    private lateinit var mTopBackPic: ImageView
    private lateinit var mTopMultimediaView: MultimediaView
    private lateinit var mReservationBottomFeatureView: BottomFeature
    private lateinit var mMultimediaWrap: RelativeLayout
    private var mNewProduct: NewProductBean? = null
    var mTabName = ""
    /**
     * Reported as the reservation place in the click event and passed to bookingNow, so callers
     * can overwrite it before a reservation.
     */
    var mModuleName = "新品预约"
    var mAdPosition: Int = -1

    /**
     * Display mode chosen by setData, from 1 to 3, matching the constants in the companion object.
     */
    private var mCurrentMediaType: Int = 1
    /**
     * Time of the last accepted reservation tap, used by doReservation to ignore repeat taps
     * within two seconds.
     */
    private var mLastDoReservationTime: Long = 0
    private var mProductModel: LiveEntranceModel? = null;
    private var successDialog: Dialog? = null
    private var dialog: Dialog? = null
    /**
     * Formats ten-thousand counts with two decimals; the constructor sets its rounding to HALF_UP.
     */
    private val df = DecimalFormat("0.00")
    private var mReservationTypeSms: String = "1"
    private fun statisticVideoStopEvent(view: MultimediaView) {

    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflates into this view and attaches the result, so the findViewById calls below look up
        // children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_multimedia_reservation, this, true)
        mTopBackPic = findViewById(R.id.top_back_pic)
        mTopMultimediaView = findViewById(R.id.top_multimedia)
        mReservationBottomFeatureView = findViewById(R.id.reservation_bottom_feature)
        mMultimediaWrap = findViewById(R.id.multimedia_action_wrap)
        // Clips the media wrapper to a rounded rectangle with a px_24 corner radius, measured
        // again from the view's current size on each outline request.
        mMultimediaWrap.outlineProvider = (object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) {
                    return
                }
                val cornerSize = view.context.resources.getDimension(R.dimen.px_24)
                outline.setRoundRect(0, 0, view.width, view.height, cornerSize)
            }
        })
        mMultimediaWrap.clipToOutline = (true)

        // One replay listener is shared by the top and bottom media views, so a replay in either
        // reports through the same hook.
        val videoPlayListener = object : MultimediaView.VideoRePlayListener {
            override fun onRePlayBefore(multiMediaView: MultimediaView) {
                statisticVideoStopEvent(multiMediaView)
            }
        }
        mTopMultimediaView.setVideoRePlayListener(videoPlayListener)
        val mausoleum = mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia)
        mausoleum.setVideoRePlayListener(videoPlayListener)
        df.roundingMode = RoundingMode.HALF_UP
    }


    /**
     * Restarts both media views; the bottom one is looked up by id on each call, even when the
     * bottom panel is hidden.
     */
    fun startPlay() {
        mTopMultimediaView.rePlayVideo()
        mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia).rePlayVideo()
    }

    /**
     * Only a media view that is playing gets the stop hook and is stopped; an idle view is left
     * alone.
     */
    fun stopPlay() {
        if (mTopMultimediaView.isVideoPlaying) {
            statisticVideoStopEvent(mTopMultimediaView)
            mTopMultimediaView.stopPlayVideo()
        }

        if (mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia).isVideoPlaying) {
            statisticVideoStopEvent(
                mReservationBottomFeatureView.findViewById<MultimediaView>(
                    R.id.bottom_multimedia
                )
            )
            mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia).stopPlayVideo()
        }
    }

    /**
     * True when either the top or the bottom media view reports that it is playing.
     */
    fun hasPlaying(): Boolean {
        return (mTopMultimediaView.isVideoPlaying
                || mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia).isVideoPlaying)
    }

    /**
     * Passes clearing on to the top media view and the bottom panel.
     */
    fun clear() {
        mTopMultimediaView.clear()
        mReservationBottomFeatureView.clear()
    }

    /**
     * Expects mediaInnfoBeanList to hold at least one item, as the top view always reads index 0
     * and modes 2 and 3 also read index 1.
     */
    fun setData(newProduct: NewProductBean) {
        mNewProduct = newProduct
        GlideHolder.load(newProduct.backgroudUrl ?: "").intoTarget(mTopBackPic)
        // Any mediaType outside 1..3 falls back to 1; for example 5 becomes 1 and 3 stays 3,
        // before the checks below can lower it further.
        mCurrentMediaType =
            if (newProduct.mediaType in 1..3) newProduct.mediaType else 1
        if (mCurrentMediaType > 1) {
            if (newProduct.mediaInnfoBeanList.size < 2) {
                //如果双视频但是无第二个素材就降级为单视频  以免播放异常
                mCurrentMediaType = 1
            } else {
                // Two items of type 1 also lower the mode to 1, so the bottom panel is hidden even
                // when mediaType asked for 2 or 3.
                if (newProduct.mediaInnfoBeanList[0].type == 1 && newProduct.mediaInnfoBeanList[1].type == 1) {
                    mCurrentMediaType = 1
                }
            }
        }
        mTopMultimediaView.setData(newProduct.mediaInnfoBeanList[0])
        // The top view reports lx_position 1 and opens topClickLink; with no link, a tap does
        // nothing.
        mTopMultimediaView.setOnClickListener {
            newProduct.topClickLink?.let {
                val link = newProduct.topClickLink
                //踩点
                val jsonElementStrSPM = newProduct.spmJsonStr
                if (!TextUtils.isEmpty(jsonElementStrSPM)) {
                    // spmJsonStr must be valid JSON, as JSONObject throws on malformed text inside
                    // the click handler.
                    val json = JSONObject(jsonElementStrSPM)
                    json.put("lx_position", "1")
                    StatisticsUtil.track(json)
                }
                val deepLinkInterpreter = DeepLinkInterpreter(link)
                // Casts the context to Activity, so this view must be created with an Activity
                // context.
                deepLinkInterpreter.operate(
                    context as Activity,
                    null
                )
            }
        }
        // Mode 1 hides the bottom panel and sets no click listener on it.
        if (mCurrentMediaType == 1) {
            mReservationBottomFeatureView.visibility = GONE
        } else {
            mReservationBottomFeatureView.visibility = VISIBLE
            // A bottom panel tap opens bottomClickLink and reports lx_position 2; without that
            // link it reports lx_position 3 and opens the subscription's skipLink if there is one.
            mReservationBottomFeatureView.setOnClickListener {
                if (newProduct.bottomClickLink != null) {
                    val link = newProduct.bottomClickLink
                    //踩点
                    val jsonElementStrSPM = newProduct.spmJsonStr
                    if (!TextUtils.isEmpty(jsonElementStrSPM)) {
                        val json = JSONObject(jsonElementStrSPM)
                        json.put("lx_position", "2")
                        StatisticsUtil.track(json)
                    }
                    val deepLinkInterpreter = DeepLinkInterpreter(link)
                    deepLinkInterpreter.operate(
                        context as Activity,
                        null
                    )
                } else {
                    //踩点
                    val jsonElementStrSPM = newProduct.spmJsonStr
                    if (!TextUtils.isEmpty(jsonElementStrSPM)) {
                        val json = JSONObject(jsonElementStrSPM)
                        json.put("lx_position", "3")
                        StatisticsUtil.track(json)
                    }

                    if (newProduct.subscribeBean?.skipLink != null) {
                        val link = newProduct.subscribeBean?.skipLink
                        val deepLinkInterpreter = DeepLinkInterpreter(link)
                        deepLinkInterpreter.operate(
                            context as Activity,
                            null
                        )
                    }
                }
            }
        }

        // Mode 3 fills the bottom media view and, when a subscription exists, shows and sets up
        // the reservation button; without one the button's visibility is left as it was.
        if (mCurrentMediaType == 3) {
            mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia)
                .setData(newProduct.mediaInnfoBeanList[1])
            if (newProduct.subscribeBean != null) {
                mReservationBottomFeatureView.setReservationAcctionVisibilty(View.VISIBLE)
                setReservationBtnColor(newProduct)
                mReservationBottomFeatureView.setReservationBtnBias(
                    0.5f.takeIf { newProduct.subscribeBean?.cardGravity == SubscribeBean.CARD_GRAVITY_CNETER } ?: 1f)
                mReservationBottomFeatureView.setReservationBtnOnClickListener {
                    doReservation()
                }
                setReservtionBtnText(newProduct.subscribeBean!!)
                // Draws the count from the bean's current bookNum; the count colour below is
                // changed only when advanceColor is not empty, and a bad colour falls back to the
                // resource colour.
                setReservationPeopleCount()
                if (!TextUtils.isEmpty(newProduct.subscribeBean!!.advanceColor)) {
                    mReservationBottomFeatureView.setReservationPeopleCountColor(
                        safeParseColor(
                            newProduct.subscribeBean!!.advanceColor!!,
                            context.resources.getColor(R.color.reservation_people_count_text_color)
                        )
                    )
                }
            }
        } else if (mCurrentMediaType == 2) {
            // Mode 2 shows the second media item with the reservation action hidden.
            mReservationBottomFeatureView.findViewById<MultimediaView>(R.id.bottom_multimedia)
                .setData(newProduct.mediaInnfoBeanList[1])
            mReservationBottomFeatureView.setReservationAcctionVisibilty(View.GONE)
        }
    }

    /**
     * Expects setData to have run with a subscription, since every field is read through non-null
     * assertions.
     */
    private fun doReservation() {
        val currentTime = System.currentTimeMillis()
        // Taps within two seconds of the last accepted one are dropped; for example a tap at 1500
        // ms after it returns here.
        if (currentTime - mLastDoReservationTime < TimeUnit.SECONDS.toMillis(2)) {
            return
        }
        // A booked product returns before the timestamp is updated, so tapping a booked button
        // never starts the two-second window.
        if (isBooked(mNewProduct!!.subscribeBean!!)) {
            return
        }

        mLastDoReservationTime = System.currentTimeMillis()

        //神策上报
        val sensorsBean = SensorsBean()
        // The click event is sent before login, so it is counted even when login fails or is
        // cancelled.
        sensorsBean.setValue("module", "商品")
        sensorsBean.setValue("reserve_type", "短信预约")
        sensorsBean.setValue("product_ID_SPU", mNewProduct!!.subscribeBean!!.goodsSpuId!!)
        sensorsBean.setValue("product_ID", mNewProduct!!.subscribeBean!!.skuId!!)
        sensorsBean.setValue("first_category", mNewProduct!!.subscribeBean!!.firstCategory)
        sensorsBean.setValue("second_category", mNewProduct!!.subscribeBean!!.secondCategory)
        sensorsBean.setValue("reserve_place", mModuleName)
        StatisticsUtil.sensorsStatistics("ReserveClick", sensorsBean)

        // With true passed, the login check may prompt the user; the booking runs only in
        // onSuccess.
        UserCenterProxy.getInstance().isLogin(true, object : ILoginCallback {
            override fun onSuccess(result: String?) {
                // Tells other listeners that the user state may have changed before booking
                // starts.
                LiveDataBus.post(Protocols.USER_STATE_CHANGED, "")
                LogUtil.e(TAG, "登录成功")
                // Requires the context to be a BaseAppCompatActivity; the view model and both
                // observers are tied to that activity.
                mProductModel = (context as BaseAppCompatActivity).createViewModel()
                mProductModel?.bookingNow(mNewProduct!!, mModuleName)
                // Observers left by an earlier login or result are removed before new ones are
                // added on bookingNowResult and isSuccess. Both are bound to the hosting activity's
                // lifecycle.
                mProductModel?.bookingNowResult?.removeObservers(context as BaseAppCompatActivity)
                // Any error message from the result is shown as a toast, and isSuccess is then
                // observed for the outcome.
                mProductModel?.bookingNowResult?.observe((context as BaseAppCompatActivity), {
                    it.error?.let {
                        toastShort(it.errorMsg)
                    }
                    mProductModel?.isSuccess?.removeObservers(context as BaseAppCompatActivity)
                    mProductModel?.isSuccess?.observe((context as BaseAppCompatActivity), {
                        if (it) {
                            // The reserve_type compared here is the value set above, so it always
                            // matches and the success dialog is shown.
                            reservationSuccess(sensorsBean.values["reserve_type"] == "短信预约")
                            StatisticsUtil.sensorsStatistics(
                                OrderEventBean.STORE_BOOKATDEAL_SUCCESS,
                                sensorsBean
                            )
                        } else {
                            // A false isSuccess is treated as a failed booking and reported with
                            // the fail event.
                            if (it && sensorsBean.values["reserve_type"] == "短信预约") {
                                reservationSuccess(true)
                                StatisticsUtil.sensorsStatistics(
                                    OrderEventBean.STORE_BOOKATDEAL_SUCCESS,
                                    sensorsBean
                                )
                            } else {
                                // The failure dialog's two buttons only dismiss it, and the fail
                                // event is sent with the fail_reason field added.
                                multimediaSubscribeSuccessDialog((context as Activity), "预约失败",
                                    "返回",
                                    fun(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }, "知道了",
                                    fun(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }).show()
                                sensorsBean.setValue("fail_reason", "预约异常")
                                StatisticsUtil.sensorsStatistics(
                                    OrderEventBean.STORE_BOOKATDEAL_FAIL,
                                    sensorsBean
                                )
                            }
                        }
                    })
                })
            }

            // A failed login only logs; no booking is attempted and no timestamp is reset.
            override fun onFailure(error: NetError?) {
                LogUtil.e(TAG, "登录失败")
            }
        })
    }

    /**
     * A null isBooked counts as not booked.
     */
    private fun isBooked(data: SubscribeBean): Boolean {
        return data.isBooked != null && data.isBooked == SubscribeBean.STATE_BOOKED
    }

    /**
     *  解析预约按钮背景渐变色，格式为"起始色,结束色"，解析失败时使用默认色
     */
    private fun parseReservationBtnColor(): IntArray {
        // Both colours start from resource defaults, and each is replaced only by its own part of
        // btnColor when that part parses.
        var defaultStartColor =
            context.resources.getColor(R.color.reservation_btn_default_start_color)
        var defaultEndColor = context.resources.getColor(R.color.reservation_btn_default_end_color)
        val color = mNewProduct?.subscribeBean?.btnColor ?: ""
        val colors = color.split(",")
        // At least two comma-separated parts are needed; "#FF0000" alone keeps both defaults, and
        // parts after the second are ignored.
        if (colors.size > 1) {
            defaultStartColor = safeParseColor(colors[0], defaultStartColor)
            defaultEndColor = safeParseColor(colors[1], defaultEndColor)
        }
        return intArrayOf(defaultStartColor, defaultEndColor)
    }

    /**
     * Any parse exception, such as an unknown colour name, is logged and yields the given default
     * instead of being thrown.
     */
    private fun safeParseColor(color: String, defaultColor: Int): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            LogUtil.e(MultimediaReservationView::class.java.name, "解析颜色出错")
            e.printStackTrace()
            defaultColor
        }

    }

    /**
     * Marks the stored subscription as booked and adds one to bookNum, starting from 1 when it was
     * null, so the redraw below shows the new state without a reload.
     */
    private fun reservationSuccess(viable: Boolean) {
        mNewProduct!!.subscribeBean!!.isBooked = SubscribeBean.STATE_BOOKED
        if (mNewProduct!!.subscribeBean!!.bookNum == null) {
            mNewProduct!!.subscribeBean!!.bookNum = 1
        } else {
            mNewProduct!!.subscribeBean!!.bookNum = mNewProduct!!.subscribeBean!!.bookNum!! + 1
        }
        setReservationBtnColor(mNewProduct!!)
        setReservtionBtnText(mNewProduct!!.subscribeBean!!)
        setReservationPeopleCount()

        // Any success dialog still open is dismissed before deciding whether to show a new one.
        successDialog?.dismiss()
        successDialog = null
        // When viable is false, the button and count are still updated, but no dialog is shown.
        if (!viable) {
            return
        }
        // The skip button appears only when both skipLink and bookedBtnText are set; otherwise its
        // text is empty and the other button reads "understood" instead of "close".
        val enableSkip =
            !TextUtils.isEmpty(mNewProduct!!.subscribeBean!!.skipLink)
                    && !TextUtils.isEmpty(mNewProduct!!.subscribeBean!!.bookedBtnText)
        successDialog = multimediaSubscribeSuccessDialog(context as Activity,
            mNewProduct!!.subscribeBean!!.bookedText,
            if (enableSkip)
                mNewProduct!!.subscribeBean!!.bookedBtnText else "",
            fun(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                successDialog = null
                // Reads skipLink again when the button is pressed, from the bean stored at that
                // time.
                val deepLinkInterpreter = DeepLinkInterpreter(mNewProduct!!.subscribeBean!!.skipLink)
                deepLinkInterpreter.operate(
                    context as Activity,
                    null
                )
            },
            if (enableSkip) context.getString(R.string.heytap_store_business_base_close) else context.getString(
                R.string.heytap_store_business_base_understood
            ),
            fun(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                successDialog = null
            }
        )
        successDialog?.show()
    }

    /**
     * 设置预约人数
     */
    private fun setReservationPeopleCount() {
        // A null or non-positive bookNum clears the count text.
        val count: String =
            if (mNewProduct!!.subscribeBean!!.bookNum != null
                && mNewProduct!!.subscribeBean!!.bookNum!! > 0
            ) {
                val peopleCount =
                    //小于10万正常显示
                    if (mNewProduct!!.subscribeBean!!.bookNum!! < 100000) {
                        "${mNewProduct!!.subscribeBean!!.bookNum}"
                    } else {
                        //否则以万为单位展示 如12.56万 小数部分为"00"时展示为12万
                        val bookNum = mNewProduct!!.subscribeBean!!.bookNum
                        // Divides by 10000 with HALF_UP rounding; for example 125660 gives
                        // "12.57".
                        val bookNumStr = df.format(
                            bookNum!!.toDouble() / 10000
                        )
                        // "12.00" loses ".00" and becomes 12万; "12.50" contains a zero, so one
                        // trailing "0" goes and it becomes 12.5万; "10.56" also contains a zero,
                        // but removeSuffix changes it only at the end, so it stays 10.56万.
                        bookNumStr.removeSuffix(if (bookNumStr.contains(".00")) ".00" else if (bookNumStr.contains(
                                "0"
                            )
                        ) "0" else "") + "万"
                    }
                String.format(context.resources.getString(R.string.has_some_people_reservated),
                    peopleCount)
            } else {
                ""
            }
        mReservationBottomFeatureView.setReservationPeopleCount(count)
    }

    /**
     * A booked product gets a flat grey gradient with grey text; otherwise the parsed gradient is
     * used with white text.
     */
    private fun setReservationBtnColor(productBean: NewProductBean) {
        val colors =
            if (isBooked(productBean.subscribeBean!!)) {
                intArrayOf(
                    context.resources.getColor(R.color.color_F0F0F0),
                    context.resources.getColor(R.color.color_F0F0F0)
                )
            } else {
                parseReservationBtnColor()
            }

        val textColor = if (isBooked(productBean.subscribeBean!!)) {
            context.resources.getColor(R.color.color_BBC0CB)
        } else {
            context.resources.getColor(R.color.color_FFFFFF)
        }
        mReservationBottomFeatureView.setReservationBtnTextColor(textColor)
        mReservationBottomFeatureView.setReservationBtnGradientColors(colors)
    }

    /**
     * Booked shows the booked string; otherwise btnText is used, or the book-now string when
     * btnText is empty.
     */
    private fun setReservtionBtnText(data: SubscribeBean) {
        mReservationBottomFeatureView.setReservationBtnText(
            if (isBooked(data)) {
                context.resources.getString(R.string.booked)
            } else {
                if (TextUtils.isEmpty(data.btnText)) {
                    context.resources.getString(R.string.book_now)
                } else {
                    data.btnText
                }
            }
        )
    }

    /**
     * Names for the three display modes that setData stores in mCurrentMediaType, which compares
     * them as plain numbers.
     */
    companion object {
        const val DISPLAY_SINGLE_MEDIA_TYPE = 1
        const val DISPLAY_TWIN_MEDIA_TYPE = 2
        const val DISPLAY_TWIN_MEDIA_TYPE_WITH_RESERVATION = 3
    }
}
