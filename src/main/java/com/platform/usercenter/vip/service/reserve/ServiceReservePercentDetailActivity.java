/*
 * Shows one booking as the server now holds it and lets the user cancel it while it is booked.
 * onCreate reads the default account and the record passed in, then sends the detail request and
 * the config query. onDetailResult swaps in the server's record, and showRecord redraws the
 * header, status, text and cancel button from it. cancelReserve and onCancelResult mark the record
 * cancelled, redraw it and reload it without hiding the content. The record field is the shared
 * state: every request reads its keys, and each redraw writes it back as the activity result.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.utils.GsonUtil;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.CancelReserveProtocol;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveDetailProtocol;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;
import com.platform.usercenter.webview.protocol.QueryReserveConfigProtocol;

import java.util.List;

/**
 * One booking's progress: the record handed over by the list (key_extra_reserve_record_entity)
 * is loaded again from the server, shown with the service tips, and can be cancelled while it is
 * booked. The record as it ends up goes back to the list as the result.
 */
public class ServiceReservePercentDetailActivity extends BaseCommonActivity {

    View contentView;
    NetStatusErrorView errorView;
    private WidgetReserveHeaderView header;
    private TextView statusText;
    private TextView recordText;
    private TextView tipsText;
    private View cancelButton;
    /**
     * Replaced by every successful detail load; its service id and reserve number key the reload,
     * and its id keys the cancel.
     */
    private GetReserveListProtocol.RecordItem record;
    /**
     * Status names, indexed by the numeric status code.
     */
    private String[] statusNames;
    /**
     * Default account; its auth token goes with each request.
     */
    private DBAccountEntity account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_reserve_percent_detail);
        account = NewDBHandlerHelper.getDefaultAccount();
        record = GetReserveListProtocol.RecordItem.fromJson(getIntent().getStringExtra("key_extra_reserve_record_entity"));
        // A missing record gets the same not-logged-in toast as a missing account, and the
        // activity ends before any view is looked up.
        if (account == null || record == null) {
            CustomToast.showToast(this, R.string.error_of_unlogin);
            finish();
            return;
        }
        statusNames = getResources().getStringArray(R.array.reserve_status);
        contentView = Views.findViewById(this, R.id.reserve_percent_detail_content);
        errorView = Views.findViewById(this, R.id.error_loading_view);
        header = Views.findViewById(this, R.id.reserve_percent_detail_header);
        statusText = Views.findViewById(this, R.id.reserve_percent_detail_status);
        recordText = Views.findViewById(this, R.id.reserve_percent_detail_record);
        tipsText = Views.findViewById(this, R.id.reserve_percent_detail_tips);
        cancelButton = Views.findViewById(this, R.id.reserve_percent_detail_cancel);
        cancelButton.setOnClickListener(v -> cancelReserve());
        errorView.setOnClickListener(new PercentDetailCloseClickListener(this));
        loadReserveDetail(false);
        // Sent at once, without waiting for the detail reply.
        new QueryReserveConfigProtocol().sendPostRequest(hashCode(), new QueryReserveConfigProtocol.ConfigParam(),
                new ReserveConfigCallback(this));
    }

    /** keepContent: the shown record stays visible while it is loaded again (after a cancel). */
    final void loadReserveDetail(boolean keepContent) {
        // On the first load the content is hidden behind the loading view; after a cancel it stays
        // up.
        if (!keepContent) {
            contentView.setVisibility(View.INVISIBLE);
            errorView.startLoading();
        }
        GetReserveDetailProtocol.GetReserveDetailParam param = new GetReserveDetailProtocol.GetReserveDetailParam();
        param.token = account.authToken;
        param.sid = record.getService_id();
        param.reserveNum = record.getReserve_num();
        new GetReserveDetailProtocol().sendPostRequest(hashCode(), param, new ReserveDetailCallback(this));
    }

    final void onDetailResult(GetReserveDetailProtocol.GetReserveDetailResult result) {
        // A result code other than 1001, or a reply with no record, hides the content and hands
        // the code to the error view. This also happens on the reload after a cancel, so
        // keepContent only keeps the content up while the reply is awaited.
        if (result.getResult() != 1001 || result.getReserveRecord() == null) {
            contentView.setVisibility(View.INVISIBLE);
            errorView.endLoading(false, result.getResult());
            return;
        }
        record = result.getReserveRecord();
        errorView.hideLoading();
        contentView.setVisibility(View.VISIBLE);
        showRecord();
    }

    private void showRecord() {
        int status = record.getStatus();
        showProgress(status);
        // Codes outside the array show an empty status: with five names, status 5 or -1 gives "".
        statusText.setText(status >= 0 && status < statusNames.length ? statusNames[status] : "");
        recordText.setText(getString(R.string.service_reserve_detail_record, record.getReserve_num(),
                record.getName(), record.getMobile(), record.getAddr()));
        // Only a booked record offers cancelling; once onCancelResult sets CANCELED, the next
        // redraw hides the button.
        cancelButton.setVisibility(status == GetReserveListProtocol.RecordItem.RECORD_STATUS_RESERVE_SUCCESS
                ? View.VISIBLE : View.GONE);
        // The result is replaced on each redraw, so the list receives the latest record; until the
        // first redraw the activity keeps Android's default cancelled result.
        Intent data = new Intent();
        data.putExtra("key_extra_reserve_record_entity", GsonUtil.toJson2(record));
        setResult(RESULT_OK, data);
    }

    /** Booked, being repaired and done are the header's steps 1 to 3; a cancelled or expired booking shows why instead. */
    private void showProgress(int status) {
        if (status == GetReserveListProtocol.RecordItem.RECORD_STATUS_CANCELED) {
            header.setErrorText(getString(R.string.reserve_detail_cancelled), getString(R.string.reserve_detail_cancelled_tips));
            header.setType(5);
        } else if (status == GetReserveListProtocol.RecordItem.RECORD_STATUS_TIMEOUT) {
            header.setErrorText(getString(R.string.reserve_detail_timeout), getString(R.string.reserve_detail_timeout_tips));
            header.setType(6);
        } else {
            header.setType(4);
            // Trace: RESERVE_SUCCESS gives step 1 and FIXING step 2; every other status that is
            // neither cancelled nor timed out gives step 3.
            header.setStatus(status == GetReserveListProtocol.RecordItem.RECORD_STATUS_RESERVE_SUCCESS ? 1
                    : status == GetReserveListProtocol.RecordItem.RECORD_STATUS_FIXING ? 2 : 3);
        }
    }

    final void showServiceTips(QueryReserveConfigProtocol.ReserveConfigResult config) {
        List<String> tips = config.getServiceTips();
        if (tips != null && !tips.isEmpty()) {
            // Tips ["a", "b"] show as two lines; a null or empty list leaves the tips view
            // untouched.
            tipsText.setText(TextUtils.join("\n", tips));
            tipsText.setVisibility(View.VISIBLE);
        }
    }

    private void cancelReserve() {
        CancelReserveProtocol.CancelReserveParam param = new CancelReserveProtocol.CancelReserveParam();
        param.token = account.authToken;
        param.id = record.getId();
        // The dialog is hidden again in onCancelResult or in clientFailStatus.
        showLoadingDialog(false);
        new CancelReserveProtocol().sendPostRequest(hashCode(), param, new CancelReserveCallback(this));
    }

    final void onCancelResult(CancelReserveProtocol.CancelReserveResult result) {
        hideLoadingDialog();
        if (result.getResult() != 1001) {
            clientErrorStutas(result, account.accountName);
            return;
        }
        // Set locally first, so the header and button change before the server's copy arrives from
        // the reload below.
        record.setStatus(GetReserveListProtocol.RecordItem.RECORD_STATUS_CANCELED);
        showRecord();
        loadReserveDetail(true);
    }

    @Override
    public void clientFailStatus(int errorCode) {
        // Hides the cancel's loading dialog before the base class handles the error code, so the
        // dialog is not left showing.
        hideLoadingDialog();
        super.clientFailStatus(errorCode);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
    }
}
