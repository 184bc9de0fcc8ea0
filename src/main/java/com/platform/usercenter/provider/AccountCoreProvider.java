/*
 * Routed account-core entry point that answers account queries from the local database through
 * NewDBHandlerHelper and starts the user-center interface activity for sign-in flows. Database
 * records are returned as JSON or reduced to an ssoid, and null is returned when no record exists.
 * init must run before getAccountCore, because that method passes the stored context to
 * AccountLocal.
 */
package com.platform.usercenter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.config.AccountAppConfig;
import com.platform.usercenter.ac.env.AppIntentConfig;
import com.platform.usercenter.ac.storage.local.AccountLocal;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.accountbase.api.provider.AccountCore;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.common.log.Logger2;

@Route(path = "/account_core/account_base_main", name = "帐号核心层对外接口")
public class AccountCoreProvider implements IAccountCoreProvider {
    private Context context;

    @Override
    public String getAccountName() {
        // Returns the whole default account record as JSON, not just a name; null when there is no
        // default account.
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        return defaultAccount != null ? JsonUtils.toJson(defaultAccount) : null;
    }

    @Override
    public void saveAccount(@NonNull Context context, String ssoid) {
        // Delegates to jumpToReSignin with isToken false and no handler, so the screen shows
        // loading and sends nothing back.
        jumpToReSignin(context, false, null);
    }

    @Override
    public String getSSOID() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        return defaultAccount != null ? defaultAccount.ssoid : null;
    }

    @Override
    public String getToken(@NonNull Context context) {
        return NewDBHandlerHelper.getSecondaryToken(context);
    }

    @Override
    public String getUserInfo(@NonNull Context context) {
        DBSecondaryTokenEntity userEntity = NewDBHandlerHelper.getSecondaryTokenEntity(context);
        return userEntity != null ? JsonUtils.toJson(userEntity) : null;
    }

    @Override
    public boolean isAccountBound(String pkgName) {
        return NewDBHandlerHelper.isUserLogin(pkgName);
    }

    @Override
    public boolean checkHasAccount() {
        return NewDBHandlerHelper.checkHasAccount();
    }

    @Override
    public void setupWithContext(@NonNull Context context) {
        // Uses request type 43690 under the same extra key where jumpToReSignin uses 48059; the
        // configured app info is sent as JSON.
        Intent intent = new Intent();
        if (AppIntentConfig.useCustomAction()) {
            intent.setAction(AccountAppConfig.intentAction);
        }
        intent.setAction("com.usercenter.action.activity.open.interface");
        intent.putExtra("extra_action_appinfo_key", JsonUtils.toJson(AccountAppConfig.appInfo));
        intent.putExtra("extra_request_type_key", 43690);
        // A non-Activity context has no task of its own, so Android needs NEW_TASK for
        // startActivity to succeed from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isToken is sent as the hide-loading flag. A non-null handler is wrapped in a Messenger so
     * the opened screen can send messages back to the caller's handler.
     */
    public void jumpToReSignin(@NonNull Context context, boolean isToken, Handler handler) {
        Logger2.verbose("jumpToReSignin:start!!!");
        Intent intent = new Intent();
        if (AppIntentConfig.useCustomAction()) {
            intent.setAction(AccountAppConfig.intentAction);
        }
        intent.setAction("com.usercenter.action.activity.open.interface");
        intent.putExtra("extra_action_appinfo_key", JsonUtils.toJson(AccountAppConfig.appInfo));
        intent.putExtra("extra_request_type_key", 48059);
        intent.putExtra("extra_is_hide_loading", isToken);
        if (handler != null) {
            intent.putExtra("extra_request_type_validate_messenger_key", new Messenger(handler));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target screen in
        // the task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void init(@NonNull Context context) {
        // Only getAccountCore reads this stored context.
        this.context = context;
    }

    @Override
    public AccountCore getAccountCore() {
        // Depends on init having stored the context first.
        return AccountLocal.getInstance(context);
    }
}
