/*
 * Paged list of the user's sign-in gifts. initData builds the adapter from the intent's page
 * parameters, attaches the scroll and retry listeners and loads the first page. Later pages come
 * from GiftListScrollListener when the list stops at its end. loadGifts asks for page pageIndex +
 * 1 with 10 rows per page, and SignGiftListCallback updates pageIndex, hasMore and loading from
 * each reply, which is why these fields are package-private.
 */
package com.platform.usercenter.vip.credits.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.platform.usercenter.newcommon.BaseListActivity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.adapter.CreditRecycleViewAdapter;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.ReqSignGiftsListProtocol;

import java.util.HashMap;

public class SignGiftListActivity extends BaseListActivity {

    CreditRecycleViewAdapter adapter;
    /**
     * Count of pages loaded so far; it starts at 0, so the first request asks for page 1.
     */
    int pageIndex = 0;
    /**
     * Cleared by SignGiftListCallback when a page brings fewer than 10 rows, or when the first
     * load fails or is empty.
     */
    boolean hasMore = true;
    /** Set while a page request is on its way, so a second scroll to the end asks for no page twice. */
    boolean loading;
    private HashMap<String, String> pageParams;

    private void initData() {
        // A missing extra yields null, which the adapter receives as is.
        pageParams = (HashMap<String, String>) getIntent().getSerializableExtra("KEY_PAGE_PARAM");
        adapter = new CreditRecycleViewAdapter(this, pageParams);
        recyclerView.setAdapter(adapter);
        final NearLinearLayoutManager layoutManager = new NearLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new GiftListScrollListener(this));
        errorView.setOnClickListener(new GiftListRefreshListener(this));
        loadGifts();
    }

    final void loadGifts() {
        if (!hasMore || loading) {
            return;
        }

        String fromPackageName = StatisticsManager.getInstance().getFromPkgName();
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.authToken) || TextUtils.isEmpty(account.accountName)) {
            // With no usable account the screen closes only if nothing is shown yet; rows already
            // loaded stay visible.
            if (adapter.getItemCount() == 0) {
                finish();
            }
            return;
        }
        // SignGiftListCallback clears this flag in both onSuccess and onError.
        loading = true;
        errorView.startLoading();
        ReqSignGiftsListProtocol.ReqSignParams param = new ReqSignGiftsListProtocol.ReqSignParams(account.authToken,
                fromPackageName, DeviceContext.getInstance(this).getOsImei(), pageIndex + 1, 10);
        SignGiftListCallback callBack = new SignGiftListCallback(this);
        new ReqSignGiftsListProtocol().sendRequestByJson(hashCode(), param, callBack);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        super.handlerServerMessage(msg);
        if (msg.what == 30001001) {
            loadGifts();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(false, recyclerView);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_normal);
        mToolbar.setTitle(R.string.my_sign_gifts);
        CreditStatHelper.reportCreditEvent(mContext, CreditStatHelper.exchangePageId, CreditStatHelper.exchangeConfirmEvent, null);
        initData();
    }
}
