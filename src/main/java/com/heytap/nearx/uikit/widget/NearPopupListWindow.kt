/*
 * Shows a list popup next to an anchor view and animates it in and out. On show, a custom adapter
 * set through setAdapter wins over the default one built from itemList. Each item is measured in
 * an offscreen ListView to size the window. The anchor and visible-frame rectangles are turned
 * into screen coordinates, and a position is picked below the anchor, then above it, or against
 * the frame edge with a shorter height. The steps must run in order: calculateWindowLocation,
 * measurePopupWindow, calculateCoordinate, then calculatePivot. They share the rects, mCoordinate,
 * width and height. Dismissal plays a reverse animation whose end listener does the real dismiss.
 */
package com.heytap.nearx.uikit.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow

import com.heytap.nearx.uikit.NearManager
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.popupwindow.DefaultAdapter
import com.heytap.nearx.uikit.internal.widget.popupwindow.DefaultRedDotAdapter
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupListItem
import com.heytap.nearx.uikit.internal.widget.popupwindow.RoundFrameLayout
import com.heytap.nearx.uikit.internal.widget.popupwindow.SingleSelectAdapter
import com.heytap.nearx.uikit.utils.NearDisplayUtil

/**
 * Implements OnLayoutChangeListener so it can register itself on the anchor and close when the
 * anchor's bounds change.
 */
class NearPopupListWindow : PopupWindow, View.OnLayoutChangeListener {

    private val mContext: Context

    /**
     * 动效时长
     */
    private val mScaleAnimationDuration: Int
    /**
     * Both durations come from the same integer resource, so scale and fade always run for equal
     * time.
     */
    private val mAlphaAnimationDuration: Int

    /**
     * 动效插值器
     */
    private lateinit var mScaleAnimationInterpolator: Interpolator
    /**
     * Shares the scale interpolator instance, which is linear below LOLLIPOP.
     */
    private val mAlphaAnimationInterpolator: Interpolator

    /**
     * 设置弹窗最小宽度
     */
    private val mPopupListWindowMinWidth: Int
    /**
     * 用于测量PopupWindow的列表
     */
    private val mListViewUsedToMeasure: ListView

    /**
     * Holds the background drawable's padding, filled in createContentView. It is added to the
     * measured size and subtracted from the maximum item width.
     */
    private var mBackgroundPaddingRect = Rect()

    /**
     * 弹窗显示对应的View
     */
    private var mAnchor: View? = null

    /**
     * The inflated FrameLayout. It is set as the window content only when there is room to show,
     * and is cleared again in dismissPopupWindow.
     */
    private val mContentView: ViewGroup
    /**
     * 弹窗列表的实例
     */
    var listView: ListView? = null
        /**
         * Assigned in createContentView from the inflated layout; callers can read it but not
         * replace it.
         */
        private set

    /**
     * 适配器
     */
    private var mAdapter: BaseAdapter? = null
    /**
     * Built by the itemList setter from the current mListMode; used only when no custom adapter is
     * set.
     */
    private var mDefaultAdapter: BaseAdapter? = null
    private var mCustomAdapter: BaseAdapter? = null

    /**
     * Visible display frame of the anchor's window in screen coordinates; it bounds the placement
     * and the maximum item width.
     */
    private var mDecorViewRect: Rect = Rect()
    /**
     * 锚点在屏幕中的位置
     */
    private var mAnchorRect: Rect = Rect()

    /**
     * Output of calculateCoordinate, relative to the window origin, later passed to
     * showAtLocation.
     */
    private val mCoordinate = Point()

    /**
     * Scratch array reused by show and calculateWindowLocation; each call overwrites it before
     * reading.
     */
    private val mTempLocation = IntArray(2)
    /**
     * popWindow 在屏幕中的位置
     */
    private val mWindowLocationOnScreen = IntArray(2)

    /**
     * Indices 0 to 3 hold the left, top, right and bottom offsets from setOffset. Right minus left
     * shifts the popup horizontally; top is the gap above the anchor and bottom the gap below.
     */
    private val mPopupWindowOffset = IntArray(4)

    /**
     * 弹窗有足够的宽度
     */
    private var mHasHorizontalSpace: Boolean = false
    /**
     * 弹窗有足够的高度
     */
    private var mHasVerticalSpace: Boolean = false
    /**
     * 当前选中的item的列表位置
     */
    private var mSelectedPosition: Int = 0

    var itemTextColor: ColorStateList? = null
        set(colorStateList: ColorStateList?) {
            // A null assignment is ignored, so the previous color stays in effect.
            if (null != colorStateList) {
                field = colorStateList

                // Only the default adapter is updated. Colors set before itemList are applied by
                // the itemList setter instead.
                if (mDefaultAdapter is DefaultAdapter) {
                    (mDefaultAdapter as DefaultAdapter).setItemTextColor(colorStateList)
                }
            }
        }

    private var mOnItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Pivot fractions in 0..1 of the content view's size, set by calculatePivot and shared by the
     * enter and exit animations.
     */
    private var mPivotX: Float = 0.toFloat()
    private var mPivotY: Float = 0.toFloat()

    private val mAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // Running the real dismiss only when the exit animation ends keeps the window visible
            // while it shrinks and fades.
            dismissPopupWindow()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }


    /**
     * 动态设置列表
     */
    var itemList: List<PopupListItem>? = ArrayList<PopupListItem>()
        set(value) {
            // Null is ignored. Each assignment builds a new adapter from the current mListMode, so
            // setMode must be called first, and the listener and color already set are copied onto
            // it.
            if (null != value) {
                field = value
                // 如果使用了默认的列表，则把适配器赋值成默认的列表
                val adapter = getDefaultAdapter(value)
                onItemSelectedListener?.let { adapter.setItemSelectedListener(it) }
                itemTextColor?.let { adapter.setItemTextColor(it) }
                mDefaultAdapter = adapter
            }
        }

    var onItemSelectedListener: OnItemSelectedListener? = null
        set(value) {
            if (null != value) {
                field = value

                // Forwarding is skipped until a default adapter exists; a later itemList
                // assignment picks the listener up.
                if (mDefaultAdapter is DefaultAdapter) {
                    (mDefaultAdapter as DefaultAdapter).setItemSelectedListener(value)
                }
            }
        }

    @FunctionalInterface
    interface OnItemSelectedListener {
        fun onSelected(adapter: DefaultAdapter, position: Int)
    }

    /**
     * Read only when itemList is assigned, to pick the adapter class in getDefaultAdapter.
     */
    private var mListMode: Int = 0

    constructor(context: Context) : super(context) {
        mContext = context
        mScaleAnimationDuration = mContext.getResources()
                .getInteger(R.integer.NXtheme1_animation_time_move_veryfast)
        mAlphaAnimationDuration = mContext.getResources()
                .getInteger(R.integer.NXtheme1_animation_time_move_veryfast)
        // Below LOLLIPOP the interpolator resource is not loaded and a linear one is used.
        mScaleAnimationInterpolator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationUtils.loadInterpolator(mContext, R.anim.nx_curve_opacity_inout)
        } else {
            LinearInterpolator()
        }
        mAlphaAnimationInterpolator = mScaleAnimationInterpolator

        mPopupListWindowMinWidth = mContext.getResources()
                .getDimensionPixelSize(R.dimen.nx_popup_list_window_min_width)

        // Never attached to a window. It only serves as the parent passed to getView during
        // measurement, so items get list-style layout params.
        mListViewUsedToMeasure = ListView(context)
        mListViewUsedToMeasure.divider = null
        mListViewUsedToMeasure.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // for popup window background.
        mBackgroundPaddingRect = Rect()
        // createContentView also assigns listView and replaces mBackgroundPaddingRect with the
        // real background padding.
        mContentView = createContentView(mContext) as FrameLayout

        // The window's own background is transparent; the visible background is the one set on the
        // content root.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With clipping off, the window may be placed at coordinates partly outside the screen.
        setClippingEnabled(false)

        // Framework transitions are cleared so that only the view animations below are seen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            exitTransition = null
            enterTransition = null
        }
    }

    /**
     * The mode is stored after the main constructor runs; it affects only later itemList
     * assignments.
     */
    constructor(context: Context, listMode: Int) : this(context) {
        mListMode = listMode
    }

    /**
     * 使用列表模式的适配器
     *
     * @param items
     */
    private fun getDefaultAdapter(items: List<PopupListItem>): DefaultAdapter {
        // Because SingleSelectAdapter and DefaultRedDotAdapter are assigned to a DefaultAdapter
        // variable, all three modes yield a DefaultAdapter. Unknown modes fall back to the plain
        // one.
        var adapter: DefaultAdapter?

        when (mListMode) {
            /**
             * 默认的模式，item左边为图标，中间为文本，右边可缺省
             */
            DEFAULT_MODE -> adapter = DefaultAdapter(mContext, items)
            /**
             * 默认的单选模式，item左边为勾选图标，中间为文本，右边可缺省图标，单选选中下，右边图标为跳转图标
             */
            SINGLE_SELECT_MODE -> adapter = SingleSelectAdapter(mContext, items)
            /**
             * 红点模式，item左边为图标(可配红点显示)，中间为文本，右边可缺省
             */
            RED_DOT_MODE -> adapter = DefaultRedDotAdapter(mContext, items)
            else -> adapter = DefaultAdapter(mContext, items)
        }

        return adapter
    }


    /**
     * 设置外部提供的适配器
     *
     * @param adapter
     */
    fun setAdapter(adapter: BaseAdapter) {
        // Takes precedence over the default adapter at the next show; itemList, the selection
        // listener and the text color are not applied to it.
        mCustomAdapter=adapter
    }


    override fun dismiss() {
        // From JELLY_BEAN on, closing waits for the exit animation; mAnimationListener then calls
        // dismissPopupWindow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animateExit()
        } else {
            dismissPopupWindow()
        }
    }

    private fun dismissPopupWindow() {
        super.dismiss()
        // Detaching the content view after the framework dismiss lets show attach it again to a
        // fresh window.
        setContentView(null)
    }

    /**
     * Example: frame 0..1080 wide, width 400, anchor centerX 1000, offsets 0 gives x = max(0,
     * min(800, 680)) = 680. With frame bottom 2000, anchor top 1800 and bottom 1900, and height
     * 600, bottomSpace is 100 and topSpace 1720, so y = 1800 - 600 = 1200. Both values are then
     * made window-relative.
     */
    private fun calculateCoordinate() {
        mHasHorizontalSpace = true
        mHasVerticalSpace = true
        // decor view宽度不能小于popup window宽度
        if (mDecorViewRect.right - mDecorViewRect.left < width) {
            mHasHorizontalSpace = false
            return
        }

        // Net horizontal shift: the right offset minus the left offset.
        val xOffset = mPopupWindowOffset[2] - mPopupWindowOffset[0]

        // x：以PopupWindow中心和Anchor中心重叠为基准
        // 防止PopupWindow超出右边界
        var x = Math.min(mAnchorRect.centerX() - width / 2 + xOffset,
                mDecorViewRect.right - width)
        // 防止左边PopupWindow超出左边界
        x = Math.max(mDecorViewRect.left, x)
        // 计算相对anchor的坐标
        x -= mWindowLocationOnScreen[0]

        // y：优先显示在anchor下方，其次上方，都放不下时贴住可用区域边缘并缩短高度
        val offsetY = mPopupWindowOffset[1]
        val topSpace = mAnchorRect.top - offsetY - mDecorViewRect.top
        val bottomSpace = mDecorViewRect.bottom - mAnchorRect.bottom - mPopupWindowOffset[3]
        val height = height
        // Room exists on neither side, so the popup is not shown.
        if (bottomSpace <= 0 && topSpace <= 0) {
            mHasVerticalSpace = false
            return
        }

        val y: Int
        if (bottomSpace >= height) {
            y = mAnchorRect.bottom + mPopupWindowOffset[3]
        } else if (topSpace >= height) {
            y = mAnchorRect.top - mPopupWindowOffset[1] - height
        } else {
            // 弹窗边框紧贴屏幕边框
            if (topSpace > bottomSpace) {
                y = mDecorViewRect.top
                this.height = topSpace
            } else {
                y = mAnchorRect.bottom + mPopupWindowOffset[3]
                this.height = bottomSpace
            }
        }
        // Converts the screen y and the already converted x into window coordinates for
        // showAtLocation.
        mCoordinate.set(x, y - mWindowLocationOnScreen[1])//将显示位置设置为相对于window的坐标
    }

    private fun calculatePivot() {
        // 计算缩放动画的中心点
        val ceilOffsetX = mAnchorRect.centerX() - mWindowLocationOnScreen[0] - mCoordinate.x

        mPivotX = if (ceilOffsetX >= width) {
            1f
        } else if (ceilOffsetX <= 0) {
            0f
        } else {
            (ceilOffsetX.toFloat()) / width.toFloat()
        }

        // 1 when the popup sits above the anchor, so it grows up from its bottom edge; otherwise
        // it grows down from the top.
        mPivotY = if (mCoordinate.y < mAnchorRect.top - mWindowLocationOnScreen[1]) {
            1f
        } else {
            0f
        }
    }


    /**
     * The root view's screen location minus its in-window location gives the window's origin on
     * screen. If mAnchor is null, the scratch array's previous contents are used.
     */
    private fun calculateWindowLocation() {
        // 获取View相对屏幕（包括Status Bar的屏幕）左上角的位置
        if (mAnchor != null) {
            val anchorRootView = mAnchor!!.rootView
            anchorRootView?.getLocationOnScreen(mTempLocation)
        }

        val xOnScreen = mTempLocation[0]
        val yOnScreen = mTempLocation[1]

        // 获取View相对于窗口的位置
        if (mAnchor != null) {
            val anchorRootView = mAnchor!!.rootView
            anchorRootView?.getLocationInWindow(mTempLocation)
        }
        val xInWindow = mTempLocation[0]
        val yInWindow = mTempLocation[1]

        // window左上角在屏幕中的位置
        mWindowLocationOnScreen[0] = xOnScreen - xInWindow
        mWindowLocationOnScreen[1] = yOnScreen - yInWindow

    }


    /**
     * 创建PopupWindow的内容区
     *
     * @param context 上下文
     * @return 返回内容区
     */
    private fun createContentView(context: Context): ViewGroup {
        // Inflated without a parent, so the root's own layout params are not resolved here.
        val root = LayoutInflater.from(context).inflate(R.layout.nx_popup_list_window_layout, null) as FrameLayout
        listView = root.findViewById<ListView>(R.id.popup_list_view)
        val popupWindowBackground: Drawable
        // Theme 2 uses a different background and rounds the content view's corners by 5dp.
        if (!NearManager.isTheme2()) {
            popupWindowBackground = context.resources
                    .getDrawable(R.drawable.nx_popup_list_window_bg)
        } else {
            // 适配2.0
            popupWindowBackground = context.resources
                    .getDrawable(R.drawable.nx_popup_list_window_bg_theme2)
            var contentview = root.findViewById<View>(R.id.content_view)
            (contentview as RoundFrameLayout).setRadius(NearDisplayUtil.dp2px(context, 5))
        }

        // use the method getPadding() to get real padding of the PopupWindow background.
        mBackgroundPaddingRect = Rect()
        // getPadding fills the rect with the drawable's padding, which the measuring code adds to
        // the window size.
        popupWindowBackground.getPadding(mBackgroundPaddingRect)
        root.background = popupWindowBackground
        return root
    }

    fun setDismissTouchOutside(outside: Boolean) {
        // Passing false leaves touchability as it was and only turns off focus and outside
        // touches; update applies the change to a showing window.
        if (outside) {
            isTouchable = true
        }
        isFocusable = outside
        isOutsideTouchable = outside
        update()
    }

    fun show(anchor: View?) {
        // Returns silently when there is no anchor, no adapter of either kind, or the popup is
        // already showing.
        if (anchor == null || ((mDefaultAdapter == null && mCustomAdapter == null)||isShowing)) {//1. anchor为空、adapter为空或正在显示时不再执行
            return
        }
        mAnchor = anchor
        // Removing before adding keeps repeated shows from registering the listener more than
        // once.
        mAnchor?.removeOnLayoutChangeListener(this)
        mAnchor?.addOnLayoutChangeListener(this)
        //3.如果自定义的adapter优先使用
        if (null != mCustomAdapter) {
            mAdapter = mCustomAdapter
        } else {
            //不然使用默认的
            mAdapter = mDefaultAdapter
        }
        // -1 means nothing is selected, so mSelectedPosition (0 unless set) fills in. An existing
        // selection is kept.
        if (mAdapter is SingleSelectAdapter) {
            // if select position is -1 ， set default position to adapter
            if ((mAdapter as SingleSelectAdapter).getSelectedPosition() == -1) {
                (mAdapter as SingleSelectAdapter).setSelectedPosition(mSelectedPosition)
            }
        }
        listView?.setAdapter(mAdapter)
        // A null listener leaves any earlier one on listView in place.
        if (null != mOnItemClickListener) {
            listView?.setOnItemClickListener(mOnItemClickListener)
        }
        // 获取anchor的坐标
        mAnchor?.getWindowVisibleDisplayFrame(mDecorViewRect)
        mAnchor?.getGlobalVisibleRect(mAnchorRect)

        // anchor相对于窗口Window（包含Status Bar的屏幕）的坐标
        // 1.获取root view的坐标，如果layout在Status Bar下面，坐标应该平移一个Status Bar高度
        anchor.getRootView()?.getLocationOnScreen(mTempLocation)
        // The global visible rect is relative to the root view; offsetting it by the root's screen
        // location puts it in screen coordinates, matching mDecorViewRect.
        mAnchorRect.offset(mTempLocation[0], mTempLocation[1])
        // 2.获取windows相对于屏幕的坐标，将坐标原点设置为window坐标原点
        calculateWindowLocation()

        // 3.测量popupwindow的大小
        measurePopupWindow()

        // 5.计算popupwindow的坐标
        calculateCoordinate()

        // 6. show
        // 空间不足时不显示
        if (mHasVerticalSpace && mHasHorizontalSpace) {
            setContentView(mContentView)
            // The pivot needs the final coordinate and width, so it must follow
            // calculateCoordinate.
            calculatePivot()
            animateEnter()
            showAtLocation(this.mAnchor, Gravity.NO_GRAVITY, mCoordinate.x, mCoordinate.y)
            // 回调菜单显示
            if (null != onPopupListShowListener) {
                onPopupListShowListener!!.popListShow()
            }
        }
    }

    /**
     * 在anchor的末端显示菜单（RTL下为起始端）
     * @param anchor
     */
    fun showTopEnd(anchor: View?) {
        // Prepares the adapter and geometry like show, but places the popup on the anchor's end
        // edge instead of centering it.
        if (anchor == null || (mDefaultAdapter == null && mCustomAdapter == null)||isShowing) {//1. anchor为空、adapter为空或正在显示时不再执行
            return
        }
        mAnchor = anchor
        mAnchor?.removeOnLayoutChangeListener(this)
        mAnchor?.addOnLayoutChangeListener(this)
        //3.如果自定义的adapter优先使用
        if (null != mCustomAdapter) {
            mAdapter = mCustomAdapter
        } else {
            //不然使用默认的
            mAdapter = mDefaultAdapter
        }
        if (mAdapter is SingleSelectAdapter) {
            // if select position is -1 ， set default position to adapter
            if ((mAdapter as SingleSelectAdapter).getSelectedPosition() == -1) {
                (mAdapter as SingleSelectAdapter).setSelectedPosition(mSelectedPosition)
            }
        }
        listView?.setAdapter(mAdapter)
        if (null != mOnItemClickListener) {
            listView?.setOnItemClickListener(mOnItemClickListener)
        }
        //mDecorViewRect 对于anchor来讲
        mDecorViewRect = Rect()
        val decorViewRect = mDecorViewRect

        // getWindowVisibleDisplayFrame(rect)返回的是相对屏幕左上角坐标
        anchor?.getWindowVisibleDisplayFrame(decorViewRect)
        anchor?.getGlobalVisibleRect(mAnchorRect)

        // 1.获取root view的坐标，如果layout在Status Bar下面，坐标应该平移一个Status Bar高度
        anchor?.rootView?.getLocationOnScreen(mTempLocation)
        mAnchorRect.offset(mTempLocation[0], mTempLocation[1])

        // 2.获取windows相对于屏幕的坐标，将坐标原点设置为window坐标原点
        calculateWindowLocation()

        // 3.测量popupwindow的大小
        measurePopupWindow()

        // 5.计算popupwindow的坐标
        calculateCoordinate()

        // 6. show
        // 空间不足时不显示
        if (mHasVerticalSpace && mHasHorizontalSpace) {
            setContentView(mContentView)
            calculatePivot()
            animateEnter()
            // RTL时x取anchor左边，否则右对齐anchor；y为计算出的坐标减去anchor的高度
            val y = anchor?.height
            val rtl = anchor?.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            var x = 0
            if (rtl) {
                x = mAnchorRect.left

            } else {
                x = mAnchorRect.right - width
            }
            var realStartX = x
            var realStartY = mCoordinate.y - (y!!)
            showAtLocation(this.mAnchor, Gravity.NO_GRAVITY, realStartX, realStartY)
            // 回调菜单显示
            if (null != onPopupListShowListener) {
                onPopupListShowListener!!.popListShow()
            }
        }
    }


    fun setOnItemClickListener(
            onItemClickListener: AdapterView.OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Applied only when a SingleSelectAdapter reports -1 at the next show.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.mSelectedPosition = selectedPosition
    }

    var onPopupListShowListener: OnPopListShowListener? = null
        set(value) {
            // Null is ignored, so a registered listener cannot be cleared this way.
            if (null != value) {
                field = value
            }
        }

    /**
     * Takes effect only at the next itemList assignment.
     */
    fun setMode(mode: Int) {
        this.mListMode = mode
    }

    /**
     * 测量popWindow的大小
     *
     */
    @SuppressLint("WrongConstant")
    private fun measurePopupWindow() {
        // Non-null here because both show paths assign mAdapter after checking that an adapter
        // exists.
        val adapter = mAdapter!!
        var maxWidth = 0
        var totalHeight = 0
        var itemWidthMeasureSpec: Int
        var itemHeightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var itemWidth: Int
        var itemHeight: Int
        var layoutParams: ViewGroup.LayoutParams
        var item: View? = null
        var itemType = -1
        val count = adapter.getCount()
        // 设置MeasureSpec时，应该具体情况具体分析
        // 若View的尺寸已知，mode为EXACTLY;
        // 若View的尺寸未知，mode为UNSPECIFIED；
        // 若View的尺寸在某个范围以内，并且View自身适配这个范围，mode应该为AT_MOST，size为限制范围的值；
        // 若View的尺寸未知，并且设置wrap_content，那么会按照View自身尺寸测量，mode为AT_MOST，size为限制范围的值；
        itemWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getPopupWindowMaxWidth(), View.MeasureSpec.AT_MOST)

        // 循环遍历适配器中的数据模型,按照数据模型的类型进行测量
        for (position in 0..count - 1) {
            val positionType = adapter.getItemViewType(position)
            // A view is passed back to getView as convertView only while the view type stays the
            // same.
            if (positionType != itemType) {
                itemType = positionType
                // 如果类型不同，不复用之前的View
                item = null
            }
            // 使用mListViewUsedToMeasure作为父容器获取每个条目进行测量
            item = adapter.getView(position, item, mListViewUsedToMeasure)
            // Hard-coded the height to be EXACTLY when the Item 's height is
            // not wrap_content.
            layoutParams = item!!.layoutParams
            // The cast relies on items carrying AbsListView.LayoutParams, which adapter views
            // inflated under a ListView parent get.
            itemHeight = (layoutParams as AbsListView.LayoutParams).height
            if (itemHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                itemHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemHeight,
                        View.MeasureSpec.EXACTLY)
            }
            item!!.measure(itemWidthMeasureSpec, itemHeightMeasureSpec)
            // 在测量完成后才能获取到宽高值

            itemWidth = item!!.measuredWidth
            itemHeight = item!!.measuredHeight


            // 比较出最大的宽度
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
            totalHeight += itemHeight
        }

        //取最大宽度与最小宽度
        maxWidth = Math.max(maxWidth, mPopupListWindowMinWidth)
        setWidth(maxWidth + mBackgroundPaddingRect.left + mBackgroundPaddingRect.right + listView!!.paddingLeft + listView!!.paddingRight)
        //测量，安置合理的高度
        setHeight(totalHeight + mBackgroundPaddingRect.top + mBackgroundPaddingRect.bottom)
    }

    private fun getPopupWindowMaxWidth(): Int {
        // Uses the visible frame width, so the result depends on mDecorViewRect being filled
        // before measuring.
        val screenWidth = mDecorViewRect.right - mDecorViewRect.left
        return screenWidth - mBackgroundPaddingRect.left - mBackgroundPaddingRect.right
    }

    /**
     * 显示时从中心点缩放展开并淡入
     */
    private fun animateEnter() {
        // Grows from half size about the pivot. AnimationSet(false) lets each child keep its own
        // interpolator.
        val scale = ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, mPivotX,
                Animation.RELATIVE_TO_SELF, mPivotY)
        val alpha = AlphaAnimation(0f, 1f)
        scale.duration = mScaleAnimationDuration.toLong()
        scale.interpolator = mScaleAnimationInterpolator
        alpha.duration = mAlphaAnimationDuration.toLong()
        alpha.interpolator = mAlphaAnimationInterpolator

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(alpha)
        mContentView.startAnimation(animationSet)
    }

    /**
     * 消失时向中心点缩小并淡出
     */
    private fun animateExit() {
        // Mirror of animateEnter. Only the exit set carries the listener that finally closes the
        // window.
        val scale = ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, mPivotX,
                Animation.RELATIVE_TO_SELF, mPivotY)
        val alpha = AlphaAnimation(1f, 0f)
        scale.duration = mScaleAnimationDuration.toLong()
        scale.interpolator = mScaleAnimationInterpolator
        alpha.duration = mAlphaAnimationDuration.toLong()
        alpha.interpolator = mAlphaAnimationInterpolator

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scale)
        animationSet.addAnimation(alpha)
        animationSet.setAnimationListener(mAnimationListener)
        mContentView.startAnimation(animationSet)
    }

    /**
     * Show PopupWindow at the given offset to the anchor
     *
     * @param offsetLeft   left offset.
     * @param offsetTop    top offset.
     * @param offsetRight  right offset.
     * @param offsetBottom bottom offset.
     */
    fun setOffset(offsetLeft: Int, offsetTop: Int, offsetRight: Int, offsetBottom: Int) {
        // Read at the next show by calculateCoordinate; a popup already showing does not move.
        mPopupWindowOffset[0] = offsetLeft
        mPopupWindowOffset[1] = offsetTop
        mPopupWindowOffset[2] = offsetRight
        mPopupWindowOffset[3] = offsetBottom
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val newViewPoint = Rect(left, top, right, bottom)
        val oldViewPoint = Rect(oldLeft, oldTop, oldRight, oldBottom)
        // Any change to the anchor's bounds while showing closes the popup through the animated
        // dismiss.
        if (isShowing && newViewPoint != oldViewPoint) {
            dismiss()
        }
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until an Activity is found, and throws once
     * a context that is neither is reached.
     */
    private fun getActivity(context: Context): Activity {
        var activityContext: Activity
        if (context is Activity) {
            activityContext = context
        } else if (context is ContextWrapper) {
            val baseContext = context.getBaseContext()
            activityContext = getActivity(baseContext)
        } else {
            throw IllegalArgumentException("The parameter type should be Activity")
        }
        return activityContext
    }

    companion object {

        /**
         * Values for mListMode, chosen in getDefaultAdapter.
         */
        const val DEFAULT_MODE = 0x00
        const val SINGLE_SELECT_MODE = 0x01
        const val RED_DOT_MODE = 0x02
    }

    interface OnPopListShowListener {
        /**
         * Called right after showAtLocation in both show paths, only when there was room to show.
         */
        fun popListShow()
    }


}
