/*
 * Shows a native activity page as a list: on view creation it asks the presenter for the product
 * list of the oms id taken from the fragment arguments, and the presenter answers through the
 * onResponse callbacks. A non-empty answer inflates the content layout, builds the RecyclerView
 * and adapter, takes an optional theme entry out of the list to color the page, hands the rest to
 * the adapter, and then requests live card details found in that data. Scrolling is forwarded to
 * an optional IScrollListener and drives a back-to-top icon, while user visibility plays or pauses
 * the adapter's videos and failures switch the loading view to an empty, network or server error
 * mode.
 */
package com.heytap.store.action.event;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.heytap.store.action.contract.IActionEventContract;
import com.heytap.store.action.presenter.ActionEventPresenter;
import com.heytap.store.common.adapter.StoreAdapter;
import com.heytap.store.common.adapter.decoration.StoreContentDecoration;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.home.R;
import com.heytap.store.mvp.view.IScrollListener;
import com.heytap.store.mvp.view.MvpSmartColorFragment;
import com.heytap.store.protobuf.LiveInfoVT;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.util.ActionBarToolBarMaintainer;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.ThemeInfo;
import com.heytap.store.util.ThemeUtil;
import com.heytap.store.util.connectivity.ConnectivityManagerProxy;
import com.heytap.widget.SmartLoadingView;
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * 原生活动页
 */
public final class ActionEventFragment extends MvpSmartColorFragment<ActionEventPresenter> implements IActionEventContract.View {

    private String tabName;

    public static final Companion Companion = new Companion();

    /**
     * Created in initRecycleView; scrollToTop reads the first completely visible position from it.
     */
    CrashCatchLinearLayoutManager linearLayoutManager;

    RecyclerView recycleView;

    StoreAdapter storeAdapter;

    /**
     * Optional receiver of the list's vertical scroll distance; while it is null, onScrolled
     * neither reports the distance nor updates the back-to-top icon.
     */
    private IScrollListener scrollListener;

    /**
     * One screen height in pixels, taken once when the fragment is constructed; the back-to-top
     * icon shows only after the list has scrolled past it.
     */
    private final int scrollTopIconVisibleThreshold = DisplayUtil.getScreenHeight(ContextGetter.getContext());

    /**
     * 滑动到顶部的实际展示
     */
    ImageView scrollToTopIcon;

    private String moduleName = "原生活动页";

    /**
     * Set from the arguments in onCreate and never null afterwards, since a missing argument
     * becomes an empty string; it is also passed to the adapter.
     */
    private String omsId;

    public static final String OMS_ID = "oms_id";

    public static final String TAB_NAME = "tab_name";

    public static final String TAG = "ActionEventFragment";

    public IScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(IScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The listener may be null, as the no-argument constructor passes; it can be replaced later
     * through setScrollListener.
     */
    public ActionEventFragment(IScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public ActionEventFragment() {
        this(null);
    }


    @Override
    public boolean isEmptyData() {
        // Counts the adapter's items, so it needs initRecycleView to have created storeAdapter.
        return storeAdapter.getItemCount() == 0;
    }

    private void applyTheme(ThemeInfo themeInfo) {
        if (recycleView != null) {
            // A null or empty page background color keeps the default look: force dark is allowed
            // and the default background resource is applied.
            boolean isForceDarkBgColor = (themeInfo.getPageBgColor() == null || themeInfo.getPageBgColor().length() == 0);
            if (isForceDarkBgColor) {
                ThemeUtil.INSTANCE.setForceDarkAllowed(true, recycleView);
                recycleView.setBackgroundColor(getResources().getColor(R.color.home_shop_action_event_default_page_bg));
            } else {
                // A theme color turns force dark off for the list so the given color is kept; the
                // default resource color is passed as the fallback for the color parse.
                ThemeUtil.INSTANCE.setForceDarkAllowed(false, recycleView);
                recycleView.setBackgroundColor(ThemeUtil.INSTANCE.parseColorSafely(themeInfo.getPageBgColor(), getResources().getColor(R.color.home_shop_action_event_default_page_bg)));
            }
        }
    }

    private void initArgument() {
        // Reads the same literal keys as OMS_ID and TAB_NAME; a missing bundle or missing value
        // becomes an empty string.
        omsId = (getArguments() == null || getArguments().getString("oms_id") == null) ? "" : getArguments().getString("oms_id");
        tabName = (getArguments() == null || getArguments().getString("tab_name") == null) ? "" : getArguments().getString("tab_name");
    }

    private void initContentView() {
        initRecycleView();
        initGoToTopIcon();
    }

    private void initGoToTopIcon() {
        scrollToTopIcon = (ImageView) findViewById(R.id.action_event_page_scroll_top);
        // The icon starts visible, and updateScrollTopIconVisibility hides it once the list
        // reports a scroll distance at or below the threshold.
        scrollToTopIcon.setVisibility(View.VISIBLE);
        scrollToTopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ActionEventFragment.this.scrollToTop();
            }
        });
    }

    private void initRecycleView() {
        recycleView = (RecyclerView) findViewById(R.id.action_event_page_goods_list);
        recycleView.addItemDecoration(new StoreContentDecoration());
        recycleView.setHasFixedSize(true);
        recycleView.setItemViewCacheSize(10);
        RecyclerView.ItemAnimator itemAnimator = recycleView.getItemAnimator();
        if (!(itemAnimator instanceof SimpleItemAnimator)) {
            itemAnimator = null;
        }
        //关闭局部刷新闪烁问题
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        // The animator is cleared further down, so this setting matters only until
        // setItemAnimator(null) runs.
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        //对绘图缓存的支持
        recycleView.setDrawingCacheEnabled(true);
        //高质量绘图缓存
        recycleView.setDrawingCacheQuality(1048576);
        recycleView.setItemAnimator(null);
        linearLayoutManager = new CrashCatchLinearLayoutManager(getContext());
        linearLayoutManager.setInitialPrefetchItemCount(10);
        recycleView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty ThemeInfo; showProductsList replaces it when the data
        // carries a theme entry.
        storeAdapter = new StoreAdapter(getContext(), new ThemeInfo(), moduleName, omsId);
        recycleView.setAdapter(storeAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                IScrollListener scrollListener = ActionEventFragment.this.getScrollListener();
                if (scrollListener != null) {
                    // The distance is computed from the RecyclerView itself, not from dy, so it is
                    // the total offset from the top rather than the change since the last
                    // callback.
                    int scrollYDistance = ActionBarToolBarMaintainer.getRecyclerViewScrollYDistance(recyclerView);
                    scrollListener.scrollToPosition(scrollYDistance);
                    ActionEventFragment.this.updateScrollTopIconVisibility(scrollYDistance);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void loadData() {
        ConnectivityManagerProxy.SimpleNetworkInfo simpleNetworkInfo = getSimpleNetworkInfo();
        // Skips the request when no network info is returned, the network is unavailable, or omsId
        // is empty, leaving the loading view in its current state.
        if (simpleNetworkInfo != null && simpleNetworkInfo.isAvailable() && omsId.length() > 0) {
            ActionEventPresenter mvpPresenter = getMvpPresenter();
            if (mvpPresenter != null) {
                mvpPresenter.fetchProductList(omsId);
            }
        }
    }

    /**
     * Unlike loadData, this path does not check the network or the oms id, so a reload always
     * reaches the presenter when it exists.
     */
    private void requestData() {
        ActionEventPresenter mvpPresenter = getMvpPresenter();
        if (mvpPresenter != null) {
            mvpPresenter.fetchProductList(omsId);
        }
    }

    private void requestForLiveCardDetail() {
        LiveInfoVT liveInfo = storeAdapter.findLiveInfo();
        if (liveInfo != null) {
            // Defaults to 0 when the live info has no room id; the request is skipped entirely
            // unless both isAdvance and liveStyle are present.
            long roomId = 0;
            if (liveInfo.isAdvance != null && liveInfo.liveStyle != null) {
                ActionEventPresenter mvpPresenter = getMvpPresenter();
                if (mvpPresenter != null) {
                    int isAdvance = liveInfo.isAdvance.intValue();
                    int liveStyle = liveInfo.liveStyle.intValue();
                    Long roomIdValue = liveInfo.roomId;
                    if (roomIdValue != null) {
                        roomId = roomIdValue.longValue();
                    }
                    mvpPresenter.requestEventProducts(isAdvance, liveStyle, roomId);
                }
            }
        }
        // The second lookup is independent of the first, so one page can send both requests, one
        // of them, or neither.
        LiveInfoVT newProductLiveInfo = storeAdapter.findNewProductLiveInfo();
        if (newProductLiveInfo != null) {
            long newRoomId = 0;
            if (newProductLiveInfo.isAdvance != null && newProductLiveInfo.liveStyle != null) {
                ActionEventPresenter newMvpPresenter = getMvpPresenter();
                if (newMvpPresenter != null) {
                    int newIsAdvance = newProductLiveInfo.isAdvance.intValue();
                    int newLiveStyle = newProductLiveInfo.liveStyle.intValue();
                    Long newRoomIdValue = newProductLiveInfo.roomId;
                    if (newRoomIdValue != null) {
                        newRoomId = newRoomIdValue.longValue();
                    }
                    newMvpPresenter.requestPhoneProducts(newIsAdvance, newLiveStyle, newRoomId);
                }
            }
        }
    }

    private void requestForMoreDetail() {
        requestForLiveCardDetail();
    }

    private void scrollToTop() {
        if (recycleView != null && linearLayoutManager != null) {
            int recyclerViewScrollYDistance = ActionBarToolBarMaintainer.getRecyclerViewScrollYDistance(this.recycleView);
            LogUtil.d(TAG, "scrollToTop: distanceY = " + recyclerViewScrollYDistance);
            // Nothing happens within about 60 dp of the top.
            if (recyclerViewScrollYDistance > DisplayUtil.dip2px(60)) {
                int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                LogUtil.d(TAG, "scrollToTop: visiblePosition = " + firstVisiblePosition);
                // For a far position such as 40, the list jumps to item 2 and smooth scrolls the
                // rest on the next animation frame, so the animation covers only a short span; for
                // positions 0 to 2, or -1 when no item is completely visible, it smooth scrolls
                // directly.
                if (firstVisiblePosition > 2) {
                    recycleView.scrollToPosition(2);
                    recycleView.postOnAnimation(new Runnable() {
                        @Override
                        public final void run() {
                            recycleView.smoothScrollToPosition(0);
                        }
                    });
                    return;
                }
                recycleView.smoothScrollToPosition(0);
            }
        }
    }

    private void showProductsList(List<TypeWithValue<Object>> listDatas) {
        if (storeAdapter != null) {
            for (TypeWithValue<Object> t : listDatas) {
                t.getType();
                // Only entries of type 22 whose value is a ProductDetailsBean carry the page
                // theme; just the first such entry is used.
                if (t.getType() != 22) {
                    continue;
                }
                if (!(t.getValue() instanceof ProductDetailsBean)) {
                    continue;
                }
                ThemeInfo theme = ThemeInfo.fromProductsDetailsBean((ProductDetailsBean) t.getValue());
                storeAdapter.setThemeInfo(theme);
                applyTheme(theme);
                // Removing the element ends the loop with break right away, so the for-each
                // iterator is not advanced after the list has changed.
                listDatas.remove(t);
                break;
            }
            // The adapter receives the list without the theme entry, and live card requests search
            // the data it now holds.
            storeAdapter.replaceData(listDatas);
            requestForMoreDetail();
        }
    }

    /**
     * 显示或隐藏回到顶部图标
     * @param scrollY Y轴滑动距离
     */
    private void updateScrollTopIconVisibility(float scrollY) {
        if (scrollToTopIcon != null) {
            // With a screen height of 2400 px, a scroll distance of 2500 shows the icon and 1200
            // hides it.
            scrollToTopIcon.setVisibility(scrollY > (float) this.scrollTopIconVisibleThreshold ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ActionEventPresenter createMvpPresenter() {
        return new ActionEventPresenter();
    }

    @Override
    protected void onEnterUserVision() {
        super.onEnterUserVision();
    if (storeAdapter != null) {
        StoreAdapter storeAdapter = this.storeAdapter;
        // Resumes video playback each time the page becomes visible to the user again.
        storeAdapter.playVideos();
    }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
    }

    @Override
    public void onDestroy() {
        if (storeAdapter != null) {
            // Live views are paused before the base class tears the fragment down.
            storeAdapter.pauseLiveViews();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onLeaveUserVision() {
        super.onLeaveUserVision();
        if (storeAdapter != null) {
            storeAdapter.pauseVideos();
        }
    }

    @Override
    public void onReload() {
        // Called from the loading view's retry action; it requests data even if content is already
        // shown.
        requestData();
    }

    @Override
    public void onResponseError(Throwable e) {
        setError(e);
    }

    @Override
    public void onResponseEventProductList(List<TypeWithValue<Object>> dataList) {
        // Ignores a response that arrives after the fragment has been detached from its activity.
        if (!isAdded()) {
            return;
        }
        if (!(dataList == null || dataList.isEmpty())) {
            List<TypeWithValue<Object>> list = dataList;
            // The content layout and initContentView create storeAdapter; showProductsList does
            // nothing while storeAdapter is still null.
            addContentViewAfterGetData(R.layout.home_action_event_fragment_layout, new Runnable() {
                @Override
                public final void run() {
                    ActionEventFragment.this.initContentView();
                }
            });
            showProductsList(list);
            return;
        }
        // A null or empty list shows the empty state instead of the content layout.
        setMode(SmartLoadingView.Mode.EMPTY);
    }

    @Override
    public void onResponseNewLiveCardDetail(LiveRoomFormVT liveRoomFormVT) {
        // Delivers a presenter live room answer to the adapter, which needs storeAdapter to exist
        // already.
        storeAdapter.updateNewMultiBlockLiveRoom(liveRoomFormVT);
    }

    @Override
    public void onResponseOldLiveCardDetail(LiveRoomFormVT liveRoomFormVT) {
        storeAdapter.updateLiveCard(liveRoomFormVT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so omsId has already been read from the arguments.
        loadData();
    }

    @Override
    public void reload() {
        // Requests data only when no content layout has been added yet, so a page that already
        // shows data is not loaded again.
        if (!isHasAddContentView()) {
            requestData();
        }
    }

    @Override
    public void setError(Throwable e) {
        // Connection refusals and unresolved hosts count as network errors; any other throwable is
        // shown as a server error.
        if ((e instanceof ConnectException) || (e instanceof UnknownHostException)) {
            setMode(SmartLoadingView.Mode.NETERROR);
        } else {
            setMode(SmartLoadingView.Mode.SERVERERROR);
        }
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
