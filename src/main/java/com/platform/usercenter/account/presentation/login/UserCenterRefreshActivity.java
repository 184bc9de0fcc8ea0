/*
 * Chrome-less, transparent activity that re-authenticates the default account stored in the local
 * database. On creation it reads that account and derives a display name for it. It then hands
 * both names, plus a messenger supplied by the launching intent, to a ResignInController that
 * refreshes the invalid token. With no default account the activity finishes at once. A home-key
 * press during a refresh dismisses the controller's dialog and finishes the activity; the home-key
 * listener is registered in onResume and removed in onStop.
 */
package com.platform.usercenter.account.presentation.login;

import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public class UserCenterRefreshActivity extends BaseCommonActivity {
    /**
     * Read from the launching intent in onCreate and passed to the controller. It is null when the
     * extra is absent.
     */
    protected Messenger operateMessenger;
    private ResignInController refreshTask;

    /**
     * Takes the first non-empty value among display name, bound mobile and bound email, falling
     * back to the account name. For example, an empty display name with a bound mobile yields the
     * mobile. A null entity gives an empty string.
     */
    private String getShowName(DBAccountEntity accountEntity) {
        String showName = "";
        if (accountEntity != null) {
            if (!TextUtils.isEmpty(accountEntity.showUserName)) {
                showName = accountEntity.showUserName;
            } else if (!TextUtils.isEmpty(accountEntity.boundMobile)) {
                showName = accountEntity.boundMobile;
            } else if (!TextUtils.isEmpty(accountEntity.boundEmail)) {
                showName = accountEntity.boundEmail;
            } else {
                showName = accountEntity.accountName;
            }
        }
        return showName;
    }

    private void startRefresh(String showName, String accountName) {
        // The controller is built once and reused, so later calls keep the names and messenger
        // from the first call.
        if (this.refreshTask == null) {
            this.refreshTask = new ResignInController(this, showName, accountName, this.operateMessenger);
        }
        this.refreshTask.refreshIllegalToken();
    }

    private void refreshDefaultAccount() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null) {
            startRefresh(getShowName(account), account.accountName);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate for the theme to apply to the window.
        setTheme(R.style.ColorTranslucentHasActionBarStyle);
        this.mStatusBarBkgColor = android.R.color.transparent;
        this.mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        this.operateMessenger = getIntent().getParcelableExtra("EXTRA_KEY_ACCOUNT_OPERATE_MESSENGER");
        refreshDefaultAccount();
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        if (this.refreshTask != null) {
            this.refreshTask.dismissDialog();
            finish();
        }
    }

    @Override
    protected void onResume() {
        registerHomeKeyPress();
        super.onResume();
    }

    @Override
    protected void onStop() {
        unRegisterHomeKeyPress();
        super.onStop();
    }
}
