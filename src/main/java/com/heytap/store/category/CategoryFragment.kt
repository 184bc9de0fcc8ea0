/*
 * Shows a vertical list of category tabs beside a ViewPager2 of category pages, and keeps the two
 * in step. After the view is created, initParams reads heights and a starting tab from router
 * services and asks the presenter for classify data. The presenter answers through showClassify,
 * which adds the category_main layout with initViews and then loads the icons, titles and ids into
 * both adapters. A tab click moves the pager through scrollToTab, and a page swipe moves the tab
 * list through the page callback. The scrollingByTab flag stops these two paths from re-selecting
 * the same tab. Failures become a network-error or server-error loading mode.
 */
package com.heytap.store.category

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.heytap.store.category.adapter.CategoryPagerAdapter
import com.heytap.store.category.adapter.TabListAdapter
import com.heytap.store.category.model.bean.ClassifyDataEntity
import com.heytap.store.category.presenter.IShopPhoneContact
import com.heytap.store.category.presenter.ShopPhonePresenter
import com.heytap.store.category.widget.recyclerview.CenterLayoutManager
import com.heytap.store.component.service.IMainService
import com.heytap.store.component.service.IStoreService
import com.heytap.store.db.entity.bean.IconsDetailsBean
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.mvp.view.IScrollListener
import com.heytap.store.mvp.view.MvpSmartColorFragment
import com.heytap.store.util.DisplayUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.statistics.exposure.ExposureScrollListener
import com.heytap.widget.SmartLoadingView
import com.luojilab.component.componentlib.router.Router
import java.net.ConnectException

class CategoryFragment : MvpSmartColorFragment<ShopPhonePresenter?>(), TabListAdapter.IOnTabClickListener, IShopPhoneContact.View, IScrollListener {

    private var context: Context? = null

    private var recyclerView: RecyclerView? = null

    private var tabAdapter: TabListAdapter? = null

    private var layoutManager: CenterLayoutManager? = null

    private var viewPager: ViewPager2? = null

    private var pagerAdapter: CategoryPagerAdapter? = null

    private var fragmentView: View? = null

    /**
     * Set only by scrollToTab before it moves the pager. The page callback reads it to skip
     * selecting a tab the click already selected, then clears it.
     */
    private var scrollingByTab: Boolean = false

    private var selectedPage: Int = 0

    /**
     * Holds one product list per tab, in the same order as icons. It stays empty until
     * showClassify receives products, and onHiddenChanged reloads while it is empty.
     */
    private var productLists: MutableList<List<ProductDetailsBean>> = ArrayList()

    private var icons: MutableList<IconsDetailsBean> = ArrayList()

    /**
     * Keyed by tab index and filled by fillTabData. The same SparseArray is passed to both the tab
     * adapter and the pager adapter.
     */
    private var titles = SparseArray<String>()

    private var ids = SparseArray<String>()

    private var tabHeight:Int = 0

    private var toolbarHeight:Int = 0

    /**
     * Page to open on the first successful load. showClassify uses it once and then resets it to
     * 0.
     */
    private var currentTab:Int = 0

    companion object {
        const val topPaddingKey: String = "top_padding"
        const val bottomPaddingKey: String = "bottom_padding"
        const val isPaddingKey: String = "is_padding"
    }

    override fun createMvpPresenter(): ShopPhonePresenter {
        return createPresenter()
    }

    override fun isEmptyData(): Boolean {
        // Elvis binds tighter than ==, so a null adapter counts as zero pages and reports empty.
        return pagerAdapter?.itemCount ?: 0 == 0
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        applyPadding()
        // Returning to the fragment retries loading while no products are held. This includes a
        // response whose products were empty, because showClassify returns before filling
        // productLists in that case.
        if (!hidden && NullObjectUtil.isNullOrEmpty(productLists)
                && mvpPresenter != null) {
            mvpPresenter?.loadIcons()
        }
    }

    override fun onReload() {
        mvpPresenter?.loadIcons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
    }

    override fun reload() {
        mvpPresenter?.loadIcons()
    }

    override fun onTabClick(position: Int) = scrollToTab(position)

    /**
     * The flag must be set before setCurrentItem, because that call can fire onPageSelected. The
     * jump is not animated, and the page is scrolled back to its top.
     */
    override fun scrollToTab(position: Int) {
        scrollingByTab = true
        viewPager?.setCurrentItem(position, false)
        pagerAdapter?.scrollPageToTop(position)
        layoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(),
                position)
    }

    /**
     * The id is an icon id, not a list index. The first icon with that id wins; for example, ids
     * [5, 9, 12] with id 9 select and scroll to index 1. No match does nothing.
     */
    override fun scrollToPosition(id: Int) {
        for (i in 0 until icons.size) {
            if (icons[i].id.toInt() == id) {
                tabAdapter?.selectItem(true, i)
                scrollToTab(i)
                break
            }
        }
    }

    override fun showError(e: Throwable) {
        setError(e)
    }

    /**
     * The throwable itself is not inspected. Only current network availability decides between the
     * NETERROR and SERVERERROR modes.
     */
    override fun setError(e: Throwable) {
        val info = simpleNetworkInfo
        if (!info.isAvailable) {
            setMode(SmartLoadingView.Mode.NETERROR)
        } else {
            setMode(SmartLoadingView.Mode.SERVERERROR)
        }
    }

    /**
     * Both services are optional. Without the main service tabHeight stays 0, and without the
     * store service currentTab stays 0, so the first page opens. The classify request started here
     * leads to showClassify.
     */
    private fun initParams() {
        context = activity
        tabHeight = 0
        val router = Router.getInstance()
        if (router.getService(IMainService::class.java.simpleName) != null) {
            val mainService = router.getService(IMainService::class.java.simpleName) as IMainService
            tabHeight = mainService.getTabHeight()
            toolbarHeight = mainService.getToolbarHeight()
        }
        if (router.getService(IStoreService::class.java.simpleName) != null) {
            val storeService = router.getService(IStoreService::class.java.simpleName) as IStoreService
            currentTab = storeService.getCurrentTab()
        }
        mvpPresenter?.loadClassifyData()
    }



    /**
     * Looks up views in the category_main layout, so it is passed to addContentViewAfterGetData
     * rather than called from onViewCreated.
     */
    private fun initViews() {

        recyclerView = findViewById(R.id.category_tab_list) as RecyclerView?
        tabAdapter = TabListAdapter(context!!)
        tabAdapter!!.setOnTabClickListener(this)
        layoutManager = CenterLayoutManager(context!!)
        layoutManager!!.initialPrefetchItemCount = 20
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView?.setItemViewCacheSize(30)
        recyclerView?.adapter = tabAdapter
        recyclerView?.layoutManager = layoutManager
        // Adds 30dp below the last tab only. With 8 tabs, only position 7 gets the offset.
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val adapter = parent.adapter ?: return
                val position = parent.getChildAdapterPosition(view)
                if (position == adapter.itemCount - 1) {
                    outRect.bottom = DisplayUtil.dip2px(30f)
                }
            }
        })

        pagerAdapter = CategoryPagerAdapter()
        viewPager = findViewById(R.id.category_content_pager) as ViewPager2?
        viewPager?.adapter = pagerAdapter
        // ViewPager2's first child is its internal RecyclerView. The cast depends on that, and the
        // exposure listener is attached to it.
        val childView: View? = viewPager?.getChildAt(0)
        if (childView != null) {
            val rv = childView as RecyclerView
            rv.setItemViewCacheSize(30)
            rv.overScrollMode = View.OVER_SCROLL_NEVER
            rv.addOnScrollListener(ExposureScrollListener(1))
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe selects the matching tab here. A tab click already selected it, so the
                // flag skips it.
                if (!scrollingByTab) {
                    tabAdapter?.selectItem(true, position)
                }

                // The tab list follows every page change, whether it came from a swipe or a click.
                recyclerView?.smoothScrollToPosition(position)
                scrollingByTab = false
                selectedPage = position
            }
        })
        fragmentView = findViewById(R.id.category_fragment)
        applyPadding()
    }

    private fun applyPadding() {
        if (fragmentView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fragmentView!!.setPadding(fragmentView!!.paddingLeft, fragmentView!!.paddingTop, fragmentView!!.paddingRight, fragmentView!!.paddingBottom)
            } else {
                fragmentView!!.setPadding(fragmentView!!.paddingLeft, fragmentView!!.paddingTop, fragmentView!!.paddingRight, fragmentView!!.paddingBottom)
            }

            if ("R7s" == Build.DEVICE) {
                fragmentView!!.setPadding(fragmentView!!.paddingLeft, fragmentView!!.paddingTop, fragmentView!!.paddingRight, fragmentView!!.paddingBottom)
            }
        }
    }


    fun createPresenter(): ShopPhonePresenter {
        return ShopPhonePresenter()
    }

    override fun showClassify(entity: ClassifyDataEntity) {
        // The presenter may answer after the fragment is detached, when layouts and resources must
        // not be touched.
        if (!isAdded) {
            return
        }
        if (!NullObjectUtil.isNull(entity)
                && entity.hasData()) {
            addContentViewAfterGetData(R.layout.category_main, Runnable { initViews() })
            icons.clear()
            icons.addAll(entity.icons)
            fillTabData(icons)
            tabAdapter?.setModuleData(titles, ids)
            tabAdapter?.setDataList(icons)
            // With icons but no products, the tabs are shown but the pager is not filled, and the
            // starting page is not applied.
            if (entity.products == null || entity.products.size <= 0) {
                return
            }
            productLists.clear()
            productLists.addAll(entity.products)
            pagerAdapter?.setModules(titles, ids)
            pagerAdapter?.setPageData(productLists)
        } else {
            // An invalid entity falls through to setCurrentPage. The safe calls do nothing there
            // if the views were never set up.
            setError(ConnectException())
        }
        // A stored tab such as 3 opens page 3 once. Later loads open page 0.
        if (currentTab != 0) {
            setCurrentPage(currentTab)
            currentTab = 0
        } else {
            setCurrentPage(0)
        }

    }

    private fun setCurrentPage(index: Int) {
        // The pager animates to the page by default, and the tab list scrolls to the same index.
        viewPager?.setCurrentItem(index)
        recyclerView?.smoothScrollToPosition(index)
    }

    /**
     * Each entry joins the header string with the icon title, keyed by position. Icon ids 5 and 9
     * give ids {0:"5", 1:"9"}. Existing keys are overwritten, not cleared.
     */
    private fun fillTabData(data: List<IconsDetailsBean>) {
        val sensorModuleNameHeader: String? = context?.getResources()?.getString(R.string.sensor_module_name_header)
        for (i in 0 until data.size) {
            titles.put(i, sensorModuleNameHeader + data[i].title)
            ids.put(i, data[i].id.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
