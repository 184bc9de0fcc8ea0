/*
 * Hosts the real-name authentication flow. onCreate reads the token, status, name, ID, description
 * and button texts from the launching intent and builds an AuthenticationFragment. On a fresh
 * start it shows a success fragment when the status is "AUTHENTICATED", and the authentication
 * fragment otherwise. The toolbar's setting and cancel items are shown according to the modal flag
 * and the status; the setting item opens a dialog whose remove option goes to
 * ClearAuthDialogListener. AuthResultFragment calls back into initToolbar, setSettingVisible and
 * initSystemBar.
 */
package com.platform.usercenter.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.presentation.mvp.base.ui.BaseActivity;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * 实名认证的Activity
 */
@Route(path = "/Authentication/main")
public class AuthenticationActivity extends BaseActivity {
    /**
     * 认证信息
     */
    String authToken;
    /**
     * 认证页面Fragment
     */
    AuthenticationFragment authFragment;
    /**
     * Returned by initSystemBar, where AuthResultFragment reads binding error data; it is not
     * assigned in this class.
     */
    public NameAuthPresenter authStateHolder;
    /**
     * 认证状态
     */
    String authStatus = "";
    /**
     * 认证姓名
     */
    String authName = "";
    /**
     * 身份证信息
     */
    String idCard = "";
    /**
     * 模态标志
     */
    boolean authAnimModal;
    /**
     * 认证描述
     */
    String authDesc = "";
    /**
     * 认证主动认证按钮文本
     */
    String authSubmit = "";
    /**
     * 认证操作按钮
     */
    String authOperate = "";
    /**
     * 取消认证的子项
     */
    private MenuItem cancelItem;

    @Override
    protected int getLayoutResId() {
        return R.layout.auth_activity_acthentiaction;
    }

    /**
     * 获取工具条的menu状态
     */
    public boolean initToolbar() {
        // Reports the setting item's visibility, returning true when the toolbar menu has no
        // setting item.
        MenuItem setting = toolbar.getMenu().findItem(R.id.setting);
        if (setting != null) {
            return setting.isVisible();
        }
        return true;
    }

    /**
     * 获取实名认证的Presenter
     */
    public NameAuthPresenter initSystemBar() {
        return authStateHolder;
    }

    /**
     * 设置子项是否可见
     */
    protected void setSettingVisible(boolean visible) {
        MenuItem setting = toolbar.getMenu().findItem(R.id.setting);
        if (setting != null) {
            setting.setVisible(visible);
        }
    }

    @Override
    public void finish() {
        // In modal mode the exit animation is replaced; overridePendingTransition right after
        // finish applies to this closing transition.
        super.finish();
        if (authAnimModal) {
            overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit_activitydialog);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops one fragment back-stack entry; the activity closes only when the stack
        // is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authToken = getIntent().getStringExtra("AUTH_TOKEN");
        authAnimModal = getIntent().getBooleanExtra("AUTH_ANIM_MODAL", false);
        // getStringExtra returns null for a missing extra, so these fields can become null in
        // place of their "" defaults; the "AUTHENTICATED".equals checks stay null-tolerant.
        authStatus = getIntent().getStringExtra("AUTH_STATUS");
        authName = getIntent().getStringExtra("AUTH_NAME");
        idCard = getIntent().getStringExtra("AUTH_IDCARD");
        authDesc = getIntent().getStringExtra("AUTH_DESC");
        authSubmit = getIntent().getStringExtra("AUTH_SUBMIT");
        authOperate = getIntent().getStringExtra("AUTH_OPERATE");
        // Built on every onCreate, including recreation, where it is not added because the
        // fragment manager restores the shown fragment.
        authFragment = AuthenticationFragment.newInstance(authDesc, authSubmit, authOperate, authToken);
        if (authAnimModal) {
            overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        }
        UCLogUtil.d(authStatus);
        if (savedInstanceState == null) {
            if ("AUTHENTICATED".equals(authStatus)) {
                replaceFragment(R.id.container,
                        AuthenticationSuccessFragment.newInstance(authStatus, authName, idCard), false, false, null);
            } else {
                replaceFragment(R.id.container, authFragment, false, false, null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (authAnimModal) {
            // In modal mode the up arrow is hidden.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        getMenuInflater().inflate(R.menu.auth_activity_menu, menu);
        // Kept so onPrepareOptionsMenu can retitle the cancel item.
        cancelItem = menu.findItem(R.id.cancel);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(authFragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The setting item opens a dialog and consumes the event; cancel closes the activity and
        // then falls through to super.
        if (id == R.id.setting) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setDeleteDialogOption(2);
            builder.setNeutralButton(R.string.auth_remove_realname_info, new ClearAuthDialogListener(this));
            builder.setNegativeButton(DensityUtils.getString(this, R.string.cancel), null);
            builder.create().show();
            return true;
        } else if (id == R.id.cancel) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu == null) {
            return false;
        }
        // Four cases: modal and not authenticated hides setting and keeps cancel, titled with
        // authOperate when that text is non-empty; modal and authenticated hides cancel; non-modal
        // and not authenticated hides both; non-modal and authenticated shows only setting.
        if (authAnimModal) {
            if (!"AUTHENTICATED".equals(authStatus)) {
                menu.findItem(R.id.setting).setVisible(false);
                if (cancelItem != null && !TextUtils.isEmpty(authOperate)) {
                    cancelItem.setTitle(authOperate);
                }
            } else {
                menu.findItem(R.id.cancel).setVisible(false);
            }
        } else {
            if (!"AUTHENTICATED".equals(authStatus)) {
                menu.findItem(R.id.setting).setVisible(false);
            }
            menu.findItem(R.id.cancel).setVisible(false);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are written here, but onCreate in this class reads its values only from the
        // intent.
        outState.putString("AUTH_STATUS", authStatus);
        outState.putString("AUTH_NAME", authName);
        outState.putString("AUTH_IDCARD", idCard);
    }

    @Override
    protected ViewGroup getBlurView() {
        return null;
    }
}
