/*
 * Shared base screen that builds on the dialog tracking of BaseClientActivity. It adds a single
 * reusable loading dialog, status-bar and toolbar setup, page tracking on every resume, and toasts
 * for failed requests. Network requests are tied to the activity's hashCode, which getCurRequestId
 * returns. onDestroy and onTaskCancel cancel by that id, so only requests tagged with it are
 * stopped. Screens opened from a push notification are detected in onCreate, and finish then
 * starts the main page before closing. When the region saved in preferences differs from the
 * current one, the user sees a reminder dialog.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.NetworkUtil;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.UiModeUtil;

import java.util.HashMap;

public abstract class BaseCommonActivity extends BaseClientActivity implements LoadingView {

    /**
     * Set only by setToolBar from the view with id abl; setToolBarColor needs that call to have
     * run first.
     */
    public NearAppBarLayout mColorAppBarLayout;

    public Toolbar mToolbar;

    /**
     * Set by initFromPush when the launching intent carries the push extra set to true or uses the
     * push action.
     */
    protected boolean mIsFromPush = false;

    protected int mCurRequestId = -1;

    /**
     * Created lazily and reused by showLoadingDialog; hideLoadingDialog dismisses it and sets it
     * back to null.
     */
    private Dialog mLoadingDialog;

    /**
     * Set to null in onDestroy, so getHandler returns null after destruction.
     */
    public WeakHandler<BaseCommonActivity> mHandler;

    /**
     * Read in onCreate right after super.onCreate, so a subclass must set it before that point for
     * it to take effect.
     */
    public boolean mIsNeedRedrawTranslucentBar = false;

    /**
     * Passed to StatusBarUtil as a colour resource in onCreate when no translucent bar is
     * requested.
     */
    protected int mStatusBarBkgColor = 0;//默认无颜色

    protected HashMap<String, String> visitpageMap() {
        return null;
    }

    public BaseCommonActivity() {
        // The handler is built in the constructor, before onCreate, and sends its messages to an
        // ActivityMessageHandler bound to this activity.
        mHandler = WeakHandlerHelper.getWeakHandler(BaseCommonActivity.this, new ActivityMessageHandler(this));
    }

    private void initFromPush() {
        // Either signal counts: a true boolean extra or an intent action equal to the same string.
        mIsFromPush = getIntent().getBooleanExtra(
                "com.usercenter.action.activity.FROM_PUSH", false)
                || "com.usercenter.action.activity.FROM_PUSH".equals(getIntent().getAction());
    }

    /**
     * 取消网络请求
     *
     * @param requestId requestId
     */
    protected void cancleRequestById(int requestId) {
        HttpClientHolder.getHttpClient().cancel(requestId);
    }

    protected void clientErrorStutas(BaseResponse response, String action) {
        if (response == null) {
            return;
        }

        // Results 3040 and 3031 send the user to sign in again with action as the source; any
        // other result shows a toast with the code and message, for example result 1000 shows
        // "1000" and its text.
        if (response.getResult() != 3040 &&
                response.getResult() != 3031) {
            ErrorTipsUtil.showErrorToast(this, String.valueOf(response.getResult()), response.getResultMsg());
        } else {
            jumpToReSignin(action);
        }
    }

    /**
     * 接口请求fail处理
     */
    public void clientFailStatus(Message message, boolean serverMessage) {
        // The loading dialog is hidden before the null check, so it also closes when no message
        // arrives.
        hideLoadingDialog();
        if (message == null) {
            return;
        }
        // The toast depends only on connectivity: with a connection the generic network-error
        // title is shown, without one the "no connection" tip.
        if (NetInfoHelper.isConnectNet(this)) {
            CustomToast.showToast(this, R.string.dialog_net_error_title);
        } else {
            CustomToast.showToast(this, R.string.network_status_tips_no_connect);
        }
    }

    @Override
    public void clientFailStatus(int errorCode) {
        hideLoadingDialog();
        // Code 2 shows the need-login tip; NetworkUtil turns any other code into its own status
        // text.
        if (errorCode == 2) {
            CustomToast.showToast(this, R.string.network_status_tips_need_login_no_op);
        } else {
            CustomToast.showToast(this, NetworkUtil.getNetworkStatusTip(this, errorCode));
        }
    }

    public void clientFailStatus(int errorCode, NetStatusErrorView errorView) {
        hideLoadingDialog();
        // errorView must not be null; the error shows in that view instead of as a toast.
        errorView.showErrorState(false, errorCode);
    }

    @Override
    public void dialogCancelListener(int id) {
        super.dialogCancelListener(id);
        // Only DIALOG_WAIT gets extra handling: its request is cancelled through onTaskCancel and
        // the loading dialog is closed.
        switch (id) {
            case DIALOG_WAIT:
                onTaskCancel(id);
                hideLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        if (mIsFromPush) {
            // Starts the main page before the soft keyboard is hidden and the activity finishes.
            finishIfFromPush();
        }
        Utilities.hideSoftInput(this);
        super.finish();
    }

    /**
     * 如果从push界面跳转过来时，返回跳转到主页面
     */
    protected void finishIfFromPush() {
        // Only when the installed version code is at least 300; below that the activity just
        // finishes.
        if (ApkInfoHelper.getVersionCode(this) >= 300) {
            Intent intent = new Intent("com.usercenter.action.activity.vip.main");
            // The push flag is reset so the main page does not treat itself as opened from a push,
            // and CLEAR_TOP reuses an existing main page in the task.
            intent.putExtra("com.usercenter.action.activity.FROM_PUSH", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public int getCurRequestId() {
        // Returns the activity's identity hash, so requests must be tagged with this value for
        // onDestroy and onTaskCancel to cancel them.
        return this.hashCode();
    }

    protected String currentPageId() {
        return null;
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void hideLoadingDialog() {
        // Only a showing dialog is dismissed and dropped; a dialog that exists but is hidden is
        // kept for reuse.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            } catch (Exception e) {
                // ignore
            }
        }
    }

    protected void handlerServerMessage(Message message) {
    }

    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    public BaseCommonActivity getSelfContext() {
        return this;
    }

    protected void jumpToNetworkSetting() {
        ImagePickerUtil.openSettings(this);
    }

    public void jumpToReSignin(String loginFrom) {
        ImagePickerUtil.openLoginPage(this, loginFrom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A translucent bar and a solid colour rule each other out; the flag decides which one is
        // applied.
        if (mIsNeedRedrawTranslucentBar) {
            StatusBarUtil.translucentStatusBar(this);
        } else {
            StatusBarUtil.setStatusBarColorRes(this, mStatusBarBkgColor);
        }
        initFromPush();
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged with the activity's hash and with the handler's hash, then
        // clears queued messages before the handler is dropped.
        cancleRequestById(getCurRequestId());
        cancleRequestById(this.hashCode());
        if (getHandler() != null) {
            cancleRequestById(getHandler().hashCode());
            getHandler().removeCallbacksAndMessages(null);
            mHandler = null;
        }
        hideLoadingDialog();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reports the page again, not only the first one.
        statisticsStartPage();
    }

    protected void onTaskCancel(int id) {
        switch (id) {
            case DIALOG_WAIT:
                hideLoadingDialog();
                // Cancels by getCurRequestId, so a subclass that overrides it changes which
                // request is stopped.
                cancleRequestById(getCurRequestId());
                break;
            default:
                break;
        }
    }

    public void setStatusBarColor(int colorRes) {
        StatusBarUtil.setStatusBarColorRes(this, colorRes);
    }

    protected void setToolBar(boolean isClearForeground, ViewGroup root) {
        setToolBar(isClearForeground, root, root);
    }

    public void setToolBarColor(int color) {
        mColorAppBarLayout.setBackgroundColor(color);
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoadingDialog(cancelable, R.string.loading);
    }

    @Override
    public void showLoadingDialog(boolean cancelable, int title) {
        if (!isFinishing()) {
            // On first use the factory's dialog keeps its own cancel handling; on reuse the cancel
            // listener is replaced with one that carries the cancelable flag.
            if (mLoadingDialog == null) {
                mLoadingDialog = AlertDialogFactory.createCancellableLoadingDialog(this, DIALOG_WAIT);
                mLoadingDialog.setCancelable(cancelable);
            } else {
                mLoadingDialog.setCancelable(cancelable);
                mLoadingDialog.setOnCancelListener(new CancelDialogListener(this, cancelable));
            }
            // A title of 0 or below falls back to the generic loading text.
            if (title > 0) {
                mLoadingDialog.setTitle(getString(title));
            } else {
                mLoadingDialog.setTitle(getString(R.string.loading));
            }

            // Calling it while the dialog is already showing only updates its title and cancelable
            // flag.
            if (!mLoadingDialog.isShowing() && !isFinishing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                    // ignore
                }

            }
        }
    }

    /**
     * 如果没有网络提示并返回true, 如果有网络返回false
     */
    public boolean showNetErrorToast() {
        // The tracked managed dialog is removed whatever the result; true comes back only when the
        // activity is not finishing and there is no connection.
        removeMyCurrentdialog();
        if (!isFinishing() && !NetInfoHelper.isConnectNet(this)) {
            CustomToast.showToast(this, R.string.network_status_tips_no_connect);
            return true;
        }
        return false;
    }

    /**
     * 校验Region,如果与本地不一致，给出弹框提示用户。
     */
    protected void showRegionChangedReminder() {
        String cachedRegion = AppPreferences.getLastSelectedRegion(getSelfContext());
        String currRegion = StatisticsManager.getInstance().getBuzRegion();
        UCLogUtil.d("cachedRegion -> " + cachedRegion + " currRegion -> " + currRegion);
        // On first run nothing is cached yet, so the current region is stored and no reminder
        // appears.
        if (TextUtils.isEmpty(cachedRegion)) {
            AppPreferences.setLastSelectedRegion(getSelfContext(), currRegion);
            return;
        }
        // For example cached "A" and current "B" builds the reminder, and its positive button
        // receives "B" through DialogActionClickListener.
        if (!TextUtils.equals(cachedRegion, currRegion)) {
            AlertDialog dialog = new AlertDialog.Builder(getSelfContext())
                    .setTitle(R.string.asset_changed_reminder)
                    .setMessage(R.string.asset_changed_reminder_msg)
                    .setPositiveButton(R.string.get_it, new DialogActionClickListener(BaseCommonActivity.this, currRegion))
                    .create();
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    protected void statisticsStartPage() {
        // currentPageId is null unless a subclass overrides it; the window title goes in as a
        // string, "null" if the title is missing.
        StatisticsHelper.trackPage(currentPageId(), this.getClass().getName(),
                String.valueOf(getTitle()), null);
    }

    protected void setToolBar(boolean isClearForeground, ViewGroup root, View scrollingView) {
        // The layout must contain views with ids tb and abl, and they fill this class's own
        // toolbar and app-bar fields.
        final boolean isTranslucent = isClearForeground;
        mToolbar = findViewById(R.id.tb);
        mColorAppBarLayout = findViewById(R.id.abl);
        setSupportActionBar(mToolbar);


        // Makes the toolbar's bottom divider fully transparent.
        mToolbar.setBottomDividerBackground(Color.parseColor("#00000000"));
        // 底部分割线
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolbar.a();
        Window window = getWindow();
        // On Lollipop and later, content is laid out under a transparent status bar when the
        // foreground is cleared.
        if (Version.hasL() && isClearForeground) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        boolean nightMode = UiModeUtil.isLightMode(mContext);
        // Status-bar icon tint follows the light-mode check for mContext, which onCreate must
        // already have set.
        StatusBarUtil.setStatusBarIconTint(window, nightMode);
        // enable scrolling
        ViewCompat.setNestedScrollingEnabled(scrollingView, true);

        // The offset listener and the padding listener both get this activity; the padding
        // listener also gets the translucent flag and root.
        mColorAppBarLayout.addOnScaleRangeChangedListener(new AppBarOffsetListener(this));
        {
            ViewTreeObserver viewTreeObserver = mColorAppBarLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new AppBarPaddingListener(this, isTranslucent, root));
        }

        // White is applied first and stays unless the translucent branch below replaces it with
        // transparent.
        mColorAppBarLayout.setBackgroundColor(getResources().getColor(R.color.white));

        if (isTranslucent) {
            // 支持透明状态栏， 修改appLayout布局颜色
            mToolbar.a();
            // 标题栏背景设为透明
            mColorAppBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (isClearForeground) {

            // 为状态栏留出高度和顶部间距
            ViewGroup.LayoutParams appbarParams = mColorAppBarLayout.getLayoutParams();
            // Both the height and the top padding grow by the status-bar height; for a 56px bar
            // and a 24px status bar, the height becomes 80 with 24 more px of top padding.
            appbarParams.height += StatusBarUtil.getStatusBarHeight(this);
            mColorAppBarLayout.setPadding(mColorAppBarLayout.getPaddingLeft(),
                    mColorAppBarLayout.getPaddingTop() + StatusBarUtil.getStatusBarHeight(this),
                    mColorAppBarLayout.getPaddingRight(),
                    mColorAppBarLayout.getPaddingBottom());
            mColorAppBarLayout.setLayoutParams(appbarParams);
        }
    }


}
