package com.platform.usercenter.common.helper;

import android.util.Base64;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

public class Base64Helper {

    /**
     * Null or failing input returns "" without logging. Base64.DEFAULT output can contain line
     * breaks. The default-charset bytes are encoded, while decoding reads its result as UTF-8.
     */
    public static String base64Encode(String str) {
        String strbase64 = "";
        try {
            if (str.equals("")) {
                return "";
            }
            strbase64 = new String(Base64.encode(str.getBytes(), Base64.DEFAULT), "UTF-8");

        } catch (Exception ex) {
            return "";
        }
        return strbase64;
    }

    /**
     * Null, empty or undecodable input returns "", and errors are logged.
     */
    public static String base64Decode(String str) {
        String strbase64Decode = "";
        try {
            if (str.equals("")) {
                return "";
            }
            strbase64Decode = new String(Base64.decode(str, Base64.DEFAULT), "UTF-8");
        } catch (Exception ex) {
            UCLogUtil.e(ex);
            return "";
        }
        return strbase64Decode;
    }

}
