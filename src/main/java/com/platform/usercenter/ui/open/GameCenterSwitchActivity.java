/*
 * Reads the requesting app's info as JSON from the launching intent and stores it in the shared
 * AccountSession. It then sends the user to one of two screens. If a default account with a name
 * exists, it opens the cloud logout screen. Otherwise it opens the multi-choose login screen,
 * passing the app info re-serialized from the session. The activity shows no UI of its own. It
 * finishes early if the app info is missing or cannot be parsed, and it always finishes after
 * routing.
 */
package com.platform.usercenter.ui.open;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.ui.logout.CloudLogoutActivity;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;

/**
 * @Description：游戏中心切换账号
 */
public class GameCenterSwitchActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String appInfoStr = getIntent().getStringExtra("extra_action_appinfo_key");
        if (TextUtils.isEmpty(appInfoStr))
        {
            finish();
            return;
        }

        AppInfo appInfo = AppInfo.fromJson(appInfoStr);
        if (appInfo == null)
        {
            finish();
            return;
        }

        // Stored before switchAccount runs, because the login branch reads the app info back from
        // the session rather than from the intent.
        AccountSession.getInstance().setAppInfo(appInfo);
        Logger2.i("", "GameCenterSwitchActivity mReqAppInfo= " + appInfoStr);

        switchAccount();
    }

    private void switchAccount()
    {
        TraceManager.getInstance().upload(AcDiffTechnologyTrace
                .doRequestSwitchAccount("GameCenterSwitchActivity", "22"));

        DBAccountEntity defaultDbAccount = NewDBHandlerHelper.getDefaultAccount();
        // A default account counts only if its accountName is non-empty, so a null entity or an
        // unnamed account both lead to the login screen.
        if (defaultDbAccount != null && !TextUtils.isEmpty(defaultDbAccount.accountName))
        {
            Intent intent = new Intent(this, CloudLogoutActivity.class);
            startActivity(intent);
        }
        else
        {
            Intent intent = new Intent();
            intent.setClass(this, UserCenterMulChooseLoginActivity.class);
            intent.putExtra("extra_activity_from_outapp_key", true);

            AppInfo appInfo = AccountSession.getInstance().getAppInfo();
            // The app info goes back into JSON from the session copy, so the login screen gets it
            // under the same extra key that this activity read it from.
            String strAppInfo = JsonUtils.toJson(appInfo);

            intent.putExtra("extra_action_appinfo_key", strAppInfo);
            intent.setFlags(
                    //清除栈中该Activity之上的Activity
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            //必要时重置任务栈
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        }

        // Runs after either branch, so this routing step never stays on the back stack behind the
        // screen it opened.
        finish();
    }
}
