/*
 * Formats an error code and detail text into a localized message, using the same logic as
 * ErrorTipFormatter. BaseResponse calls it with empty detail.
 */
package com.platform.usercenter.support.network.proto;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.data.R;

@Deprecated
public class ErrorMessageFormatter {

    public static String formatErrorMessage(Context context, int errorCode, String detailInfo) {
        String result;
        if (!TextUtils.isEmpty(detailInfo)) {
            result = context.getString(R.string.error_tips_from_server, detailInfo, errorCode);
        } else {
            // Empty or null detail selects the unknown-error template, with the code passed as a
            // string.
            result = context.getString(R.string.error_tips_unknow, detailInfo, String.valueOf(errorCode));
        }
        return result;
    }
}
