/*
 * Lists the account's recent logins and opens a detail screen for a tapped record. On create it
 * reads the need-set-password flag, the latest-login stamp and the red-dot flag from the intent.
 * It then requests the records with the account token. While loading, the error view shows its
 * loading state; handleLoadResult then shows either the list or an error. A RESULT_OK from the
 * detail screen (request 9001) clears needSetPsw, so later detail screens open in change-password
 * mode.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.widget.NearListView;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.security.parser.GetLoginInfoProtocol;

public class ManageLoginInfoActivity extends BaseCommonActivity implements DeviceAppInfo {
    /**
     * Extra keys shared with LoginInfoDetailActivity and the screens that start this one.
     */
    public static String extraLoginInfoEntity = "intent_extra_login_info_entity";
    public static String extraLatestLoginStamp = "extra_key_latest_login_record_stamp";
    public static String extraIsShowRedDot = "extra_key_is_show_red_dot";

    NearListView listView;
    LoginRecordAdapter adapter;
    private boolean needSetPsw;
    NetStatusErrorView errorView;
    long latestLoginStamp;
    boolean isShowRedDot;

    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_ID_MANAGE_LOGIN_INFO;
    }

    private void initView() {
        listView = (NearListView) Views.findViewById(this, R.id.list);
        errorView = (NetStatusErrorView) Views.findViewById(this, R.id.error_loading_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the request code used by gotoLoginInfoDetail.
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                needSetPsw = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_login_info_layout);
        initView();
        setupToolbar();
        initData();
    }

    private void initData() {
        mToolbar.setTitle(getString(R.string.user_login_status_manager_label));
        needSetPsw = getIntent().getBooleanExtra("EXTRA_IS_NEED_SET_PSW", false);
        latestLoginStamp = getIntent().getLongExtra(extraLatestLoginStamp, 0);
        isShowRedDot = getIntent().getBooleanExtra(extraIsShowRedDot, false);
        errorView.setOnClickListener(new ErrorViewClickListener(ManageLoginInfoActivity.this));

        // The header is added as an invisible list header. It keeps its space at the top and takes
        // list position 0 ahead of the adapter rows.
        View headerView = getLayoutInflater().inflate(R.layout.activity_login_info_records_header_layout, null);
        headerView.setVisibility(View.INVISIBLE);
        listView.addHeaderView(headerView);
        adapter = new LoginRecordAdapter(getSelfContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LoginRecordItemClickListener(ManageLoginInfoActivity.this));
        loadLoginInfo();
    }

    private void showErrorView() {
        listView.setVisibility(View.GONE);
        errorView.startLoading();
    }

    /**
     * Returns without a request when there is no account or token, leaving the screen as it is.
     * Otherwise it hides the list and starts the loading state before sending. The request is
     * tagged with this activity's hashCode, and the time stamp and red-dot flag are passed to the
     * protocol.
     */
    final void loadLoginInfo() {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
            return;
        } else {
            showErrorView();
        }

        GetLoginInfoProtocol.GetLoginInfoParam param = new GetLoginInfoProtocol.GetLoginInfoParam(accountEntity.authToken);
        String username = accountEntity.accountName;
        GetLoginInfoProtocol getLoginInfoProtocol = new GetLoginInfoProtocol();
        getLoginInfoProtocol.lastLoginTime = latestLoginStamp;
        getLoginInfoProtocol.showRedDot = isShowRedDot;
        getLoginInfoProtocol.sendRequestByJson(this.hashCode(), param, new LoginInfoRequestCallback(ManageLoginInfoActivity.this, username));
    }


    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tb);
        mColorAppBarLayout = (NearAppBarLayout) findViewById(R.id.abl);
        setSupportActionBar(mToolbar);

        // The fully transparent color hides the toolbar's bottom divider.
        mToolbar.setBottomDividerBackground(Color.parseColor("#00000000"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.a();

        ViewCompat.setNestedScrollingEnabled(listView, true);
        //设置AppbarLayout的padding
        mColorAppBarLayout.post(new AppBarPaddingRunnable(ManageLoginInfoActivity.this));
        ViewGroup.LayoutParams layoutParams = mColorAppBarLayout.getLayoutParams();
        mColorAppBarLayout.setPadding(mColorAppBarLayout.getPaddingLeft(), mColorAppBarLayout.getPaddingTop(),
                mColorAppBarLayout.getPaddingRight(), mColorAppBarLayout.getPaddingBottom());
        mColorAppBarLayout.setLayoutParams(layoutParams);
        //设置AppBar为模糊view
        mColorAppBarLayout.setBlurView(listView);
    }

    /**
     * @description: 处理网络请求返回
     */
    @Override
    protected void handlerServerMessage(Message msg) {
    }

    /**
     * @description: 处理网络请求返回结果
     */
    final void handleLoadResult(boolean loaded, int state) {
        // On success it hides the loading state and shows the list. On failure it shows the error
        // for state and keeps the list hidden.
        hideLoadingDialog();
        if (loaded) {
            errorView.hideLoading();
            listView.setVisibility(View.VISIBLE);
        } else {
            errorView.showError(false, state);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * @description: 跳转到二级详情页面
     */
    final void gotoLoginInfoDetail(LoginRecordEntity entity) {
        // The record and the current needSetPsw go in one Bundle. The result comes back under
        // request 9001.
        Intent intent = new Intent();
        intent.setClass(this, LoginInfoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(extraLoginInfoEntity, entity);
        bundle.putBoolean("EXTRA_IS_NEED_SET_PSW", needSetPsw);
        intent.putExtras(bundle);
        startActivityForResult(intent, 9001);
    }
}
