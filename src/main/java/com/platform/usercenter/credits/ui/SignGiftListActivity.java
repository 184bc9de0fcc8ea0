/*
 * Shows the signed-in user's sign-in gifts as a paged list, fetching pages of ten from the credit
 * repository as the user scrolls to the end. onCreate injects the repository and sets up the list,
 * then initData attaches the adapter, the scroll and retry listeners, and requests the first page.
 * loadNextPage is the only loader: mLoading and mHasMore keep it from overlapping or pointless
 * requests, and mPageIndex counts the pages already appended. A login-expired error hands off to
 * the sign-in screen, whose reply arrives in handlerServerMessage and either retries the load or
 * closes the page.
 */
package com.platform.usercenter.credits.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.adapter.CreditRecycleViewAdapter;
import com.platform.usercenter.credits.data.request.GetSignGiftListRequest;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.credits.repository.CreditDataSource;
import com.platform.usercenter.credits.util.ClickTracker;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.NetworkErrorChecker;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.analytics.track.EventId;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.support.webview.ImagePickerUtil;

import java.util.HashMap;

@PageId(pid = "credit_gift_list")
public class SignGiftListActivity extends BaseListActivity {

    /**
     * Filled by the component injection in onCreate, which must happen before initData triggers
     * the first load.
     */
    public CreditDataSource repository;

    /**
     * Pages appended so far; each request asks for mPageIndex + 1, so the first request is for
     * page 1.
     */
    private int mPageIndex = 0;
    private CreditRecycleViewAdapter mAdapter;
    /**
     * Becomes false once a page returns fewer than ten items or the first page is empty, which
     * stops further loads.
     */
    private boolean mHasMore = true;
    /**
     * True while a request is in flight, so scroll or retry events during loading don't start a
     * second request.
     */
    private boolean mLoading = false;
    private HashMap<String, String> mPageParam;

    private void loadNextPage() {
        if (!mHasMore || mLoading) {
            return;
        }
        String region = ApkRegionInfo.getInstance().getRegion();
        // A logged-out user gets no request; if nothing has been shown yet, the screen closes
        // instead of staying empty.
        if (!CreditAccount.getInstance().isLogin()) {
            if (mAdapter.getItemCount() == 0) {
                finish();
            }
            return;
        }

        mLoading = true;
        statusErrorView.startLoading();
        // The page size of 10 must match the full-page check below that decides mHasMore.
        GetSignGiftListRequest request = new GetSignGiftListRequest(region, mPageIndex + 1, 10);
        repository.getSignGiftList(request).observe(this, result -> {
            if (Resource.isSuccess(result.status)) {
                mLoading = false;
                statusErrorView.endLoading();
                // The empty message appears only when the very first page is empty; an empty later
                // page falls to the else branch, where it ends paging by setting mHasMore to
                // false.
                if (CollectionUtils.isEmpty(result.data) && mAdapter.getItemCount() == 0) {
                    statusErrorView.showEmptyMessage(R.string.no_sign_gift);
                    mHasMore = false;
                } else {
                    statusErrorView.setVisibility(View.GONE);
                    mPageIndex += 1;
                    // A full page means more may follow: a page of 10 keeps paging on, while a
                    // page of 7 ends it.
                    mHasMore = result.data != null && result.data.size() == 10;
                    if (result.data != null) {
                        mAdapter.appendItems(result.data);
                    }
                }
                mAdapter.setLoadingMore(mHasMore);
                onDataLoaded();
            } else if (Resource.isError(result.status)) {
                mLoading = false;
                statusErrorView.endLoading();
                // An expired login opens sign-in with the server handler, whose result comes back
                // through handlerServerMessage.
                if (NetworkErrorChecker.isLoginExpired(result.code)) {
                    getActivity();
                    ImagePickerUtil.openSignInInterface(this, null, getServerHandler());
                } else {
                    // The error view replaces the list only when nothing has loaded yet; otherwise
                    // the loaded items stay and the loading footer is turned off.
                    if (mAdapter.getItemCount() == 0) {
                        showErrorView(result.code, statusErrorView);
                    }
                    mAdapter.setLoadingMore(false);
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        mPageParam = (HashMap<String, String>) intent.getSerializableExtra("KEY_PAGE_PARAM");
        mAdapter = new CreditRecycleViewAdapter<>(this, mPageParam);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests pause while the list moves and resume when it stops; once at
                // rest, showing the last item loads the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getActivity();
                    ImageLoadHelper.resumeRequests(SignGiftListActivity.this);
                    if (mHasMore) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int totalItemCount = mAdapter.getItemCount();
                        // Positions are zero-based, so with 20 items the load fires once position
                        // 19 is visible.
                        if (lastVisibleItem + 1 >= totalItemCount) {
                            loadNextPage();
                        }
                    }
                } else {
                    getActivity();
                    ImageLoadHelper.pauseRequests(SignGiftListActivity.this);
                }
            }
        });

        // Tapping the status view retries the same loader, which its guards keep from overlapping
        // a running request.
        statusErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNextPage();
            }
        });
        loadNextPage();
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        super.handlerServerMessage(msg);
        // That message code from the sign-in flow retries the load; any other message closes the
        // page.
        if (msg.what == 30001001) {
            loadNextPage();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.getInstance().trackEvent(EventId.BACK);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditComponentHolder.getInstance().getComponent().inject(this);

        initListView(false, recyclerView);

        toolbar.setTitle(R.string.my_sign_gifts);
        CreditStatistics.trackPageEvent(context, CreditStatistics.CREDIT_CATEGORY,
                CreditStatistics.SIGN_GIFT_PAGE, null);

        initData();

        // Started here and stopped in onDestroy with this page's id, so the two calls bracket the
        // activity's lifetime.
        ClickTracker.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ClickTracker.stop(getPageId());
    }
}
