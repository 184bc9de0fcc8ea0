package com.platform.usercenter.utils;

import com.platform.usercenter.data.R;
import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;

public class ErrorTipsUtil {

    /**
     * Processing exception code and toast
     * @param errorCode Abnormal code returned by the server
     * @param errorTipsFromServer The exception prompt information returned by the server
     */
    public static void showErrorToast(Context context, String errorCode, String errorTipsFromServer) {
        // If the server sent a message, it is shown together with the code; otherwise a generic
        // message shows the code alone.
        if (!TextUtils.isEmpty(errorTipsFromServer)) {
            CustomToast.showToast(context, context.getString(R.string.error_tips_from_server,
                    errorTipsFromServer, errorCode));
        } else {
            CustomToast.showToast(context, context.getString(R.string.error_tips_usual, errorCode));
        }
    }

    /**
     * Whether the error code is one of the specially handled codes
     */
    public static boolean isSpecialErrorCode (String errorCode){
        // Codes are compared as strings, so a null or padded code never matches.
        return String.valueOf(3031).equals(errorCode)
                || String.valueOf(3040).equals(errorCode)
                || String.valueOf(3041).equals(errorCode)
                || "12423".equalsIgnoreCase(errorCode);
    }
}
