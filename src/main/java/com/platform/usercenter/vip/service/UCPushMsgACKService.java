/*
 * Turns a read push message into navigation. handlePushMessage records a statistics event and
 * splits the message rule of the form type@value into two parts, falling back to 1@1001.
 * dispatchPushAction then picks the target by type: the app's main entry, an in-app web page, an
 * activity show page, the credit mall through an ARouter provider, or a custom intent URI. Each
 * launch is marked as coming from push, and intents started here carry FLAG_ACTIVITY_NEW_TASK,
 * which starting an activity from a service context needs.
 */
package com.platform.usercenter.vip.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.ICreditProvider;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.nearme.mcs.entity.MessageEntity;
import com.platform.usercenter.webview.UCActivityShowActivity;

import java.net.URISyntaxException;

public class UCPushMsgACKService extends UCBasePushMsgACKService {

    private void startMainActivity(Context context, MessageEntity message, int pushSubType) {
        Intent intent = new Intent();
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        // With no account entity the subtype is forced to 1001, so in that case the main entry
        // always opens.
        if (UcAccountApiProvider.getAccountEntity() == null) {
            pushSubType = 1001;
        }
        // Only subtypes 1001 and 1002 start anything, and other subtypes start no activity.
        // ACTION_MAIN replaces the FROM_PUSH action set above, which then survives only as a
        // boolean extra, and setPackage limits resolution to this app.
        if (pushSubType == 1001 || pushSubType == 1002) {
            intent.setPackage(getPackageName());
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("com.usercenter.action.activity.FROM_PUSH", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void dispatchPushAction(Context context, String[] extra, MessageEntity message) {
        // extra always has exactly two entries here. For types 2 to 5 the second entry is the URL
        // or data, and pushSubType is its integer reading, used only by types 1 and 4. For
        // example, rule "1@1002" gives pushType 1 and subtype 1002.
        int pushType = Utilities.getInt(extra[0]);
        int pushSubType = Utilities.getInt(extra[1]);
        if (pushType == 1) {//用户行为
            startMainActivity(context, message, pushSubType);
        } else if (pushType == 2) {//内部H5
            Intent intent = new Intent();
            intent.setAction("com.usercenter.action.activity.FROM_PUSH");
            intent.setClass(context, UcLoadingWebActivity.class);
            intent.putExtra("extra_url", extra[1]);
            intent.putExtra("extra_head_view_title", message.getTitle());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (pushType == 3) {//内部透传
            Intent intent = new Intent();
            intent.setAction("com.usercenter.action.activity.FROM_PUSH");
            intent.setClass(context, UCActivityShowActivity.class);
            intent.putExtra("extra_url", extra[1]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (pushType == 4) {//积分商城
            String data = null;
            // Subtype 1004, or an empty value, opens the credit page with null data.
            if (pushSubType != 1004 && !TextUtils.isEmpty(extra[1])) {
                data = extra[1];
            }
            // The provider is looked up by route at call time; if ARouter returns null, the push
            // is dropped.
            ICreditProvider provider = (ICreditProvider) ARouter.getInstance().build("/Credit/mainProvider").navigation();
            if (provider != null) {
                provider.openCreditPage(context, data, false, "com.usercenter.action.activity.FROM_PUSH", true);
            }
        } else if (pushType == 5) {//自定义路由跳转
            if (!TextUtils.isEmpty(extra[1])) {
                Intent intent = new Intent();
                try {
                    // The parsed intent is then reshaped: the BROWSABLE category is added,
                    // component and selector are cleared so it resolves only by action, data and
                    // categories, and URI permission grant flags are stripped.
                    intent = Intent.parseUri(extra[1], Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                } catch (URISyntaxException e) {
                    // A malformed URI falls back to this app's main entry instead of dropping the
                    // push.
                    intent.setPackage(getPackageName());
                    intent.setAction(Intent.ACTION_MAIN);
                }
                intent.putExtra("com.usercenter.action.activity.FROM_PUSH", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void handlePushMessage(Context context, MessageEntity message) {
        if (message == null) {
            return;
        }
        StatisticsHelper.recordEvent("51002", message.getGlobalId());
        String rule = message.getRule();
        if (TextUtils.isEmpty(rule)) {
            // Default rule: user-action type 1 with subtype 1001, which opens the main entry.
            String[] defaultRule = new String[]{"1", "1001"};
            dispatchPushAction(context, defaultRule, message);
        } else {
            String[] extra = rule.split("@");
            // A rule that does not split into exactly two parts also takes the default. For
            // example, "2@a@b" gives three parts, and "3@" gives one because split drops trailing
            // empty strings, while "2@page" splits into type 2 and value page.
            if (extra == null || extra.length != 2) {
                String[] defaultRule = new String[]{"1", "1001"};
                dispatchPushAction(context, defaultRule, message);
            } else {
                dispatchPushAction(context, extra, message);
            }
        }
    }

}
