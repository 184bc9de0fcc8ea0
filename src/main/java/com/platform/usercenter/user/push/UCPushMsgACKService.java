/*
 * Handles push messages delivered to the service. It sends a read acknowledgement to MCS unless
 * the message is marked DONTSTAT, and always records event 51002. It then reads the rule as
 * "action@param" and dispatches on the action code. Codes 1 to 5 open, in turn: the app by account
 * state, a web page, an activity page, the credits market, or an intent URI. A missing or
 * malformed rule falls back to action 1 with state 1001.
 */
package com.platform.usercenter.user.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.mcs.MCSManager;
import com.nearme.mcs.entity.MessageEntity;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.vip.service.UCBasePushMsgACKService;
import com.platform.usercenter.vip.service.flagship.SelectFlagshipActivity;
import com.platform.usercenter.webview.UCActivityShowActivity;
import com.platform.usercenter.webview.UserCreditsMarketActivity;

import java.net.URISyntaxException;

public class UCPushMsgACKService extends UCBasePushMsgACKService {

    @Override
    protected void handlePushMessage(Context context, MessageEntity messageEntity) {
        if (messageEntity == null) {
            return;
        }

        // The comparison ignores case, so "dontstat" also suppresses the acknowledgement.
        boolean isStatCount = true;
        if ("DONTSTAT".equalsIgnoreCase(messageEntity.getGlobalId())) {
            isStatCount = false;
        }
        if (isStatCount) {
            MCSManager.getInstance().readMsgACK(this, messageEntity);
        }
        StatisticsHelper.recordEvent("51002", messageEntity.getGlobalId());

        // Example: "2@page" splits into {"2", "page"} and opens a web page. "2@" splits into just
        // {"2"}, because split drops trailing empty strings, so it falls back. A parameter that
        // itself contains "@" produces more than two parts and also falls back.
        String rule = messageEntity.getRule();
        if (TextUtils.isEmpty(rule)) {
            dispatchRule(context, new String[]{"1", "1001"}, messageEntity);
        } else {
            // 规则格式：动作@参数
            String[] actions = rule.split("@");
            if (actions == null || actions.length != 2) {
                dispatchRule(context, new String[]{"1", "1001"}, messageEntity);
            } else {
                dispatchRule(context, actions, messageEntity);
            }
        }
    }

    private void dispatchRule(Context context, String[] actionParams, MessageEntity messageEntity) {
        // Both elements are converted to numbers even when the second is a URL. accountTypeParams
        // is only read by actions 1 and 4, and the raw string actionParams[1] is used everywhere
        // else.
        int action = Utilities.getInt(actionParams[0]);
        int accountTypeParams = Utilities.getInt(actionParams[1]);

        if (action == 1) {
            openForAccountState(context, messageEntity, accountTypeParams);
        } else if (action == 2) {
            Intent webIntent = new Intent();
            webIntent.setAction("com.usercenter.action.activity.FROM_PUSH");
            webIntent.setClass(context, UcLoadingWebActivity.class);
            webIntent.putExtra("extra_url", actionParams[1]);
            webIntent.putExtra("extra_head_view_title", messageEntity.getTitle());
            // Starting an activity from a context that is not an activity, such as this service,
            // requires FLAG_ACTIVITY_NEW_TASK.
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        } else if (action == 3) {
            Intent activityIntent = new Intent();
            activityIntent.setAction("com.usercenter.action.activity.FROM_PUSH");
            activityIntent.setClass(context, UCActivityShowActivity.class);
            activityIntent.putExtra("extra_url", actionParams[1]);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        } else if (action == 4) {
            Intent intent = new Intent();
            intent.setAction("com.usercenter.action.activity.FROM_PUSH");
            intent.setClass(context, UserCreditsMarketActivity.class);
            // The market gets the URL only when the state code is not 1004 and the parameter is
            // non-empty; otherwise it opens with just the first-load flag.
            intent.putExtra("extra_key_is_market_first_load", true);
            // 1004 时不带 url
            if (accountTypeParams != 1004 && !TextUtils.isEmpty(actionParams[1])) {
                intent.putExtra("url", actionParams[1]);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (action == 5) {
            if (!TextUtils.isEmpty(actionParams[1])) {
                Intent intent = new Intent();
                try {
                    // The parameter is parsed as an intent URI. On a syntax error the blank intent
                    // is turned into a launch of this package's ACTION_MAIN instead. An empty
                    // parameter starts nothing.
                    intent = Intent.parseUri(actionParams[1], 0x1);
                } catch (URISyntaxException e) {
                    intent.setPackage(getPackageName());
                    intent.setAction(Intent.ACTION_MAIN);
                }
                intent.putExtra("com.usercenter.action.activity.FROM_PUSH", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Chooses a screen from the account state code. With no default account every code is treated
     * as 1001. Codes 1001 and 1002 launch this package's ACTION_MAIN with the push marker, 1003
     * opens SelectFlagshipActivity for the default account, and other codes start nothing.
     */
    private void openForAccountState(Context context, MessageEntity messageEntity, int accountState) {
        Intent intent = new Intent();
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        // 没有默认账号时按 1001 处理
        int accountStateDo = dbAccountEntity == null ? 1001 : accountState;
        switch (accountStateDo) {
            case 1001:
            case 1002:
                intent.setPackage(getPackageName());
                intent.setAction(Intent.ACTION_MAIN);
                intent.putExtra("com.usercenter.action.activity.FROM_PUSH", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 1003:
                // dbAccountEntity cannot be null in this branch, because a null account always
                // maps to 1001 above.
                String accountName = dbAccountEntity.accountName;
                intent.setClass(context, SelectFlagshipActivity.class);
                intent.putExtra("activity_extra_key_username", accountName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

}
