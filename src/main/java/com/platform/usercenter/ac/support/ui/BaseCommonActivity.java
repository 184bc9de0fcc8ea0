/*
 * Extends the client base activity with what most screens share: detecting a push entry, a handler
 * that routes messages to handlerServerMessage, one loading dialog, toolbar and status bar setup,
 * request cancellation, page-start statistics and time accounting. onCreate styles the status bar,
 * applies theme overlays and reads the push flag. onResume reports the page start and stamps
 * resumeNanos, and onPause adds the elapsed milliseconds to totalUseTime. finish returns to the
 * main screen after a push entry. onDestroy cancels requests by three keys and then drops the
 * handler.
 */
package com.platform.usercenter.ac.support.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.accountUtil.UcAccountApiProvider;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.startup.CountryNavigator;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.ac.support.net.request.RequestManager;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.ac.utils.ThemeUtils;
import com.platform.usercenter.ac.utils.ErrorMessages;
import com.platform.usercenter.ac.utils.StatusBarUtils;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

/**
 * description: 通用的Activity基类<br>
 */

public abstract class BaseCommonActivity extends BaseClientActivity {

    // 判断是否从push进入
    public boolean fromPush = false;

    public NearToolbar toolbar;
    public View dividerLine;
    public NearAppBarLayout appBarLayout;
    /**
     * fullScreen and statusBarStyle are read in onCreate right after super.onCreate, so a subclass
     * must set them before then, for example in field initializers.
     */
    public boolean fullScreen = false;
    protected int statusBarStyle = 0;
    /**
     * Created lazily by showLoadingDialog, reused while it exists, and set to null only after a
     * successful dismiss.
     */
    private Dialog loadingDialog;

    /**
     * A subclass must set startNanos; while it is 0, onPause adds nothing. totalUseTime is kept in
     * milliseconds.
     */
    protected long resumeNanos;
    protected long startNanos;
    protected long totalUseTime;

    /**
     * Each message is passed together with this activity to handlerServerMessage. After onDestroy
     * this field is null, so getMessageHandler returns null.
     */
    protected WeakHandler2<BaseCommonActivity> handler = HandlerFactory.create(this, new HandlerFactory.Callback<BaseCommonActivity>() {
        @Override
        public void handleMessage(Message msg, BaseCommonActivity thisActivity) {
            thisActivity.handlerServerMessage(msg);
        }
    });

    /**
     * 判断是否为从push跳转进入
     */
    private void checkFromPush() {
        // Either the boolean extra or an intent action equal to that same string marks a push
        // entry.
        fromPush = getIntent().getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)
                || "com.usercenter.action.activity.FROM_PUSH".equals(getIntent().getAction());
    }

    /**
     * 跳转回Main
     */
    protected void openVipMain() {
        // The main screen opens only when this app's version code is at least 300. CLEAR_TOP
        // reuses an existing instance and closes the activities above it. The extra set to false
        // stops that screen from counting as a push entry.
        if (PackageUtils.getVersionCode(this) >= 300) {
            Intent intent = new Intent("com.usercenter.action.activity.vip_main");
            intent.putExtra("com.usercenter.action.activity.FROM_PUSH", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    protected BaseCommonActivity getSelf() {
        return this;
    }

    /**
     * @return 当前页面id
     */
    protected String currentPageId() {
        return null;
    }

    /**
     * 继承此接口获取请求唯一id
     */
    public int getRequestKey() {
        // Default key is the identity hash. onDestroy also cancels by hashCode, so overriding this
        // adds a second cancelled key rather than replacing one.
        return this.hashCode();
    }

    /**
     * 返回handler
     */
    public Handler getMessageHandler() {
        return handler;
    }

    /**
     * 处理server消息
     */
    protected void handlerServerMessage(Message msg) {

    }

    /**
     * Precondition: toolbar must already be assigned by the subclass, and the layout must contain
     * divider_line and abl, since both are used without null checks.
     */
    public void initToolbarLayout(final boolean isStatusBarTransparent, final ViewGroup scrollView, View toolbarLayout) {
        dividerLine = ViewFinder.findView(this, R.id.divider_line);
        appBarLayout = (NearAppBarLayout) findViewById(R.id.abl);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.hideDivider();

        Window window = getWindow();
        // Transparent mode, API 21 and up: the layout extends under the status bar, and the bar's
        // color becomes transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isStatusBarTransparent){
            //全屏显示
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // 设置状态栏字体深浅色
        StatusBarUtils.setStatusBarTextMode(window, ThemeUtils.isDarkMode(activity));

        ViewCompat.setNestedScrollingEnabled(toolbarLayout, true);
        appBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
            @Override
            public void onScaleRangeChanged(NearAppBarLayout appBarLayout, float scaleRange) {

            }
        });
        // The listener removes itself only when its condition holds. It then pads scrollView by
        // the measured app bar height, and clipToPadding false lets content scroll under the bar.
        // When the condition is false, it runs again on every layout pass.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isStatusBarTransparent && DeviceUtils3.supportsToolbarOverlay()) {
                            appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int mBarHeight = appBarLayout.getMeasuredHeight();
                            scrollView.setPadding(0, mBarHeight, 0, 0);
                            scrollView.setClipToPadding(false);
                        }
                    }
                });

        if (isStatusBarTransparent) {
            toolbar.hideDivider();
            appBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        if (isStatusBarTransparent) {
            // The top padding equal to the status bar height keeps the toolbar content below the
            // transparent status bar.
            appBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * 背景请求取消
     */
    protected void cancleRequestById(int requestHash) {
        // Cancels only when CountryNavigator.getCTAStartupTip returns true; otherwise the call
        // does nothing.
        if (CountryNavigator.getCTAStartupTip(activity)) {
            RequestManager.getInstance().cancel(requestHash);
        }
    }

    public void clientFailStatus(int code) {
        hideLoadingDialog();
        // Code 2 shows a fixed string resource; every other code is turned into text by
        // ErrorMessages.getMessage.
        if (code == 2) {
            ToastUtils.showToast(this, R.string.network_status_tips_need_login_no_op);
        } else {
            ToastUtils.showTextToast(this, ErrorMessages.getMessage(this, code));
        }
    }

    @Override
    public void dialogCancelListener(int id) {
        super.dialogCancelListener(id);
        switch (id) {
            // Id 1 is the loading dialog id built by DialogFactory. onTaskCancel(1) already hides
            // the dialog and cancels getRequestKey, so the extra hide that follows does nothing
            // once the dialog is gone.
            case 1:
                onTaskCancel(id);
                hideLoadingDialog();
                break;
        }
    }

    @Override
    public void finish() {
        // 处理从推送进入
        if (fromPush) {
            // The main screen is started before super.finish, so it opens while this screen
            // closes.
            openVipMain();
        }

        // 关闭软键盘
        KeyboardUtils.hideKeyboard(this);
        super.finish();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup made through this activity, including the strings and colors in
        // this class, goes through DimenUtils.wrapResources.
        return DimenUtils.wrapResources(this, super.getResources());
    }

    public void hideLoadingDialog() {
        // A dialog that exists but is not showing is neither dismissed nor cleared, so it is
        // reused on the next show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏颜色
        if (fullScreen) {
            // 透明状态栏
            StatusBarUtils.setTransparentStatusBar(this);
        } else {
            // 设置状态栏颜色模式
            StatusBarUtils.setStatusBarStyle(this, statusBarStyle);
        }

        NearThemeOverlay.getInstance().applyThemeOverlays(this);

        checkFromPush();
    }

    @Override
    public void onDestroy() {
        // All three cancels go through cancleRequestById, so none of them happens when the
        // startup-tip check returns false.
        cancleRequestById(getRequestKey());
        cancleRequestById(this.hashCode());

        if (getMessageHandler() != null) {
            cancleRequestById(getMessageHandler().hashCode());
            // Pending messages are cleared before the reference is dropped, so queued messages
            // never reach handlerServerMessage after destroy.
            getMessageHandler().removeCallbacksAndMessages(null);
            handler = null;
        }

        hideLoadingDialog();
        super.onDestroy();
    }

    protected void onTaskCancel(int type) {
        switch (type) {
            // 中断的目标
            case 1:
                hideLoadingDialog();
                cancleRequestById(getRequestKey());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (startNanos != 0) {
            // Time is counted from the later of the two stamps to now, and nanoseconds become
            // milliseconds through two divisions by 1000. With resumeNanos 5_000_000_000 and
            // nanoTime 7_500_000_000, the result is 2500 ms.
            long baseNano = startNanos > resumeNanos ? startNanos : resumeNanos;
            long useTime = System.nanoTime() - baseNano;
            totalUseTime = totalUseTime + (useTime / 1000 / 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        statisticsStartPage();
        // The stamp is taken after statisticsStartPage, so the reporting time is not counted.
        resumeNanos = System.nanoTime();

    }

    public void showLoadingDialog(boolean isCancelable) {
        showLoadingDialog(isCancelable, R.string.loading);
    }

    public void showLoadingDialog(final boolean isCancelable, int text) {
        if (!isFinishing()) {
            // A newly created dialog only gets its cancelable flag here. The listener that routes
            // a cancel to dialogCancelListener(1) is attached only when an existing dialog is
            // reused.
            if (loadingDialog == null) {
                loadingDialog = DialogFactory.createDialog(this,
                        1);
                loadingDialog.setCancelable(isCancelable);
            } else {
                loadingDialog.setCancelable(isCancelable);
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (isCancelable) {
                            dialogCancelListener(1);
                        }
                    }
                });
            }
            // A text id of 0 or less falls back to R.string.loading.
            if (text > 0) {
                loadingDialog.setTitle(getString(text));
            } else {
                loadingDialog.setTitle(getString(R.string.loading));
            }
            if (!loadingDialog.isShowing() && !isFinishing()) {
                try {
                    loadingDialog.show();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * The managed dialog is always removed first. The method returns true and shows a toast only
     * when the activity is not finishing and no network is available, so a caller can stop its
     * request on true.
     */
    public boolean showNetErrorToast() {
        removeCurrentDialog();
        if (!isFinishing() && !NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(BaseCommonActivity.this,
                    R.string.network_status_tips_no_connect);
            return true;
        } else {
            return false;
        }
    }

    protected void statisticsStartPage() {
        // The page start is tracked when an account exists, or when none exists and
        // shouldShowStartupTipDialog returns false; otherwise only a log line is written. The page
        // id comes from currentPageId, which is null unless overridden.
        if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
            boolean ctaStatus = CountryNavigator.shouldShowStartupTipDialog(getApplicationContext());
            if (ctaStatus) {
                Logger2.info("CTA not done");
            } else {
                Logger2.info("CTA done");
                ErrorCodeFormatter.trackPageStart(currentPageId(), getClass().getName(), String.valueOf(this.getTitle()), null);
            }
        } else {
            Logger2.info("CTA done");
            ErrorCodeFormatter.trackPageStart(currentPageId(), getClass().getName(), String.valueOf(this.getTitle()), null);
        }
    }
}
