/*
 * Base activity for preference screens that also implements LoadingView. It strips list dividers
 * once on create and reports a page visit on each resume, using currentPageId, which subclasses
 * override. It keeps a single loading dialog created on first use and reused after that, shows
 * toasts for missing network and failed requests, passes permission results to PermissionManager
 * and checks login through the stored default account.
 */
package com.platform.usercenter.newcommon.preference;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.color.preference.BasePreferenceActivity;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.NetworkUtil;

import java.util.HashMap;

public class UCBasePreferenceActivity extends BasePreferenceActivity implements LoadingView {

    private Dialog mLoadingDialog;

    // 页面id,子类可以赋值
    protected String mPageId = StatisticsHelper.zeroValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before a subclass's onCreate goes past its super call, so it acts on whatever list
        // getListView returns at that point.
        initListView(getListView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen counts as another page visit.
        statisticsStartPage();
    }

    /**
     * 初始化listview，去掉listview
     * 自带的分割线(preference自带分割线)
     */
    private void initListView(ListView listView) {
        if (listView == null) {
            return;
        }
        // The preference rows draw their own dividers, so the list's dividers are removed;
        // clipping is turned off so rows can draw into the padding.
        listView.setItemsCanFocus(true);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFitsSystemWindows(true);
        listView.setClipToPadding(false);
    }


    public Activity getSelfActivity() {
        return this;
    }

    public UCBasePreferenceActivity getSelfContext() {
        return this;
    }


    /**
     * Dialog点拦截取消按钮
     */
    protected void dialogCancelListener(int taskType) {
        // Only task type 1, the type the loading dialog's cancel listener passes, calls the cancel
        // hook and hides the dialog.
        if (taskType == 1) {
            onTaskCancel(taskType);
            hideLoadingDialog();
        }
    }

    protected void onTaskCancel(int taskType) {

    }

    @Override
    public void showLoadingDialog(final boolean cancelable, int resId) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Built once and kept, so later calls only change its cancelability and title, and
            // from the second call on, its cancel listener.
            mLoadingDialog = AlertDialogFactory.createCancellableLoadingDialog(this, 1);
            mLoadingDialog.setCancelable(cancelable);
        } else {
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Uses the cancelable value captured by the call that installed this listener.
                    if (cancelable) {
                        dialogCancelListener(1);
                    }
                }
            });
        }
        // A resource id of zero or less selects the default loading text.
        if (resId > 0) {
            mLoadingDialog.setTitle(getString(resId));
        } else {
            mLoadingDialog.setTitle(getString(R.string.loading));
        }

        // isFinishing is checked again and show failures are ignored so a closing activity does
        // not crash; a dialog already showing is only retitled.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            try {
                mLoadingDialog.show();
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void hideLoadingDialog() {

        // Does nothing when no dialog exists or it is already hidden; errors from dismiss are
        // swallowed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {

            }

        }
    }

    /**
     * Returns true only when the activity is still alive and has no connection, after showing the
     * toast; a finishing activity always gets false, which lets callers decide whether to go on.
     */
    public boolean showNetErrorToast() {
        if (!isFinishing()) {
            if (!NetInfoHelper.isConnectNet(this)) {
                CustomToast.showToast(this, R.string.network_status_tips_no_connect);
                return true;
            }
        }
        return false;
    }

    /**
     * @param failStatus 功能描述:请求错误信息处理
     *                   <p>
     */
    @Override
    public void clientFailStatus(int failStatus) {
        hideLoadingDialog();
        // Status 2 gets its own sign-in message; every other status is turned into text by
        // NetworkUtil.
        if (failStatus == 2) {
            CustomToast.showToast(this, R.string.network_status_tips_need_login_no_op);
        } else {
            String errorTip = NetworkUtil.getNetworkStatusTip(this, failStatus);
            CustomToast.showToast(this, errorTip);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionManager settle pending permission requests after the platform's own
        // handling.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    /**
     * 功能描述: 判断用户是否已经登录
     *
     * @return ture, 已经登录，false,未登录
     */
    protected boolean isLogin() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        // Logged in means a default account exists with both a non-empty name and a non-empty
        // token.
        return null != defaultAccount && !TextUtils.isEmpty(defaultAccount.accountName)
                && !TextUtils.isEmpty(defaultAccount.authToken);
    }

    /**
     * 获取当前的页面id，子类应该实现
     * 没有可以传null，但是Analytic分析不准确
     */
    protected String currentPageId() {
        // The default null makes page tracking report no page id; mPageId is not read here.
        return null;
    }

    /**
     * 页面访问统计
     */
    protected void statisticsStartPage() {
        // The extra-parameter map is always passed as null.
        StatisticsHelper.trackPage(currentPageId(), getClass().getName(), String.valueOf(getTitle()), (HashMap<String, String>) null);
    }

    protected HashMap<String, String> visitpageMap() {
        return null;
    }

    protected CharSequence getWindowTitle() {
        // The toolbar subclass uses this as its toolbar title; override it to show a different
        // one.
        return getTitle();
    }
}
