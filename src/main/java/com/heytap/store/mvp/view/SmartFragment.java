/*
 * A base fragment that first shows a SmartLoadingView inside an inflated container and, once data
 * arrives, swaps it once for the real content layout, optionally inside a RefreshLayout.
 * onCreateView builds the container and loading view, onViewCreated and onDestroyView add and
 * remove a network observer, and addContentViewAfterGetData removes the loading view, guarded by
 * hasAddContentView. Completion and errors flow through setCompleted, setError and setMode, which
 * drive the loading view before content exists and the load-more adapter or a toast afterwards.
 * Subclasses override getRefreshMode, isWrapWithScrollView, onReload, onRefresh and onLoadMore to
 * hook in.
 */
package com.heytap.store.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.config.EmptyException;
import com.heytap.store.mvp.R;
import com.heytap.store.util.connectivity.ConnectivityManagerProxy;
import com.heytap.store.util.connectivity.NetworkMonitor;
import com.heytap.store.util.connectivity.NetworkObserver;
import com.heytap.widget.SmartLoadingView;
import com.heytap.widget.recycler.ILoadMoreAdapter;
import com.heytap.widget.recycler.LoadMoreCallBack;
import com.heytap.widget.refresh.RefreshLayout;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * 简单封装 将date条目设置管理,网络异常,刷新回调,状态管理
 */

public abstract class SmartFragment extends Fragment implements ISmartComponent, SmartLoadingView.CallBack {

    /** Told when the page's content view is added; a host that waits for the content sets it. */
    public interface ContentState {
        void onContentAttach();
    }

    private ContentState state;

    public ContentState getState() {
        return state;
    }

    public void setState(ContentState state) {
        this.state = state;
    }

    /**
     * Becomes true when content replaces the loading view; setMode branches on it to decide
     * whether the loading view or the adapter gets the mode.
     */
    public boolean hasAddContentView;
    public SmartLoadingView mSmartLoadingView;
    /**
     * Last info pushed by the network observer; null until the first notification, in which case
     * getSimpleNetworkInfo asks NetworkMonitor instead.
     */
    private ConnectivityManagerProxy.SimpleNetworkInfo simpleNetworkInfo;
    private ViewGroup mContainer;
    private View contentView;
    private ILoadMoreAdapter loadMoreAdapter;
    private RefreshLayout mRefreshLayout;


    /**
     * On each notification the info is stored; only when the network is available does it click
     * the loading view (if one exists) and call onReload, so a lost connection just updates the
     * stored info.
     */
    private final NetworkObserver mNetworkObserver = new NetworkObserver() {
        @Override
        public void notify(ConnectivityManagerProxy.SimpleNetworkInfo info) {
            simpleNetworkInfo = info;
            if (info.isAvailable())
                if (mSmartLoadingView != null) {
                    mSmartLoadingView.callOnClick();
                }
            if (info.isAvailable()) {
                onReload();
            }
        }
    };

    /**
     * Inflates the content layout, puts it in place of the loading view and runs onAdd; calls
     * after the first are ignored. Needs onCreateView to have run, since mContainer is used
     * directly.
     */
    public void addContentViewAfterGetData(int contentViewLayoutRes, Runnable onAdd) {
        if (!hasAddContentView) {
            final int refreshMode = getRefreshMode();
            // refresh mode 1: content goes straight into the container, without a RefreshLayout
            if (refreshMode == 1) {
                // With attachToRoot true, inflate returns the root, so the stored content view is
                // the container itself here (the RefreshLayout in the other branch) and
                // findViewById searches that whole tree.
                View v = getLayoutInflater().inflate(contentViewLayoutRes, mContainer, true);
                addContentViewAfterGetData(v, onAdd);

            } else {
                // Other modes wrap the content in a new RefreshLayout filling the container, and
                // its pull-to-refresh is routed to this fragment's onRefresh.
                mRefreshLayout = new RefreshLayout(mContainer.getContext());
                mContainer.addView(mRefreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View view = getLayoutInflater().inflate(contentViewLayoutRes, mRefreshLayout, true);
                addContentViewAfterGetData(view, onAdd);
                mRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        SmartFragment.this.onRefresh();
                    }
                });
            }

        }
    }

    /**
     * Searches the stored content view, so calling it before addContentViewAfterGetData throws
     * NullPointerException; the cast is unchecked, so a wrong T fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    public ConnectivityManagerProxy.SimpleNetworkInfo getSimpleNetworkInfo() {
        if (simpleNetworkInfo == null) {
            return NetworkMonitor.getInstance().getNetworkInfo();
        }
        return simpleNetworkInfo;
    }

    public boolean isHasAddContentView() {
        return hasAddContentView;
    }

    @Override
    @Deprecated
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is built only once per instance, so a view recreated after onDestroyView
        // reuses the same container and loading view, while the callback registration below is
        // redone on each call to pair with the unregister in onDestroyView.
        if (mContainer == null) {
            mContainer = (ViewGroup) inflater.inflate(R.layout.fragment_contianer, container, false);
            mSmartLoadingView = (SmartLoadingView) inflater.inflate(R.layout.mvp_smart_loading_layout, mContainer, false);
            // When wrapping is on, the loading view sits inside a NestedScrollView, which is why
            // removeLoadView removes its parent instead of the view itself.
            if (isWrapWithScrollView()) {
                NestedScrollView nestedScrollView = new NestedScrollView(container.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                nestedScrollView.addView(mSmartLoadingView);
                mContainer.addView(nestedScrollView, params);
            } else {
                mContainer.addView(mSmartLoadingView);
            }
        }
        mSmartLoadingView.registerCallBack(this);
        return mContainer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSmartLoadingView != null) {
            mSmartLoadingView.unRegisterCallBack();
        }
        NetworkMonitor.getInstance().delObserver(mNetworkObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here and removed in onDestroyView, so network notifications arrive only while the
        // fragment's view exists.
        NetworkMonitor.getInstance().addObserver(mNetworkObserver);
    }

    public void onReload() {
    }

    /**
     * Removes the loading view, or its NestedScrollView wrapper when isWrapWithScrollView put one
     * between it and the container.
     */
    public void removeLoadView() {
        if (mSmartLoadingView.getParent() != getContainer()) {
            getContainer().removeView((View) mSmartLoadingView.getParent());
        } else {
            getContainer().removeView(mSmartLoadingView);
        }
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void setAdapter(@NonNull ILoadMoreAdapter loadMoreAdapter) {
        this.loadMoreAdapter = loadMoreAdapter;
        loadMoreAdapter.setLoadMoreCallBack(new LoadMoreCallBack() {
            @Override
            public void onLoadMore() {
                SmartFragment.this.onLoadMore();
            }
        });
    }

    @Override
    public void setCompleted(boolean hasMore) {
        setCompleted(null, hasMore);
    }

    @Override
    public void setCompleted(Throwable throwable, boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (throwable != null) {
            setError(throwable);
        } else if (loadMoreAdapter != null) {
            loadMoreAdapter.loadComplete(hasMore ? 1 : 2);
        }
    }

    public void setError(Throwable throwable) {
        // ConnectException or UnknownHostException give NETERROR, EmptyException gives EMPTY
        // carrying its message, and anything else, including null, gives SERVERERROR.
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            setMode(SmartLoadingView.Mode.NETERROR, null);
        } else if (throwable instanceof EmptyException) {
            setMode(SmartLoadingView.Mode.EMPTY, throwable.getMessage());
        } else {
            setMode(SmartLoadingView.Mode.SERVERERROR, null);
        }
    }

    public void setMode(SmartLoadingView.Mode mode) {
        setMode(mode, null);
    }

    /**
     * Before content exists the mode shows on the loading view, and EMPTY with a non-empty message
     * also sets that text. Afterwards the loading view is gone, so the adapter gets 4 for NETERROR
     * and 3 otherwise; without an adapter only NETERROR shows a short no-network toast.
     */
    public void setMode(SmartLoadingView.Mode mode, String msg) {
        if (isHasAddContentView()) {
            if (loadMoreAdapter != null) {
                loadMoreAdapter.loadComplete(SmartLoadingView.Mode.NETERROR == mode ? 4 : 3);
            } else {
                if (SmartLoadingView.Mode.NETERROR == mode) {
                    Toast.makeText(ContextGetter.getContext(), getResources().getString(R.string.heytap_store_mvp_no_network), Toast.LENGTH_SHORT).show();
                } else if (SmartLoadingView.Mode.SERVERERROR == mode) {
                }
            }
        } else {
            mSmartLoadingView.setMode(mode);
            if (mode == SmartLoadingView.Mode.EMPTY && !TextUtils.isEmpty(msg)) {
                mSmartLoadingView.setErrorIconMsg(msg);
            }
        }
    }

    @Override
    public int getRefreshMode() {
        return 1;
    }

    @Override
    public void onRefresh() {

    }

    public boolean isWrapWithScrollView() {
        return false;
    }

    @Override
    public void autoRefresh() {

    }

    /**
     * onAdd runs after the flag is set, so any setMode call inside it already goes to the adapter
     * path rather than the removed loading view.
     */
    private void addContentViewAfterGetData(View contentView, Runnable onAdd) {
        if (!hasAddContentView) {
            removeLoadView();
            this.contentView = contentView;
            hasAddContentView = true;
            if (onAdd != null) {
                onAdd.run();
            }
        }
    }
}
