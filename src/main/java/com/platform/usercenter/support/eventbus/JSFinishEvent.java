/*
 * Event sent when a web page's script closes the page. It carries the subscriber hash it targets
 * and, optionally, whether a result is wanted plus a parsed operation outcome. The nested
 * JSFinishOperate is filled from a JSON string by field name. Its constants name the operation
 * types that operateType is compared against.
 */
package com.platform.usercenter.support.eventbus;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;

/**
 * JS closes page event
 *
 */
@Keep
public class JSFinishEvent extends SingleSubscribeEvent {
    public boolean needResult = false;
    public JSFinishOperate operate;

    /**
     * Stores the target hash in the field inherited from SingleSubscribeEvent. needResult stays
     * false and operate stays null.
     */
    public JSFinishEvent(int subscribeHash) {
        this.subscribeHash = subscribeHash;
    }

    public JSFinishEvent(boolean needResult, JSFinishOperate operate, int subscribeHash) {
        this(subscribeHash);
        this.needResult = needResult;
        this.operate = operate;
    }

    @Keep
    public static class JSFinishOperate {
        public static final String KEY_OPERATE_NEED_RESCAN = "needReScan";
        /**
         * 账号注册
         */
        public static final String KEY_OPERATE_NEED_REGISTER = "needRegister";

        /**
         * This has the same value as KEY_OPERATE_NEED_REGISTER, so either constant matches the
         * same operateType.
         */
        public static final String KEY_OPERATE_TYPE_NEEDREGISTER = "needRegister";
        public static final String KEY_OPERATE_TYPE_BINDEMAIL = "bindEmail";
        public static final String KEY_OPERATE_TYPE_EMERGENCY_REBINDMOBILE = "emergency.reBindMobile";
        public static final String KEY_OPERATE_TYPE_FINDPWD2LOGOUT = "findPwd2Logout";
        public static final String KEY_OPERATE_TYPE_LOGIN_VERIFY = "loginVerify";
        /**
         * 系统账号校验
         */
        public static final String KEY_OPERATE_TYPE_VERIFY_SYSTEM = "verifySystem";

        public boolean operateSuccess;
        public String operateType;
        public String operateResult;

        /**
         * Gson maps the JSON keys operateSuccess, operateType and operateResult onto the fields,
         * and absent keys keep false or null. Malformed JSON prints the stack trace and returns
         * null.
         */
        public static JSFinishOperate fromGson(String content) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(content, JSFinishOperate.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String toString() {
            return "JSFinishOperate{" +
                    "operateSuccess=" + operateSuccess +
                    ", operateType='" + operateType + '\'' +
                    ", operateResult='" + operateResult + '\'' +
                    '}';
        }
    }
}
