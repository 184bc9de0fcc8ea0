/*
 * Runs the store home page: a top bar (back arrow, title or search box with rotating hot words,
 * cart icon with badge, more-menu), a pull-to-refresh product list and a back-to-top button.
 * Control starts in onViewCreated, which asks the presenter for the theme; onResponseThemeConfig
 * stores it and calls loadData, and onResponseHomeProductsList then has the content layout added
 * and built by initContentView, fills the list and fires requestExtraData. Each later presenter
 * callback stores its result in a field (homeThemeInfo, the isNeed flags, hotWords,
 * popupMenuContent, cart settings), and a matching update method applies it to the bar. Callbacks
 * can arrive before the content view exists, so views are lateinit and every use checks
 * isInitialized first. setEnableShowBarView, setNeedBackArrow and setPageBottomPadding only change
 * layout fully if called before the content view is built.
 */
package com.heytap.store.home

import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.store.common.adapter.StoreAdapter
import com.heytap.store.common.adapter.decoration.StoreContentDecoration
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.IconsDetailsBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.deeplink.interceptor.LoginInterceptor
import com.heytap.store.entity.TypeWithValue
import com.heytap.store.home.adapter.StoreHotWordAdapter
import com.heytap.store.home.presenter.IStoreMainContentContract
import com.heytap.store.home.presenter.StoreHomePresenter
import com.heytap.store.listener.IOnLineCustomServiceListener
import com.heytap.store.mvp.view.IFragmentAction
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.protobuf.BannerDetails
import com.heytap.store.protobuf.LiveInfoVT
import com.heytap.store.protobuf.LiveRoomFormVT
import com.heytap.store.usercenter.UserCenterProxy
import com.heytap.store.usercenter.login.ILoginCallback
import com.heytap.store.util.ActionBarToolBarMaintainer
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.GlideHolder
import com.heytap.store.util.LogUtil
import com.heytap.store.util.OnLineCustomServiceProxy
import com.heytap.store.util.SystemBarTintManager
import com.heytap.store.util.ThemeInfo
import com.heytap.store.util.ThemeUtil
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.ViewHelper
import com.heytap.store.util.navigationbar.SystemUiHelper
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.widget.SmartLoadingView
import com.heytap.widget.StoreMenuPopupWindow
import com.heytap.widget.dialog.AnnounceDialog
import com.heytap.widget.recycler.BannerLayoutManager
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager
import com.heytap.widget.refresh.header.UiRefreshHeader
import com.luojilab.component.componentlib.router.ui.UIRouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.math.abs

/**
 * 商城首页 Fragment
 */
class StoreHomeFragment : MvpSmartColorFragment<StoreHomePresenter>(), IStoreMainContentContract.View,
        IFragmentAction {

    companion object {
        /**
         * Log tag passed to every LogUtil call in this fragment.
         */
        const val TAG = "StoreMainContentFragment"
    }

    private lateinit var storeRecyclerView: RecyclerView //商城商品列表

    private lateinit var backTopButton: ImageView //回到顶部 button

    private lateinit var hotWordAdapter: StoreHotWordAdapter //轮播热词的数据适配器

    private lateinit var hotWordManager: BannerLayoutManager

    private lateinit var hotWordRv: RecyclerView //轮播热词的数据容器

    /**
     * Set on every onScrolled call; true when that scroll step had a positive dy.
     */
    private var isSlidingUpward = false

    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var searchTint: TextView

    /**
     * 搜索热词
     */
    private var hotWords: ArrayList<IconsDetailsBean> = ArrayList()
    /**
     * Set by onResponseSearchViewSwitch; when true, the search box replaces the title and hot
     * words are requested.
     */
    private var isNeedSearchView = false

    /**
     * Filled by onResponsePopupMenu; while empty, tapping the menu icon shows a toast instead of
     * the popup.
     */
    private var popupMenuContent: ArrayList<IconsDetailsBean> = ArrayList()

    /**
     * Starts as a default ThemeInfo and is replaced in onResponseThemeConfig; read by applyTheme
     * and updateCartView, and handed to StoreAdapter.
     */
    private var homeThemeInfo = ThemeInfo()
    /**
     * Millisecond time of the last load; 0 means nothing has been loaded yet, which lets the first
     * pull-to-refresh skip the 30-second throttle.
     */
    private var lastFetchDataTime: Long = 0

    private lateinit var topBarBackground: ImageView

    private lateinit var barView: View

    private lateinit var title: TextView

    private lateinit var storeAdapter: StoreAdapter

    private lateinit var menuView: ImageView
    private lateinit var cartView: ImageView
    private lateinit var cartMessageTips: TextView

    private lateinit var backArrowView: ImageView

    /**
     * The three cart settings come from onResponseCartViewSwitch; the cart is shown only if the
     * jump link is non-empty.
     */
    private var cartViewJumpUrl: String? = null
    private var cartViewDefaultDrawable: String? = null
    private var cartViewClickDrawable: String? = null

    /**
     * One screen height in pixels; the back-to-top button appears once the list is scrolled past
     * it.
     */
    private val scrollTopIconVisibleThreshold: Int = DisplayUtil.getScreenHeight(ContextGetter.getContext())

    /**
     * Changed only through setEnableShowBarView; read by initBarView for bar visibility and by
     * initRefreshLayout for the list's top margin.
     */
    private var isNeedNavigationBar = true
    /**
     * Read by updateTitle; updateSearchView can still hide the title when the search box is shown.
     */
    private var isNeedTitle = true
    private var isNeedCartView = true
    private var isNeedMenuView = true

    /**
     * Also decides whether lastItemPadding is added to the back-to-top button's bottom margin.
     */
    private var isNeedBackArrow = false

    /**
     * Treated as dp when added to the back-to-top margin, and only when there is no back arrow.
     */
    private var lastItemPadding = 0

    /**
     * colorPopup主菜单
     */
    private lateinit var colorPopup: StoreMenuPopupWindow

    /**
     * Header view from the layout, installed on refreshLayout as its pull-down header.
     */
    private lateinit var refreshHeaderLayout: UiRefreshHeader

    //是否检查相关权限标识
    private var isCheckPermission = true

    /**
     * 系统栏颜色设置
     */
    private lateinit var systemBarTintManager: SystemBarTintManager
    /**
     * Status bar height in px; together with the 50dp bar below it gives the height of the top bar
     * background.
     */
    private val statusBarHeight: Int = DisplayUtil.getStatusBarHeight(ContextGetter.getContext())
    private val defaultNavigationBarHeight = DisplayUtil.dip2px(50f)

    private lateinit var hotWordForeground: View

    /**
     * Copied in applyTheme from the theme's isCustomizedTopBarBackground flag.
     */
    private var hasUsedTheme = false

    /**
     * 正在使用深色模式
     */
    private var isNightMode = false

    /**
     * Rounded container holding the hot word list and the static hint; its visibility is swapped
     * with the title.
     */
    private lateinit var searchViewLayout: View

    /**
     * Search icon inside the bar, looked up in initBarView; stays null until then.
     */
    private var searchIcon: View? = null

    /**
     * Called by the MVP base class to obtain the presenter behind mvpPresenter.
     */
    override fun createMvpPresenter(): StoreHomePresenter {
        return StoreHomePresenter()
    }

    /**
     * Styles the top bar, page background, status bar text and bar icons from homeThemeInfo; each
     * view block runs only once that view exists, so this is safe both before and after the
     * content view is built.
     */
    private fun applyTheme() {
        if (::topBarBackground.isInitialized) {
            // 顶栏图片未加载成功时使用颜色作为背景
            var loadFailed = true
            if (!homeThemeInfo.topBarImgUrl.isNullOrEmpty()) {
                // Both listener callbacks return false, which lets Glide go on and put the result
                // into the target as usual.
                GlideHolder.load(homeThemeInfo.topBarImgUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                                      isFirstResource: Boolean): Boolean {
                                loadFailed = true
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                         dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                loadFailed = false
                                return false
                            }
                        })
                        .intoTarget(topBarBackground)
            }
            if (loadFailed) {
                if (!homeThemeInfo.topBarColor.isNullOrEmpty()) {
                    // Force dark is switched off so a theme colour is shown as given;
                    // parseColorSafely falls back to white if the string cannot be parsed.
                    ThemeUtil.setForceDarkAllowed(false, topBarBackground)
                    topBarBackground
                            .setImageDrawable(ColorDrawable(ThemeUtil.parseColorSafely(homeThemeInfo.topBarColor, resources.getColor(R.color.heytap_base_white))))
                } else {
                    //默认颜色
                    ThemeUtil.setForceDarkAllowed(true, topBarBackground)
                    topBarBackground.setImageDrawable(ColorDrawable(resources.getColor(R.color.heytap_base_white)))
                }
            }
        }

        if (::refreshLayout.isInitialized) {
            // A theme page colour disables force dark on the list container; otherwise the default
            // background drawable is used and may be darkened.
            if (!homeThemeInfo.pageBgColor.isNullOrEmpty()) {
                ThemeUtil.setForceDarkAllowed(false, refreshLayout)
                refreshLayout
                        .setBackgroundColor(ThemeUtil
                                .parseColorSafely(homeThemeInfo.pageBgColor, resources.getColor(R.color.home_shop_default_page_bg)))
            } else {
                ThemeUtil.setForceDarkAllowed(true, refreshLayout)
                refreshLayout
                        .setBackground(resources.getDrawable(R.drawable.home_shop_default_page_bg))
            }
        }

        isNightMode = NearDarkModeUtil.isNightMode(ContextGetter.getContext())
        hasUsedTheme = homeThemeInfo.isCustomizedTopBarBackground
        // Only the theme styles "1" and "2" are taken as given; any other value, including null,
        // uses "1" in light mode and "2" in night mode. Example: iconStyle "0" with night mode on
        // gives style "2", so white status bar text and white icons.
        val isIfLightModeStyle = (homeThemeInfo.iconStyle == "1" || homeThemeInfo.iconStyle == "2").not()
        val isNeedWhiteStyleWhileNightMode = if (isNightMode) "2" else "1"
        val style =
            if (isIfLightModeStyle) isNeedWhiteStyleWhileNightMode else homeThemeInfo.iconStyle
        LogUtil.d(TAG, "applyTheme:  iconStyle is $style")
        this.setStatusBarHome(isIfLightModeStyle.not(), style)

        if (::barView.isInitialized) {
            // Icons may be force-darkened only when the style was derived rather than set by the
            // theme.
            ThemeUtil.setForceDarkAllowed(isIfLightModeStyle, backArrowView, menuView, cartView)
            // style is always "1" or "2" here, so exactly one branch runs: "1" uses black icons
            // and title, "2" white ones.
            when (style) {
                "1" -> {
                    backArrowView.setColorFilter(resources.getColor(R.color.heytap_base_black_ignore_dark))
                    title.setTextColor(resources.getColor(R.color.heytap_base_black_ignore_dark))
                    cartView.setImageResource(R.drawable.heytap_store_util_cart_icon_2)
                    menuView.setImageResource(R.drawable.heytap_store_util_more_icon_2)
                }
                "2" -> {
                    backArrowView.setColorFilter(resources.getColor(R.color.heytap_base_white_ignore_dark))
                    title.setTextColor(resources.getColor(R.color.heytap_base_white_ignore_dark))
                    cartView.setImageResource(R.drawable.heytap_store_util_cart_icon)
                    menuView.setImageResource(R.drawable.heytap_store_util_more_icon)
                }
            }
        }
    }

    /**
     * 根据搜索框左边的轮播词条件跳转
     */
    private fun doSearchViewClick() {

        // The hint stays empty unless the rotating hot word list is visible and has items; then it
        // is the title of the word at the current position.
        var hintText = ""
        if (::hotWordRv.isInitialized && hotWordRv.visibility == View.VISIBLE
                && ::hotWordAdapter.isInitialized && ::hotWordManager.isInitialized && hotWordAdapter.itemCount > 0) {
            val hintWord: IconsDetailsBean? = hotWordAdapter.getItem(hotWordManager.getCurrentPosition())
            if (activity != null && hintWord != null && !hintWord.title.isNullOrEmpty()) {
                hintText = hintWord.title!!
            }
        }

        val bundle = Bundle()
        bundle.putString("search_hint", hintText)
        // The chosen hint goes to the search page under the key search_hint.
        UIRouter.getInstance().openUri(activity, "JIMU://search/search_page", bundle)

    }

    /**
     * Places the back-to-top button in the bottom-end corner and wires it to jump the list to the
     * top.
     */
    private fun initBackTopButton() {

        val backTopView = findViewById(R.id.iv_back_top) as ImageView
        backTopButton = backTopView
        val layoutParams = backTopView.layoutParams as FrameLayout.LayoutParams
        val rightMargin: Int = DisplayUtil.dip2px(ContextGetter.getContext(), 12f)
        // Example: with no back arrow and lastItemPadding 56, the bottom margin is dip2px(105);
        // with a back arrow it is dip2px(49).
        val bottomMargin: Int = DisplayUtil.dip2px(ContextGetter.getContext(), 49f + if(isNeedBackArrow) 0f else lastItemPadding.toFloat())
        layoutParams.setMargins(0, 0, rightMargin, bottomMargin)
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        backTopView.layoutParams = layoutParams
        backTopView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The click hides the button at once; the next onScrolled call works its
                // visibility out again.
                if (this@StoreHomeFragment::storeRecyclerView.isInitialized) {
                    storeRecyclerView.scrollToPosition(0)
                }
                backTopButton.visibility = View.GONE
            }
        })
        backTopView.setImageDrawable(resources.getDrawable(R.drawable.back_top))

    }

    /**
     * Finds the bar views, sizes them around the status bar, wires the back, menu and search
     * clicks, then applies the stored flags through the update methods.
     */
    private fun initBarView() {

        topBarBackground = findViewById(R.id.home_top_bar_bg) as ImageView
        val topBarParams = topBarBackground.layoutParams
        // Top bar background covers status bar plus 50dp bar; the bar itself is pushed down by the
        // status bar height.
        topBarParams.height = statusBarHeight + defaultNavigationBarHeight
        this.barView = findViewById(R.id.main_search_layout)
        val searchViewParams = barView.layoutParams as FrameLayout.LayoutParams
        searchViewParams.setMargins(0, statusBarHeight, 0, 0)
        barView.setBackgroundColor(Color.TRANSPARENT)

        //搜索框及热词 recyclerview
        searchViewLayout = barView.findViewById(R.id.search_view_layout)
        ThemeUtil.setForceDarkAllowed(false, searchViewLayout)
        searchViewLayout.setBackgroundColor(resources.getColor(R.color.heytap_base_search_bg_ignore_dark))
        // Pill-shaped outline: a view 36px tall gets corner radius 18.
        searchViewLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
            }
        }
        hotWordRv  = barView.findViewById(R.id.hot_word_rv)
        searchTint  = barView.findViewById(R.id.tv_search_hint_text)
        hotWordForeground  = barView.findViewById(R.id.hot_word_foreground)
        // The foreground view on top of the hot words takes the tap, so the search opens with
        // whatever word is showing.
        hotWordForeground.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                doSearchViewClick()
            }
        })
        searchIcon = barView.findViewById(R.id.main_search_icon_view)

        //title
        title = barView.findViewById(R.id.home_store_title)

        //购物车 view
        val homeViewRoot = barView
        cartView = homeViewRoot.findViewById(R.id.iv_message_view) as ImageView
        cartMessageTips = homeViewRoot.findViewById(R.id.iv_message_view_tips) as TextView
        // isForceDarkAllowed exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cartMessageTips.isForceDarkAllowed = false
        }

        //返回 view
        backArrowView = homeViewRoot.findViewById(R.id.iv_back_view) as ImageView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backArrowView.isForceDarkAllowed = false
        }
        backArrowView.setImageResource(R.drawable.heytap_store_util_back_arrow_white)
        backArrowView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // Only finishes the host activity while the fragment is still attached.
                if (isAdded) {
                    val activity = activity
                    activity?.finish()
                }

            }
        })

        //右上角 icon
        menuView = homeViewRoot.findViewById(R.id.iv_right_more) as ImageView
        menuView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (popupMenuContent.isEmpty()) {
                    ToastUtil.show(ContextGetter.getContext(), "暂无更多服务")
                    return
                }
                // The popup is created on the first tap with the menu content at that time and
                // then reused on later taps.
                if (!this@StoreHomeFragment::colorPopup.isInitialized) {
                    colorPopup = StoreMenuPopupWindow(activity?.window)
                    colorPopup.setContent(popupMenuContent)
                    colorPopup.setOnPopupWindowClickListener(object :
                        StoreMenuPopupWindow.OnPopupWindowClickListener {
                        override fun onClick(bean: IconsDetailsBean, title: String?) {

                            // The tap is recorded before the activity check, so it is counted even
                            // if nothing opens.
                            StatisticsUtil.menuContentClick(bean.title)

                            if (activity == null || !isAdded) {
                                return
                            }

                            // Links containing this text open the online customer service instead;
                            // the link it returns is run through DeepLinkInterpreter and failures
                            // are ignored.
                            if (!bean.link.isNullOrEmpty()
                                    && bean.link!!.contains("support.chat.example")) {
                                OnLineCustomServiceProxy.getInstance()
                                    .openOnLineCustomService("sdk", "shouye", object : IOnLineCustomServiceListener {
                                    override fun onSuccess(link: String?) {
                                        DeepLinkInterpreter(link)
                                            .operate(activity, null)
                                    }

                                    override fun onFaile(errorCode: Int, errorMsg: String?) {
                                        //DO NOTHING
                                    }

                                })
                                return
                            }

                            // Other links open directly, behind LoginInterceptor when the item has
                            // isLogin set.
                            if (!bean.link.isNullOrEmpty()) {
                                DeepLinkInterpreter(bean.link ?: "",
                                    if (bean.isLogin) LoginInterceptor() else null)
                                    .operate(activity, null)

                            }

                        }

                    })
                }
                colorPopup.show(menuView)
            }
        })

        // Each update method returns early while the bar is hidden, so they run only in this
        // branch.
        if (isNeedNavigationBar) {
            //update
            barView.visibility = View.VISIBLE
            updateBackArrow()
            updateTitle()
            updateSearchView()
            updateCartView()
            updateMenuView()
        } else {
            barView.visibility = View.GONE
        }

    }

    /**
     * Builds the content view pieces in order; applyTheme comes last because it styles the bar,
     * refresh layout and icons created by the earlier steps.
     */
    private fun initContentView() {

        if (state != null) {
            state!!.onContentAttach()
        }

        initBarView()
        initBackTopButton()
        initRefreshLayout()
        initRecycleView()
        applyTheme()

    }

    /**
     * 添加商城商品列表 container
     */
    private fun initRecycleView() {

        // The adapter gets the theme as it stands now; showProductList passes it again before each
        // data replace.
        storeRecyclerView = findViewById(R.id.id_recommend_goods) as RecyclerView
        storeRecyclerView.addItemDecoration(StoreContentDecoration())
        storeAdapter = StoreAdapter(
            activity!!,
            homeThemeInfo,
            "首页",
            ""
        )

        val linearLayoutManager = CrashCatchLinearLayoutManager(context)
        // Prefetch and view cache are both 10 items to keep long lists smooth.
        linearLayoutManager.initialPrefetchItemCount = 10
        storeRecyclerView.layoutManager = linearLayoutManager
        storeRecyclerView.setHasFixedSize(true)
        storeRecyclerView.setItemViewCacheSize(10)
        // Change animations are turned off so in-place item updates, such as live card data, do
        // not crossfade.
        if (storeRecyclerView.itemAnimator is SimpleItemAnimator) {
            val simpleItemAnimator =
                storeRecyclerView.itemAnimator as SimpleItemAnimator?
            simpleItemAnimator?.supportsChangeAnimations = false
        }
        storeRecyclerView.isDrawingCacheEnabled = true
        storeRecyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        storeRecyclerView.adapter = storeAdapter
        storeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            /**
             * 用来控制回到顶部图标的显示和隐藏
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingUpward = dy > 0
                val distance =
                    ActionBarToolBarMaintainer.getRecyclerViewScrollYDistance(recyclerView)
                updateScrollTopIconVisibility(distance.toFloat())
            }
        })

    }

    /**
     * 添加刷新容器
     */
    private fun initRefreshLayout() {

        // Pull-down only: load-more and overscroll bounce are disabled.
        refreshLayout = findViewById(R.id.home_store_refresh_layout) as SmartRefreshLayout
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMore(false)
        refreshHeaderLayout = findViewById(R.id.home_store_refresh_layout_header) as UiRefreshHeader
        refreshLayout.setRefreshHeader(refreshHeaderLayout)
        // Example: status bar 72px and bar 150px give a 222px top margin; with the bar disabled
        // the margin is 72px.
        val barHeight = if(isNeedNavigationBar) statusBarHeight + defaultNavigationBarHeight else statusBarHeight
        val layoutParams = refreshLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, barHeight, 0, 0)
        refreshLayout.layoutParams = layoutParams

        this.refreshLayout.setOnRefreshListener(object : OnRefreshListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down goes through refreshData and its 30-second throttle.
                refreshData()

            }

        })

        // The list ignores touches while a refresh is running.
        refreshLayout.setDisableContentWhenRefresh(true)
        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {})

    }

    /**
     * Loads products from the network when one is available, otherwise from cache with a
     * ConnectException as the reason; either way the fetch time is stamped for the refresh
     * throttle.
     */
    private fun loadData() {
        LogUtil.d(TAG, "loadData:")
        val simpleNetworkInfo = simpleNetworkInfo
        if (simpleNetworkInfo != null && simpleNetworkInfo.isAvailable) {
            //有网，但不能判断是否是移动网络还是wifi
            val presenter = mvpPresenter
            presenter?.loadHomeProducts()
            LogUtil.d(TAG, "loadData:simpleNetworkInfo ")
            lastFetchDataTime = System.currentTimeMillis()
            return
        }

        //无网络，加载数据
        val presenter = mvpPresenter
        presenter?.loadHomeProductsFromCache(ConnectException())
        lastFetchDataTime = System.currentTimeMillis()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {

        //当距离上次获取数据时间小于30秒，本次请求不响应。
        if (lastFetchDataTime != 0L && abs(lastFetchDataTime - System.currentTimeMillis()) < 30000) {
            stopRefreshAnimation(1000)
            return
        }

        val simpleNetworkInfo = simpleNetworkInfo
        // With a network the full chain runs again (theme first, then products); without one the
        // page shows the network error state.
        if (simpleNetworkInfo.isAvailable) {
            requestData()
        } else {
            stopRefreshAnimation(1000)

            setError(ConnectException())
        }
        lastFetchDataTime = System.currentTimeMillis()
    }

    /**
     * 请求主题配置
     */
    private fun requestData() {
        LogUtil.d(TAG, "requestData: ")
        val presenter = mvpPresenter
        presenter?.loadThemeConfig()// 先获取主题配置，再加载数据 --> 见loadData()
    }

    /**
     * 请求相关数据
     */
    private fun requestExtraData() {

        // The five requests run after products arrive; each response updates one part of the bar
        // or shows an ad.
        mvpPresenter?.let {
            it.loadCartConfig()
            it.loadAdvertisement()
            it.loadCartMessageCount()
            it.loadPopupMenu()
            it.loadSearchViewSwitch()
        }

    }

    /**
     * 请求直播卡片主播
     */
    private fun requestForLiveCardDetail() {

        // A live card request is sent only when the found info has both isAdvance and liveStyle; a
        // missing roomId is sent as 0.
        val liveInfo: LiveInfoVT? = storeAdapter.findLiveInfo()
        if (liveInfo != null && liveInfo.isAdvance != null && liveInfo.liveStyle != null) {
            mvpPresenter?.loadOldLiveCardDetail(liveInfo.isAdvance!!,
                liveInfo.liveStyle!!, liveInfo.roomId ?: 0L)
        }

        val newLiveInfo: LiveInfoVT? = storeAdapter.findNewProductLiveInfo()
        if (newLiveInfo != null && newLiveInfo.isAdvance != null && newLiveInfo.liveStyle != null) {
            mvpPresenter?.loadNewLiveCardDetail(newLiveInfo.isAdvance!!,
                newLiveInfo.liveStyle!!, newLiveInfo.roomId ?: 0L)
        }

    }

    /**
     * 请求更多数据（直播卡片主播）
     */
    private fun requestForMoreDetail() {

        // Called after each list replace so live cards in the new data get their detail.
        requestForLiveCardDetail()

    }

    /**
     * 设置状态栏文字颜色
     */
    private fun setStatusBarHome(isCustomIconStyle: Boolean, iconStyle: String) {
        // Does nothing until onViewCreated has created systemBarTintManager; style "2" gives white
        // status bar text, "1" black.
        if (!::systemBarTintManager.isInitialized) {
            return
        }
        systemBarTintManager.setStatusBarTintEnabled(true)
        systemBarTintManager.setNavigationBarTintEnabled(false)
        val activity = activity ?: return
        if (iconStyle == "2") {
            SystemUiHelper.setStatusBarTextWhite(activity)
        } else if (iconStyle == "1") {
            SystemUiHelper.setStatusBarTextBlack(activity)
        }
    }

    override fun isEmptyData(): Boolean {
        // The adapter is made with the content view; before that there is no data.
        return !::storeAdapter.isInitialized || storeAdapter.itemCount == 0
    }

    override fun loadPageData() {

    }

    /**
     * Makes the host activity translucent as soon as the fragment attaches.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ViewHelper.setActivityTranslucent(activity)
    }

    override fun onDestroy() {
        // The announce dialog is a singleton, so it is told to clean up here; live views in the
        // list are paused if the adapter was built.
        AnnounceDialog.getInstance().onDestroy()
        super.onDestroy()

        if (::storeAdapter.isInitialized) {
            storeAdapter.pauseLiveViews()
        }
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Videos in the list play only once the adapter exists.
     */
    override fun onEnterUserVision() {
        super.onEnterUserVision()
        if (::storeAdapter.isInitialized) {
            storeAdapter.playVideos()
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "onHiddenChanged: $hidden")
        val activity = activity ?: return
        // Showing the fragment resumes the announce dialog; hiding pauses it and resets the status
        // bar tint to 1f.
        if (!hidden) {
            AnnounceDialog.getInstance().setPause(activity, false)

        } else {
            AnnounceDialog.getInstance().setPause(activity, true)
            DisplayUtil.setStatusBarTint(activity, 1f)
        }
    }

    /**
     * 离开用户视野，停止播放视频
     */
    override fun onLeaveUserVision() {
        // Pauses list videos when the page leaves view.
        super.onLeaveUserVision()
        if (::storeAdapter.isInitialized) {
            storeAdapter.pauseVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = activity ?: return
        // Pauses the announce dialog while the fragment is paused.
        AnnounceDialog.getInstance().setPause(activity, true)
    }

    /**
     * 获取网络图片后回调
     */
    override fun onResponseAdPic(isSplashAd: Boolean, objt: Any, bannerDetailsVT: BannerDetails?) {

        // The dialog is shown only when attached, isCheckPermission is on, the activity is alive
        // and details are present, and only for a String path.
        if (!isAdded || !isCheckPermission) {
            return
        }

        val activity = activity
        if (activity == null || activity.isFinishing || bannerDetailsVT == null) {
            return
        }

        // When the dialog marks the announcement, the presenter saves the details passed to this
        // method.
        AnnounceDialog.getInstance().setInterface(object : AnnounceDialog.IMarkAnnounceInterface {
            override fun markAnnounceMain(details: BannerDetails) {
                if (mvpPresenter != null) {
                    mvpPresenter!!.saveAdvertisementDetail(bannerDetailsVT)
                }
            }
        })
        if (objt is String) {
            val path: String? = objt
            AnnounceDialog.getInstance().showAnnounceDialog(activity, bannerDetailsVT, false, path)
        }

    }

    /**
     * 响应购物车内消息数量
     */

    override fun onResponseCartMessageCount(messageCountVT: Long) {
        // The badge changes only while the cart icon is visible: counts above 99 show "99+" (150
        // shows "99+"), counts of 0 or less hide it.
        LogUtil.d(TAG, "onResponseCartMessageCount: message count is $messageCountVT")
        if (!isAdded) {
            return
        }
        if (::cartMessageTips.isInitialized && isNeedCartView) {
            if (cartView.visibility == View.VISIBLE) {
                if (messageCountVT.toInt() > 0) {
                    cartMessageTips.visibility = cartView.visibility
                    cartMessageTips.text = if (messageCountVT > 99) "99+" else messageCountVT.toString()
                } else {
                    cartMessageTips.visibility = View.GONE
                }
            }
        }
    }

    override fun onResponseCartViewSwitch(moduleSettingStatus: Map<Int, Any>) {

        // Settings are read by resource-id keys; a missing or non-String value becomes null.
        cartViewJumpUrl = moduleSettingStatus[R.id.key_of_hey_tap_home_cart_switch_of_link] as? String
        cartViewDefaultDrawable = moduleSettingStatus[R.id.key_of_hey_tap_home_cart_switch_of_url] as? String
        cartViewClickDrawable = moduleSettingStatus[R.id.key_of_hey_tap_home_cart_switch_of_click_url] as? String
        // The cart is needed only when both the jump link and the default image are non-empty.
        isNeedCartView = !TextUtils.isEmpty(cartViewJumpUrl) && !TextUtils.isEmpty(cartViewDefaultDrawable)
        LogUtil.d(TAG, "onResponseCartViewSwitch: isNeedCartView: $isNeedCartView")
        if (isAdded) {
            //add Content View
            addContentViewAfterGetData(R.layout.home_main_content_layout, Runnable {
                initContentView() })
            updateCartView()
        }

    }

    /**
     * 响应错误
     */
    override fun onResponseError(e: Throwable) {
        LogUtil.d(TAG, "onResponseError: error [$e] happened")
        // All presenter errors end in setError, which stops the spinner and picks the error page.
        setError(e)
    }

    /**
     * 响应获取首页商品数据
     */
    override fun onResponseHomeProductsList(products: List<TypeWithValue<Any>>?) {

        LogUtil.d(TAG, "onResponseHomeProductsList: ${products?.size}")
        LogUtil.d(TAG, "onResponseHomeProductsList isAdded: $isAdded")
        if (!isAdded) {
            return
        }
        //商品数据
        if (products.isNullOrEmpty() || mvpPresenter == null) {
            //数据异常
            StatisticsUtil.enterAppModule(0, true, 2, "")
            setMode(SmartLoadingView.Mode.EMPTY)
            return
        }

        //add Content View
        addContentViewAfterGetData(R.layout.home_main_content_layout, Runnable {
            initContentView() })

        LogUtil.d(TAG, "onResponseHomeProductsList showProductList:")
        showProductList(products)
        StatisticsUtil.enterAppModule(0, false, 2, "")

        requestExtraData()

        // A running refresh is stopped at once when new products arrive.
        if (::refreshLayout.isInitialized) {
            if (refreshLayout.state == RefreshState.Refreshing) {
                stopRefreshAnimation(0)
            }
        }
    }

    /**
     * 响应系统热词配置
     */
    override fun onResponseHotWords(pHotWords: List<IconsDetailsBean>) {
        LogUtil.d(TAG, "onResponseHotWords: get ${pHotWords.size} hot words")
        // A copy is kept so updateSearchView can apply the words again later.
        this.hotWords.clear()
        this.hotWords.addAll(pHotWords)
        updateHotWordRv(hotWords)
    }

    /**
     * 响应获取直播卡片详情，存入直播信息到 storeAdapter
     */
    override fun onResponseNewLiveCardDetail(formVTList: LiveRoomFormVT) {
        // Both live card responses go straight into the adapter, which must already exist.
        storeAdapter.updateNewMultiBlockLiveRoom(formVTList)
    }

    override fun onResponseOldLiveCardDetail(formVTList: LiveRoomFormVT) {
        storeAdapter.updateLiveCard(formVTList)
    }

    /**
     * 响应主页弹出 Menu 内容
     */
    override fun onResponsePopupMenu(detailsBeans: List<IconsDetailsBean>) {
        LogUtil.d(TAG, "onResponsePopupMenu: menu's size is ${detailsBeans.size}")
        popupMenuContent.clear()
        popupMenuContent.addAll(detailsBeans)
        // An empty menu hides the menu icon.
        isNeedMenuView = !detailsBeans.isEmpty()
        updateMenuView()
    }

    override fun onResponseSearchViewSwitch(needSearchView: Boolean) {
        LogUtil.d(TAG, "onResponseSearchViewSwitch: isNeedSearchView: $needSearchView")
        isNeedSearchView = needSearchView
        // Hot words are requested only when the search box is enabled.
        if (isNeedSearchView) {
            mvpPresenter?.loadHotWords()
        }
        if (isAdded) {
            //add Content View
            addContentViewAfterGetData(R.layout.home_main_content_layout, Runnable {
                initContentView() })
            updateSearchView()
        }
    }

    /**
     * 响应解析完 json 配置，刷新数据
     */
    override fun onResponseThemeConfig(themeVT: ThemeInfo) {

        LogUtil.d(TAG, "onResponseThemeConfig: theme is $themeVT")

        // The theme is applied at once only if the content view exists; otherwise initContentView
        // applies it, and in both cases products are loaded after it.
        homeThemeInfo = themeVT

        if (isHasAddContentView) {
            applyTheme()
        }

        //获取各 item 数据
        loadData()

    }

    override fun onResume() {
        super.onResume()

        // Refreshes the cart badge on each resume once the content view exists.
        if (isAdded && hasAddContentView) {
            mvpPresenter?.loadCartMessageCount()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = mvpPresenter
        // Starts the load chain: theme first, then products, then the extra requests.
        presenter?.loadThemeConfig()// 先获取主题配置，再加载数据
        val activity = activity
        if (activity != null) {
            // Created here so setStatusBarHome has a manager from now on.
            systemBarTintManager = SystemBarTintManager(activity)
        }
    }

    override fun onReload() {

    }

    override fun reload() {
        // Only restarts the load chain while no content view has been added.
        if (isHasAddContentView) {
            return
        }
        requestData()
    }

    override fun pullDownAndLoadPageData() {

    }

    fun setEnableShowBarView(isEnable: Boolean) {
        // Only stores the flag; it takes effect when initBarView and initRefreshLayout run.
        isNeedNavigationBar = isEnable
    }

    override fun scrollToTop() {

    }

    override fun setError(e: Throwable) {
        if (::refreshLayout.isInitialized) {
            if (refreshLayout.state == RefreshState.Refreshing) {
                stopRefreshAnimation(0)
            }
        }
        // ConnectException and UnknownHostException show the network error page; any other error
        // shows the server error page.
        if (e is ConnectException || e is UnknownHostException) {
            setMode(SmartLoadingView.Mode.NETERROR)
        } else setMode(SmartLoadingView.Mode.SERVERERROR)
    }

    fun setNeedBackArrow(needArrow: Boolean) {
        // Applies at once if the view exists; the back-to-top margin only reflects it if set
        // before that button is laid out.
        isNeedBackArrow = needArrow
        if (::backArrowView.isInitialized) {
            backArrowView.visibility = if (needArrow) View.VISIBLE else View.GONE
        }
    }

    fun setPageBottomPadding(padding: Int) {
        // Used later as dp in initBackTopButton.
        lastItemPadding = padding
    }

    /**
     * 展示商品列表
     */
    private fun showProductList(products: List<TypeWithValue<Any>>?) {
        // Theme first, then data, then live card requests, since the live info is looked up in the
        // newly set data.
        if (::storeAdapter.isInitialized) {
            storeAdapter.setThemeInfo(homeThemeInfo)
            storeAdapter.replaceData(products)
            requestForMoreDetail()
        }
    }

    private fun stopRefreshAnimation(time: Int) {
        // time is the delay in ms before the refresh header closes.
        refreshLayout.finishRefresh(time)
    }

    /**
     * 更新后退按钮状态
     */
    private fun updateBackArrow() {
        // Like the other update methods, it returns while the bar is missing or hidden.
        if(!::barView.isInitialized || barView.visibility == View.GONE) {
            return
        }
        if (::backArrowView.isInitialized) {
            backArrowView.visibility = if (isNeedBackArrow) View.VISIBLE else View.GONE
        }
    }

    private fun updateCartView() {

        if(!::barView.isInitialized || barView.visibility == View.GONE) {
            return
        }

        if (!::cartView.isInitialized || !::cartMessageTips.isInitialized) {
            return
        }

        // Without a need flag or jump link, the cart and its badge are both hidden.
        if (!isNeedCartView || cartViewJumpUrl.isNullOrEmpty()) {
            cartView.visibility = View.GONE
            cartMessageTips.visibility = View.GONE
            return
        }

        // Remote cart images are used only for icon style "0", preferring the default image over
        // the click image; other styles keep the icon set by applyTheme.
        if (homeThemeInfo.iconStyle == "0") {

            if (!cartViewDefaultDrawable.isNullOrEmpty()) {
                GlideHolder.load(cartViewDefaultDrawable)
                        .intoTarget(cartView)
            } else if (!cartViewClickDrawable.isNullOrEmpty()) {
                GlideHolder.load(cartViewClickDrawable)
                        .intoTarget(cartView)
            }

        }

        cartView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {

                // The link is opened only after UserCenterProxy reports a logged-in user; login
                // failure does nothing.
                UserCenterProxy.getInstance().isLogin(true,
                    object : ILoginCallback<String?> {

                        override fun onLoginFailed() {
                            //DO NOTHING
                        }

                        override fun onLoginSuccessed(link: String?) {
                            DeepLinkInterpreter(cartViewJumpUrl)
                                .operate(activity, null)
                        }
                    })
            }

        })

        cartView.visibility = View.VISIBLE

    }

    /**
     * 更新轮播热词
     */
    private fun updateHotWordRv(list: List<IconsDetailsBean>?) {

        // Does nothing while search is off or the bar views are not built.
        if (!isNeedSearchView || !::hotWordRv.isInitialized) {
            return
        }

        if (!list.isNullOrEmpty()) {

            // The layout manager and adapter are created once; later calls only update the count
            // and items.
            if (!::hotWordManager.isInitialized) {
                hotWordManager = BannerLayoutManager(activity, hotWordRv, list.size, 1, 0)
                hotWordManager.setTimeSmooth(1500f)
                hotWordRv.layoutManager = hotWordManager
            } else {
                hotWordManager.setRealCount(list.size)
            }

            if (!::hotWordAdapter.isInitialized) {
                hotWordAdapter = StoreHotWordAdapter()
                hotWordAdapter.setItems(list)
                hotWordRv.adapter = hotWordAdapter
            } else {
                hotWordAdapter.setItems(list)
            }
            hotWordRv.visibility = View.VISIBLE

        } else {

            hotWordRv.visibility = View.GONE

        }

        if (::searchTint.isInitialized) {
            searchTint.visibility = if (hotWordRv.visibility == View.GONE) View.VISIBLE else View.GONE
        }

    }

    /**
     * 更新 Menu View
     */
    private fun updateMenuView() {

        if(!::barView.isInitialized || barView.visibility == View.GONE) {
            return
        }

        if (::menuView.isInitialized) {
            // Follows isNeedMenuView, which is false while the popup menu is empty.
            menuView.visibility = if (isNeedMenuView) View.VISIBLE else View.GONE
        }
    }

    private fun updateScrollTopIconVisibility(scrollDistance: Float) {
        if (::backTopButton.isInitialized) {
            // Strictly greater: with a 2400px screen, 2500 shows the button and 2400 hides it.
            backTopButton.visibility = if (scrollDistance > scrollTopIconVisibleThreshold) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新搜索View（包括热词 Text 和 热词 icon）的显示与隐藏
     * 同时需要更新的还有 navigator 的 title Text
     */
    private fun updateSearchView() {

        if(!::barView.isInitialized || barView.visibility == View.GONE) {
            return
        }

        if (::searchViewLayout.isInitialized) {
            // Search box and title are never shown together; turning search on also applies the
            // stored hot words again.
            if (isNeedSearchView) {
                searchViewLayout.visibility = View.VISIBLE
                title.visibility = View.GONE
                updateHotWordRv(hotWords)
            } else {
                searchViewLayout.visibility = View.GONE
                title.visibility = View.VISIBLE
            }
        }

    }

    private fun updateTitle() {

        if(!::barView.isInitialized || barView.visibility == View.GONE) {
            return
        }
        if (::title.isInitialized) {
            // initBarView calls this before updateSearchView, so an enabled search box still ends
            // up hiding the title.
            title.visibility = if (isNeedTitle) View.VISIBLE else View.GONE
        }

    }

}
