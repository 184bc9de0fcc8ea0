/*
 * Shows the default account's service reservation records in a paged list that grows as the user
 * scrolls. onCreate builds the views first, then checks the account; with no usable account name
 * it shows a toast and finishes, otherwise loadRecords sends the first request. handleListResult
 * takes each server reply and either appends items and advances the offset or shows the empty
 * state. showLoading stays true until the first successful page, and it decides whether a failure
 * replaces the list with the empty view or only re-enables the load-more footer. Results from
 * started activities (request codes 10 and 11) update single rows in place.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.widget.ListScrollHelper;
import com.platform.usercenter.newcommon.widget.LoadMoreController;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;

public class ServiceReserveRecordActivity extends BaseCommonActivity {
    private ListView reserveRecordList;
    private ReserveRecordAdapter recordAdapter;
    private LoadMoreController loadMoreController;
    protected ListScrollHelper scrollHelper;
    /**
     * Sent as the request's page size and also added to offset after each non-empty page, so
     * requests start at 0, 3, 6 and so on.
     */
    private final int pageSize = 3;
    /**
     * Start index of the next request. Only showRecords advances it, so a failed or empty reply
     * leaves it unchanged and the same page is asked for again.
     */
    private int offset = 0;
    private String accountName;
    NetStatusErrorView errorView;

    /**
     * True until the first reply with code 1001. While it is true, requests show the loading view
     * and failures show the empty state instead of touching the footer.
     */
    boolean showLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_reserve_record);
        initView();
        initData();
    }

    private void initData() {
        // initView has already run, so errorView exists by the time loadRecords calls
        // startLoading.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null) {
            CustomToast.showToast(ServiceReserveRecordActivity.this, R.string.error_of_unlogin);
            finish();
            return;
        }
        accountName = account.accountName;
        if (TextUtils.isEmpty(accountName)) {
            CustomToast.showToast(ServiceReserveRecordActivity.this, R.string.error_of_unlogin);
            finish();
            return;
        }

        loadRecords();

    }

    private void initView() {
        reserveRecordList = Views.findViewById(this, R.id.reserve_record_list);
        scrollHelper = new ListScrollHelper();
        reserveRecordList.setOnScrollListener(scrollHelper.getScrollListener());

        loadMoreController = new LoadMoreController();
        loadMoreController.setOnLoadMoreListener(createLoadMoreCallback());
        loadMoreController.attach(this, reserveRecordList);
        errorView = Views.findViewById(this, R.id.error_loading_view);
        // The error view is also the list's empty view, so it shows whenever the adapter is absent
        // or has no rows.
        reserveRecordList.setEmptyView(errorView);
        errorView.setOnClickListener(new RecordClickListener(this));

    }

    private void attachScrollListener() {
        // Runs on every resume. Both branches also reset the controller's loading flag to false.
        if (LoadMoreController.isNewStyle()) {
            scrollHelper.attach(loadMoreController);
            loadMoreController.setLoading(false);
        } else {
            scrollHelper.attachCompat(loadMoreController);
            loadMoreController.setLoading(false);
        }
    }

    private LoadMoreController.OnLoadMoreListener createLoadMoreCallback() {
        return new ServiceReserveRecordRefreshListener(this);
    }

    @Override
    protected void handlerServerMessage(Message msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // Request 11 returns a score: the selected row takes that total and the scored status without a
        // reload. Request 10 returns a whole record as JSON, which replaces its row.
        if (requestCode == 11) {
            float score = data.getFloatExtra("key_extra_reserve_score", 0);
            if (score >= 0 && recordAdapter != null) {
                // Updates the row chosen before the other screen opened. If no row is selected,
                // nothing changes.
                GetReserveListProtocol.RecordItem item = recordAdapter.getSelectedItem();
                if (item != null) {
                    item.setTotal(score);
                    item.setStatus(GetReserveListProtocol.RecordItem.RECORD_STATUS_SCORED);
                    recordAdapter.updateItem(item);
                }
            }
        } else if (requestCode == 10) {
            String itemStr = data.getStringExtra("key_extra_reserve_record_entity");
            if (!TextUtils.isEmpty(itemStr)) {
                // A null parse result leaves the list as it was.
                GetReserveListProtocol.RecordItem item = GetReserveListProtocol.RecordItem.fromJson(itemStr);
                if (item != null && recordAdapter != null) {
                    recordAdapter.updateItem(item);
                }
            }
        }
    }

    final void loadRecords() {
        // Reads offset when called, so correct paging depends on showRecords having advanced it
        // after the previous page.
        GetReserveListProtocol.GetReserveListParam param = new GetReserveListProtocol.GetReserveListParam();
        param.page = pageSize;
        param.start = offset;
        param.token = NewDBHandlerHelper.getTokenByName(accountName);
        ReserveListCallback callback = new ReserveListCallback(ServiceReserveRecordActivity.this);
        if (showLoading) {
            this.errorView.startLoading();
        }

        new GetReserveListProtocol().sendPostRequest(hashCode(), param, callback);
    }

    void handleListResult(GetReserveListProtocol.GetReserveListResult result) {
        if (result == null) {
            return;
        }
        final int resultCode = result.getResult();
        // On success, loading ends and showLoading is cleared before the rows are bound, so later
        // failures keep the rows already shown.
        if (resultCode == 1001) {
            this.errorView.endLoading();
            showLoading = false;
            showRecords(result.getData());
        } else if(resultCode == 5007){
                if (showLoading) {
                    showEmptyState();
                }
        } else {
            // On the first load the empty state is shown. On later pages setHasMore(true) keeps
            // the footer able to load again, and the result is passed to clientErrorStutas in both
            // cases.
            if (showLoading) {
                showEmptyState();
            } else {
                setHasMore(true);
            }
            clientErrorStutas(result, accountName);
        }
    }

    private void showEmptyState() {
        this.errorView.showErrorText(R.string.service_reserve_record_none_record);
        // Removing the click listener means tapping the empty state no longer triggers
        // RecordClickListener.
        this.errorView.setOnClickListener(null);
        setHasMore(true);
    }

    private void showRecords(GetReserveListProtocol.ReserveRecordEntity result) {
        // A null or empty item list counts as having no records, even on a later page, and offset
        // stays unchanged.
        if (result == null || Utilities.isNullOrEmpty(result.getItems())) {
            showEmptyState();
            return;
        }

        // The offset grows by pageSize, not by the number of items received. A page with 2 items
        // still moves offset from 3 to 6.
        this.offset += pageSize;
        // The first page creates and binds the adapter. Later pages append to it.
        if (this.recordAdapter == null) {
            this.recordAdapter = new ReserveRecordAdapter(this, result.getItems());
            this.reserveRecordList.setAdapter(this.recordAdapter);
        } else {
            this.recordAdapter.addItems(result.getItems());
        }

        setHasMore(result.isHas_next());
    }

    final void showLoadMoreError() {
        loadMoreController.setFooterState(17);
    }

    final void setHasMore(boolean has_next) {
        // refreshFooter runs after the flag is set so the footer is drawn with the new value.
        loadMoreController.setHasMore(has_next);
        loadMoreController.refreshFooter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachScrollListener();
    }
}
