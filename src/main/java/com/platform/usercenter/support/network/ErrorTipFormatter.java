/*
 * Formats a localized error tip from an error id and an optional server message.
 */
package com.platform.usercenter.support.network;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.data.R;

@Deprecated
public class ErrorTipFormatter {

    public static String formatErrorTips(Context context, int errorId, String errorMsg) {
        String result;
        if (!TextUtils.isEmpty(errorMsg)) {
            result = context.getString(R.string.error_tips_from_server, errorMsg, errorId);
        } else {
            // Without a message, the unknown-error template receives that empty message and the id
            // as text.
            result = context.getString(R.string.error_tips_unknow, errorMsg, String.valueOf(errorId));
        }
        return result;
    }
}
