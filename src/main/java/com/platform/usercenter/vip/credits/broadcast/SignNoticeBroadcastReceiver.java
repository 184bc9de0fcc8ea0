/*
 * Handles taps on and dismissals of the sign-in reminder notification. It first removes the
 * notification whose id arrives in the "type" extra. For the click action it then turns the
 * "linkInfo" JSON extra into a LinkInfo and opens it.
 */
package com.platform.usercenter.vip.credits.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;

public class SignNoticeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // -1 marks a missing extra. Any other value is used as the notification id to cancel, so
        // the sender must post the notification under this same integer.
        int type = intent.getIntExtra("type", -1);
        if (type != -1) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(type);
            }
        }
        // Only the click action opens a link; the notification is cancelled above for any action
        // that carries a type.
        if (TextUtils.equals(action, "com.usercenter.action.receiver.credits.sign.notice.click")) {
            String linkInfoDataStr = intent.getStringExtra("linkInfo");
            if (!TextUtils.isEmpty(linkInfoDataStr)) {
                LinkInfo linkInfoData = LinkInfoHelp.getLinkInfoFromCredit(context, LinkDataCredit.fromGson(linkInfoDataStr));
                // Nothing opens when the extra is empty or the credit link data cannot be turned
                // into a LinkInfo.
                if (linkInfoData != null) {
                    linkInfoData.open(context);
                }
            }
        }
        TextUtils.equals(action, "com.usercenter.action.receiver.credits.sign.notice.cancel");
    }

}
