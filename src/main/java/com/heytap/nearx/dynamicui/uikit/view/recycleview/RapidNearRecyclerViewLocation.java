/*
 * Backs a scriptable list: a NearRecyclerView tied to its own RapidRecyclerViewAdapter, through
 * which item, footer and view-type calls are routed. Data changes from Map/List or LuaTable inputs
 * are posted as tasks on a LifeObserverQueueTask and reach the adapter only while the task is
 * still alive; diff-based updates compute a DiffUtil result inside the task and apply it on the UI
 * thread. One scroll listener, installed at construction, turns scroll-state changes into top,
 * bottom and near-bottom callbacks. The layout-manager setters record which axis those checks
 * measure and gate scrolling on a shared enable flag.
 */
package com.heytap.nearx.dynamicui.uikit.view.recycleview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidActionListener;
import com.heytap.nearx.dynamicui.deobfuscated.control.IItemDecorationListener;
import com.heytap.nearx.dynamicui.deobfuscated.control.IRapidRecyclerView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.common.LifeObserverQueueTask;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.DeviceQualityUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.control.DiffCallBack;
import com.heytap.nearx.uikit.widget.NearRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.luaj.vm2.LuaTable;

public class RapidNearRecyclerViewLocation extends NearRecyclerView implements IRapidRecyclerView {

    /**
     * Every updateData, updateItemData and updateWithDiffUtil call posts here; getContext()
     * already returns the constructor's context, because field initializers run after
     * super(context) returns.
     */
    private final LifeObserverQueueTask mLifeObserverQueueTask = new LifeObserverQueueTask(getContext());
    /**
     * Created with the field so it exists before initView attaches it; getAdapter returns this
     * same instance.
     */
    private RapidRecyclerViewAdapter mAdapter = new RapidRecyclerViewAdapter();
    private IScrollStateChangedListener mScrollStateChangedListener = null;
    private IScrolledListener mScrolledListener = null;
    private IScrollBottomListener mBottomListener = null;
    /**
     * Set together with mNearBottomPxCount by setScrollNearBottomListener.
     */
    protected IScrollNearBottomListener mNearBottomListener = null;
    private IScrollTopListener mTopListener = null;
    private IInterruptTouchListener mInterruptListener = null;
    /**
     * Set by whichever layout-manager setter ran last; together with mLinearOrientation it decides
     * whether the edge checks use horizontal or vertical scroll values.
     */
    private MANAGER_TYPE mManagerType = MANAGER_TYPE.LINEAR;

    /**
     * Starts at the high-tier value; initFlingCount may lower it by device tier, and
     * setMaxFlingCount replaces it outright.
     */
    private int mFlingCount = 15000;
    /**
     * Pixel distance from the end within which the near-bottom listener fires; at 0 it fires only
     * once the end is reached.
     */
    protected int mNearBottomPxCount = 0;
    /**
     * Read by both layout managers' canScroll overrides, so a change takes effect on the next
     * scroll check without replacing the manager.
     */
    private boolean mScrollEnable = true;
    /**
     * Consulted only while mManagerType is LINEAR; the default is vertical.
     */
    private int mLinearOrientation = RecyclerView.VERTICAL;

    public RapidNearRecyclerViewLocation(Context context) {
        super(context);
        initFlingCount();
        // Attaches the adapter and installs the scroll listener, but sets no layout manager, so
        // one of the layout-manager setters has to be called before items are laid out.
        initView();
    }

    private boolean getScrollEnable() {
        return mScrollEnable;
    }

    private void initFlingCount() {
        // Maps the device tier to a fling limit: low 5600, middle 11000, high 15000; any other
        // tier keeps the 15000 already set.
        switch (DeviceQualityUtils.getDeviceQuality()) {
            case enum_low_quality:
                mFlingCount = 5600;
                break;
            case enum_middum_quality:
                mFlingCount = 11000;
                break;
            case enum_high_quality:
                mFlingCount = 15000;
                break;
            default:
                break;
        }
    }

    private void initView() {
        setAdapter(mAdapter);
        this.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Counts scroll-state changes so the near-bottom check can be throttled.
            private int mRandomCount = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mScrolledListener != null) {
                    mScrolledListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Increments on every state change, idle ones included, and wraps rather than
                // passing 60000: 60000 becomes 0, not 60001.
                mRandomCount = (mRandomCount + 1 > 60000) ? 0 : (mRandomCount + 1);
                if (mScrollStateChangedListener != null) {
                    mScrollStateChangedListener.onScrollStateChanged(recyclerView, newState);
                }
                // On idle, remaining distance is range minus extent minus offset; for example
                // range 2000, extent 800, offset 1200 gives 0, which fires the bottom listener. An
                // offset of 0 fires the top listener, and content shorter than the view can fire
                // both in one pass.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a horizontal linear layout takes the horizontal values; grid layouts
                    // and vertical linear layouts use the vertical branch.
                    if (mManagerType == MANAGER_TYPE.LINEAR && mLinearOrientation == RecyclerView.HORIZONTAL) {
                        int scrollDistance = computeHorizontalScrollRange() - computeHorizontalScrollExtent() - computeHorizontalScrollOffset();
                        if (mBottomListener != null && scrollDistance <= 0) {
                            mBottomListener.onScrollToBottom();
                        }
                        if (mTopListener != null && computeHorizontalScrollOffset() == 0) {
                            mTopListener.onScrollToTop();
                        }
                    } else {
                        int scrollDistance = computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset();
                        if (mBottomListener != null && scrollDistance <= 0) {
                            mBottomListener.onScrollToBottom();
                        }
                        if (mTopListener != null && computeVerticalScrollOffset() == 0) {
                            mTopListener.onScrollToTop();
                        }
                    }
                } else if (mRandomCount % 3 == 0 && mNearBottomListener != null) {
                    // Reached only on non-idle changes where the counter is a multiple of 3. With
                    // mNearBottomPxCount 300, range 2000, extent 800 and offset 950 the distance
                    // is 250, which is within 300 and fires the listener.
                    if (mManagerType == MANAGER_TYPE.LINEAR && mLinearOrientation == RecyclerView.HORIZONTAL) {
                        int scrollDistance = computeHorizontalScrollRange() - computeHorizontalScrollExtent() - computeHorizontalScrollOffset();
                        if (mNearBottomListener != null && scrollDistance <= mNearBottomPxCount) {
                            mNearBottomListener.onScrollNearBottom();
                        }
                    } else {
                        int scrollDistance = computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset();
                        if (mNearBottomListener != null && scrollDistance <= mNearBottomPxCount) {
                            mNearBottomListener.onScrollNearBottom();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setScrollNearBottomListener(int pxCount, IScrollNearBottomListener listener) {
        mNearBottomPxCount = pxCount;
        mNearBottomListener = listener;
    }

    @Override
    public int getTypeByName(String viewName) {
        return mAdapter.getTypeByName(viewName);
    }

    @Override
    public String getNameByType(int viewType) {
        return mAdapter.getNameByType(viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public void setMaxRecycledViews(String viewName, int maxRecycledViews) {
        // The pool is keyed by view type, so the name is first converted through the adapter's
        // getViewType.
        getRecycledViewPool().setMaxRecycledViews(mAdapter.getViewType(viewName), maxRecycledViews);
    }

    @Override
    public void updateData(final String view, final Map<String, Var> data) {
        // Queued rather than applied at once; if the action is no longer alive it returns without
        // touching the adapter and without calling endTask, otherwise endTask follows the adapter
        // update. The other updateData and updateItemData overloads follow the same pattern.
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateData(view, data);
                endTask();
            }
        });

    }

    @Override
    public void updateData(final String view, final LuaTable data, final Boolean clear) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateData(view, data, clear);
                endTask();
            }
        });

    }

    @Override
    public void updateData(final LuaTable viewList, final LuaTable dataList) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateData(viewList, dataList);
                endTask();
            }
        });

    }

    @Override
    public void updateData(final LuaTable viewList, final LuaTable dataList, final Boolean clear) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateData(viewList, dataList, clear);
                endTask();
            }
        });

    }

    @Override
    public void updateData(final List<Map<String, Var>> dataList, final List<String> viewList) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                // This overload always passes false for clear; the overload below lets the caller
                // choose.
                mAdapter.updateData(dataList, viewList, false);
                endTask();
            }
        });
    }

    @Override
    public void updateData(final List<Map<String, Var>> dataList, final List<String> viewList, final Boolean clear) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateData(dataList, viewList, clear);
                endTask();
            }
        });
    }

    @Override
    public void updateItemData(final int index, final String key, final Object value) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateItemData(index, key, value);
                endTask();
            }
        });
    }

    @Override
    public void updateItemData(final int index, final LuaTable value) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction(true) {
            @Override
            public void run() {
                if (!isAlive()) {
                    return;
                }
                mAdapter.updateItemData(index, value);
                endTask();
            }
        });
    }

    @Override
    public void setScrollTopListener(IScrollTopListener listener) {
        this.mTopListener = listener;
    }

    @Override
    public void setScrollBottomListener(IScrollBottomListener listener) {
        this.mBottomListener = listener;
    }

    @Override
    public void setActionListener(IRapidActionListener listener) {
        // Actions are handled by the adapter, not by this view.
        mAdapter.setActionListener(listener);
    }

    @Override
    public void setInterruptTouchEvent(IInterruptTouchListener listener) {
        this.mInterruptListener = listener;
    }

    @Override
    public void setMaxFlingCount(int maxCount) {
        this.mFlingCount = maxCount;
    }

    @Override
    public void setScrollEnable(Boolean isScroll) {
        mScrollEnable = isScroll;
    }

    @Override
    public void showFooter() {
        // Footer calls go straight to the adapter without the task queue, so they act at once on
        // the calling thread.
        mAdapter.showFooter();
    }

    @Override
    public void hideFooter() {
        mAdapter.hideFooter();
    }

    @Override
    public void setFooter(String view, Map<String, Var> data) {
        mAdapter.setFooter(view, data);
    }

    @Override
    public void updateFooterData(String viewName, Object data) {
        mAdapter.updateFooterData(viewName, data);
    }

    @Override
    public void updateWithDiffUtil(List<String> newViews, List<Map<String, Var>> newDatas, boolean detectMoves) {
        // Uses the no-argument LifeTaskAction constructor, unlike updateData. The diff is computed
        // inside the task against the adapter's current view names and data, and applying it is
        // then posted to the UI thread.
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction() {
            @Override
            public void run() {

                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new DiffCallBack(mAdapter.getListViewName(), newViews, mAdapter.getListData(), newDatas), detectMoves);

                HandlerUtils.postToUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the task is no longer alive this returns before the try, so endTask
                        // is not called in that case.
                        if (!isAlive()) {
                            return;
                        }
                        try {
                            // The new lists are installed before dispatching, so the adapter
                            // already reports the new items when DiffUtil's change notifications
                            // arrive; an exception from either step is dropped, and finally calls
                            // endTask either way.
                            mAdapter.setData(newDatas, newViews);
                            diffResult.dispatchUpdatesTo(mAdapter);
                        } catch (Exception e) {
                        } finally {
                            endTask();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void updateWithDiffUtil(List<String> newViews, List<Map<String, Var>> newDatas) {
        // Defaults detectMoves to true, so DiffUtil reports moved items as moves rather than as
        // removals plus insertions.
        updateWithDiffUtil(newViews, newDatas, true);
    }

    @Override
    public void updateWithDiffUtil(LuaTable newViews, LuaTable newDatas, boolean detectMoves) {
        mLifeObserverQueueTask.post(new LifeObserverQueueTask.LifeTaskAction() {
            @Override
            public void run() {

                List<String> listViewName = mAdapter.getListViewName();
                // Both lists start empty; the callback is built with them and luaTableToList is
                // then called with both Lua tables and both lists before calculateDiff runs.
                final List newViewsList = new ArrayList();
                List<Map<String, Var>> listData = mAdapter.getListData();
                final List newDatasList = new ArrayList();
                DiffCallBack diffCallBack = new DiffCallBack(listViewName, newViewsList, listData, newDatasList);
                diffCallBack.luaTableToList(newViews, newDatas, newDatasList, newViewsList);
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack, detectMoves);

                HandlerUtils.postToUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAlive()) {
                            return;
                        }
                        try {
                            // Same ordering, alive check and endTask handling as the List overload
                            // above.
                            mAdapter.setData(newDatasList, newViewsList);
                            diffResult.dispatchUpdatesTo(mAdapter);
                        } catch (Exception e) {
                        } finally {
                            endTask();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void updateWithDiffUtil(LuaTable newViews, LuaTable newDatas) {
        updateWithDiffUtil(newViews, newDatas, true);
    }

    @Override
    public void scrollToTop() {
        this.scrollToPosition(0);
    }

    @Override
    public void scrollToBottom() {
        // Targets the last adapter position; with an empty adapter this passes -1.
        this.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void addItemDecoration(IItemDecorationListener listener) {
        RapidItemDecoration itemDecoration = new RapidItemDecoration();
        // A null listener returns before anything is registered, so no empty decoration is added.
        if (listener == null) {
            return;
        }
        itemDecoration.setListener(listener);
        // Resolves to RecyclerView's addItemDecoration(ItemDecoration) overload, not to this
        // method.
        addItemDecoration(itemDecoration);
    }

    public void setStaggeredGridLayoutManager(int spanCount, int orientation) {
    }

    public void setGridLayoutManager(int spanCount) {
        // The anonymous subclass ANDs the shared enable flag with the manager's own axis check, so
        // setScrollEnable(false) blocks scrolling on both axes.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return getScrollEnable() && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return getScrollEnable() && super.canScrollHorizontally();
            }
        };
        // mLinearOrientation is left as it was; the scroll listener measures grid layouts on the
        // vertical axis regardless of spanCount.
        mManagerType = MANAGER_TYPE.GRID;
        setLayoutManager(layoutManager);
    }

    public void setLinearLayoutManager(int orientation, boolean reverseLayout) {
        // Uses the same enable-flag gating as the grid manager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), orientation, reverseLayout) {
            @Override
            public boolean canScrollVertically() {
                return getScrollEnable() && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return getScrollEnable() && super.canScrollHorizontally();
            }
        };
        mManagerType = MANAGER_TYPE.LINEAR;
        // Stored so the scroll listener measures the same axis this manager scrolls along.
        mLinearOrientation = orientation;
        setLayoutManager(layoutManager);
    }

    @Override
    public void setScrolledListener(IScrolledListener scrolledListener) {
        this.mScrolledListener = scrolledListener;
    }

    @NonNull
    @Override
    public RapidRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setScrollStateChangedListener(IScrollStateChangedListener scrollStateChangedListener) {
        this.mScrollStateChangedListener = scrollStateChangedListener;
    }

    @Override
    public void clear() {
        // Like the footer calls, this goes directly to the adapter, not through the task queue.
        mAdapter.clear();
    }

    /**
     * Records only which of the two layout-manager setters ran last.
     */
    private enum MANAGER_TYPE {
        LINEAR, GRID
    }

}
